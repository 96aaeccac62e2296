package com.brivafen.ticrypto;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiBlob;
import org.cryptonode.jncryptor.AES256JNCryptor;
import org.cryptonode.jncryptor.CryptorException;
import org.cryptonode.jncryptor.JNCryptor;

/**
 * Crypto titanium module.
 * This module uses JNCryptor library to deal with encryption stuff.
 */
@Kroll.module
public class TicryptoAndroidModule extends KrollModule 
{
	/* Logger output token */
	private static final String LCAT = "TicryptoAndroidModule";
	
	/* Debug output flag */
	private static final boolean DBG = TiConfig.LOGD;
	
	/**
	 * Module initialization routine. Called only once on application startup.
	 * @param app instance of TiApplication
	 */
	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app)
	{
	}
	
	/**
	 * Encrypt blob
	 * @param blob data to encrypt
	 * @param password encryption password
	 * @return encrypted blob or null on failure
	 */
	@Kroll.method
	public TiBlob encrypt(TiBlob blob, String password)
	{
		TiBlob securedBlob = null;
		// JNCryptor's password format keeps its salts and IV inside the output, so decrypt() needs
		// only the same password.
		JNCryptor cryptor = new AES256JNCryptor();
		// The whole blob is held in memory, along with its encrypted copy.
		byte[] video = blob.getBytes();
		try {
			// Only CryptorException is caught and turned into null; any other exception reaches
			// the caller.
			byte[] encryptedVideo = cryptor.encryptData(video, password.toCharArray());
			securedBlob = TiBlob.blobFromData(encryptedVideo);
		} catch (CryptorException e) {
			Log.e(LCAT, "Failed to encrypt blob", e);
		}
		return securedBlob;
	}
	
	/**
	 * Decrypt blob
	 * @param blob data to decrypt
	 * @param password encryption password
	 * @return decrypted blob or null on failure
	 */
	@Kroll.method
	public TiBlob decrypt(TiBlob blob, String password)
	{
		TiBlob decryptedBlob = null;
		JNCryptor cryptor = new AES256JNCryptor();
		byte[] video = blob.getBytes();
		try {
			// A wrong password or altered data makes decryptData throw, so the method returns
			// null.
			byte[] decryptedVideo = cryptor.decryptData(video, password.toCharArray());
			decryptedBlob = TiBlob.blobFromData(decryptedVideo);
		} catch (CryptorException e) {
			Log.e(LCAT, "Failed to decrypt blob", e);
		}
		return decryptedBlob;
	}
}
