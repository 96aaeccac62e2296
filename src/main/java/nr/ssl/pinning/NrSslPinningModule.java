/*
 * Builds an SSL pinning security manager from a map of domain to issuer pattern. Each pair is
 * registered on the proxy that is returned.
 */
package nr.ssl.pinning;

import java.util.Map;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;

public class NrSslPinningModule extends KrollModule {
	private static final String LCAT = "NrSslPinningModule";
	private static final boolean DBG = TiConfig.LOGD;
	
	public static void onAppCreate(TiApplication app) {
	}
	
	/**
	 * Keys must be String host names and values String issuer regexes, or the casts throw
	 * ClassCastException. A null map throws on keySet().
	 */
	public KrollProxy createSSLPinningSecurityManager(Map args) {
		SecurityManagerProxy manager = new SecurityManagerProxy();
		
		// A map holds each domain once, so each domain gets exactly one pattern.
		for (Object keyObject: args.keySet()) {
			String domain = (String)keyObject;
			String issuer = (String)args.get(keyObject);
			
			manager.addIssuerForDomain(issuer, domain);
		}

		return manager;
	}
}
