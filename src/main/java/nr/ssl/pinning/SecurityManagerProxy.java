/*
 * Pins TLS server certificates to issuer patterns for chosen hosts. The constructor places a
 * pinning trust manager first, followed by the platform's default X509 trust managers, and
 * getTrustManagers returns that array. willHandleURL claims only hosts that have a pin registered
 * through addIssuerForDomain. During a handshake, the pinning manager first runs the other
 * managers on the chain. It then requires the leaf certificate's issuer CN to fully match the
 * pattern stored under its subject CN.
 */
package nr.ssl.pinning;

import android.net.Uri;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.common.Log;

import ti.modules.titanium.network.HTTPClientProxy;
import slay.network.SecurityManagerProtocol;

public class SecurityManagerProxy extends KrollProxy implements SecurityManagerProtocol {
	private static final String LCAT = "SecurityManager";
	
	/**
	 * Holds the pinning manager at index 0, then the default X509 managers. It stays null if setup
	 * throws; the pinning check guards against that.
	 */
	private X509TrustManager[] tms;
	
	/**
	 * Maps a host name, compared with the certificate's subject CN, to an issuer-CN regex.
	 */
	private HashMap<String, String> domainIssuers;
	
	public SecurityManagerProxy() {
		super();

		domainIssuers = new HashMap<String, String>();
		
		try {
			ArrayList<TrustManager> tmsArray = new ArrayList<TrustManager>();
			
			tmsArray.add(new PinningTrustManager());
			
			TrustManagerFactory originalFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the platform's default trusted CAs.
			originalFactory.init((KeyStore)null);
			
			for (TrustManager tm : originalFactory.getTrustManagers()) {
				// Only X509 managers are kept, because toArray into an X509TrustManager[] would
				// otherwise throw ArrayStoreException.
				if (tm instanceof X509TrustManager) {
					tmsArray.add(tm);
				}
			}
			
			tms = tmsArray.toArray(new X509TrustManager[tmsArray.size()]);

		} catch (GeneralSecurityException e) {
			// On failure the error is only logged and tms is left unset.
			Log.e(LCAT, "failed to initialize");
			e.printStackTrace();
		}
	}
	
	/**
	 * A second call for the same domain replaces the earlier pattern.
	 */
	public void addIssuerForDomain(String issuer, String domain) {
		domainIssuers.put(domain, issuer);
	}
	
	/**
	 * Matching is by exact host, so a pin on "example.com" does not cover "api.example.com".
	 */
	@Override
	public boolean willHandleURL(Uri url) {
		String domain = url.getHost();
		
		boolean willHandle = domainIssuers.containsKey(domain);
		
		Log.d(LCAT, "willHandleURL: " + url + " - " + (willHandle ? "yes" : "no"));
		
	    return willHandle;
	}
	
	@Override
	public X509TrustManager[] getTrustManagers(HTTPClientProxy clientProxy) {
		Log.d(LCAT,"getTrustManagers: " + tms.length);
		
		return tms;
	}
	
	/**
	 * An empty array means no client certificate is offered.
	 */
	@Override
	public X509KeyManager[] getKeyManagers(HTTPClientProxy clientProxy) {
		Log.d(LCAT,"getKeyManagers");
		
		return new X509KeyManager[0];
	}
	
	/**
	 * This is an inner class so it can read tms and domainIssuers of the enclosing proxy.
	 */
	private class PinningTrustManager implements X509TrustManager {
		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			Log.d(LCAT, "checkClientTrusted: chain length=" + chain.length);
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			// the chain must also be valid for the system trust managers
			if (tms != null) {
				// A default manager throws CertificateException on an untrusted chain, which ends
				// the check before pinning. The this test skips the pinning manager itself to
				// avoid recursing.
				for (X509TrustManager tm : tms) {
					if (tm != this) {
						tm.checkServerTrusted(chain, authType);
					}
				}
			}
			
			// Only the leaf certificate, the first in the chain, is pinned.
			X509Certificate cert = chain[0];
			
			// Example: a subject of "CN=example.com, O=X" and an issuer of "CN=Some CA, O=Y" give
			// domain "example.com" and issuer "Some CA".
			String domain = getCN(cert.getSubjectDN().getName());
			String issuer = getCN(cert.getIssuerDN().getName());
			
			Log.d(LCAT, "checkServerTrusted: domain='" + domain + "' issuer='" + issuer + "'");
			
			String regex = domainIssuers.get(domain);
			
			// The stored value is a regex, and matches requires it to cover the whole issuer CN; a
			// domain with no pin is refused.
			if (regex == null || !issuer.matches(regex)) {
				throw new CertificateException("pinning error");
			}
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			Log.d(LCAT, "getAcceptedIssuers");
			
			return new X509Certificate[0];
		}
		
		/**
		 * Returns the CN only when the DN begins with "CN=". The lazy group stops at the first
		 * comma, so "CN=a, O=b" gives "a", while "O=b, CN=a" gives null.
		 */
		private String getCN(String dn) {
			String pattern = "CN=(.*?)(,.*)*$";
			
			Pattern p = Pattern.compile(pattern);
			
		    Matcher m = p.matcher(dn);

		    if(m.matches()) return m.group(1);

		    return null;
		}
	}
}
