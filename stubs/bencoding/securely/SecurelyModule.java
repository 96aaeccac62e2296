// Stand-in for the Securely module (another team's Titanium module, not part of this project): only the hook that the app runs.
package bencoding.securely;

import org.appcelerator.titanium.TiApplication;

public class SecurelyModule {
	public static void onAppCreate(TiApplication app) {
	}
}
