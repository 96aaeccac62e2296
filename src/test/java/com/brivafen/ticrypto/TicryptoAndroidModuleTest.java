/*
 * Encrypts a byte blob with a password and checks that the bytes changed. It then decrypts them
 * back with the same password, and expects null rather than an exception when the password is
 * wrong.
 */
package com.brivafen.ticrypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import com.zaldelia.med.AppStartTest;

import org.appcelerator.titanium.TiBlob;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TicryptoAndroidModuleTest
{
	@Test
	public void encryptsAndDecryptsWithThePassword() throws Exception
	{
		AppStartTest.launch();
		TicryptoAndroidModule module = new TicryptoAndroidModule();
		byte[] video = "frame data of a consented video".getBytes("UTF-8");
		
		TiBlob secured = module.encrypt(TiBlob.blobFromData(video), "s3cret");
		assertFalse(Arrays.equals(video, secured.getBytes()));
		assertArrayEquals(video, module.decrypt(secured, "s3cret").getBytes());
		assertNull(module.decrypt(secured, "wrong"));
	}
}
