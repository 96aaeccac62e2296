// Stand-in for Titanium's KrollModule: a module proxy, and the record of the app's module infos.
package org.appcelerator.kroll;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class KrollModule extends KrollProxy {
	private static final List<KrollModuleInfo> customModuleInfos = new ArrayList<KrollModuleInfo>();

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfos.add(info);
	}

	public static List<KrollModuleInfo> getCustomModuleInfos() {
		return customModuleInfos;
	}

	public void onPause(Activity activity) {
	}

	public void onDestroy(Activity activity) {
	}
}
