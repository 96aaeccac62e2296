// Stand-in for the Google Analytics module (another team's Titanium module, not part of this project): only the hook that the app runs.
package ti.ga;

import org.appcelerator.titanium.TiApplication;

public class TigaModule {
	public static void onAppCreate(TiApplication app) {
	}
}
