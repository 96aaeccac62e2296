// Stand-in for the logcatcher module (another team's Titanium module, not part of this project): only the hook that the app runs.
package yy.logcatcher;

import org.appcelerator.titanium.TiApplication;

public class TilogcatcherModule {
	public static void onAppCreate(TiApplication app) {
	}
}
