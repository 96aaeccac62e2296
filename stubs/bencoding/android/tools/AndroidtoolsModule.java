// Stand-in for the androidtools module (another team's Titanium module, not part of this project): only the hook that the app runs.
package bencoding.android.tools;

import org.appcelerator.titanium.TiApplication;

public class AndroidtoolsModule {
	public static void onAppCreate(TiApplication app) {
	}
}
