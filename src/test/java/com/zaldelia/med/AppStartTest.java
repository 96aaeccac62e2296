/*
 * Launches the app the way Android's launcher does and checks what the start set up: the activity
 * and application classes, the current activity, the app's name and version, the runtime's
 * external module count, and the order of the custom module ids. Its launch method is the entry
 * point the other module tests call before they use a module.
 */
package com.zaldelia.med;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	/** Starts the app from its launch intent, as Android's launcher does. */
	public static Activity launch() throws Exception {
		// The component comes from the manifest's launcher entry, so the test follows whichever
		// activity the app declares.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zaldelia.med");
		// asSubclass throws ClassCastException if the launcher entry is not an Activity.
		Class<? extends Activity> activityClass = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, resume and visible, so the application and its modules have
		// started by the time this returns.
		return Robolectric.buildActivity(activityClass, launch).setup().get();
	}

	@Test
	public void launchIntentStartsTheAppWithEveryModule() throws Exception {
		Activity activity = launch();
		assertTrue(activity instanceof ZaldeliaActivity);
		TiApplication app = TiApplication.getInstance();
		assertTrue(app instanceof ZaldeliaApplication);
		assertSame(activity, app.getCurrentActivity());
		assertEquals("ZaldeLia", app.getAppInfo().getName());
		assertEquals("2.7.0.0", app.getAppInfo().getVersion());
		// 19 external modules, matching the 19 ids listed below.
		assertEquals(19, ((V8Runtime) KrollRuntime.getInstance()).getExternalModules().size());

		List<String> expected = Arrays.asList("bencoding.android.tools", "bencoding.securely", "com.brivafen.audiorecorder",
				"com.brivafen.ffmpeg", "com.brivafen.nrscanner", "com.brivafen.ticrypto", "facebook", "nr.init.temp",
				"nr.ssl.pinning", "ti.animation", "ti.compression", "ti.ga", "ti.imagefactory", "ti.paint", "slay.network",
				"slay.intent", "yy.logcatcher", "nl.peltelix.packagemanager", "ti.playservices");
		// The record outlives one app start inside a test run: this start's infos are the last ones.
		List<KrollModuleInfo> infos = KrollModule.getCustomModuleInfos();
		List<String> ids = new ArrayList<String>();
		// Takes the last expected.size() entries and compares their order exactly; with fewer
		// recorded entries than that, subList throws.
		for (KrollModuleInfo info : infos.subList(infos.size() - expected.size(), infos.size())) {
			ids.add(info.getId());
		}
		assertEquals(expected, ids);
	}
}
