/*
 * Sets the data URI of a wrapped Android intent from a string, and logs a debug line when
 * onAppCreate runs.
 */
package slay.network;

import android.net.Uri;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.proxy.IntentProxy;

public class SlayIntentModule extends KrollModule {
	private static final String LCAT = "SlayIntentModule";
	private static final boolean DBG = TiConfig.LOGD;
	
	public static void onAppCreate(TiApplication app) {
        Log.d(LCAT, "inside onAppCreate");
	}

	/**
	 * A null intent or a null url makes this a no-op. Uri.parse accepts any text, so the string
	 * becomes the intent's data as given.
	 */
	public void setData(IntentProxy intent, String url) {
		if (intent == null) return;
		if (url == null) return;
		
		intent.getIntent().setData(Uri.parse(url));
	}
}
