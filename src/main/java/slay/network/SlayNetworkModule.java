/*
 * Module whose only hook, onAppCreate, writes a debug log line. It exposes no other methods.
 */
package slay.network;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;

public class SlayNetworkModule extends KrollModule {
	private static final String LCAT = "SlayNetworkModule";
	private static final boolean DBG = TiConfig.LOGD;
	
	public static void onAppCreate(TiApplication app) {
        Log.d(LCAT, "inside onAppCreate");
	}
	
}
