// Stand-in for the Facebook sign-in module (another team's Titanium module, not part of this project): only the hook that the app runs.
package facebook;

import org.appcelerator.titanium.TiApplication;

public class TiFacebookModule {
	public static void onAppCreate(TiApplication app) {
	}
}
