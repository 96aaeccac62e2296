// Stand-in for the ti.animation module (another team's Titanium module, not part of this project): only the hook that the app runs.
package ti.animation;

import org.appcelerator.titanium.TiApplication;

public class TiAnimationModule {
	public static void onAppCreate(TiApplication app) {
	}
}
