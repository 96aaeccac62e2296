/*
 * Launches the app under Robolectric through its launch intent and prints what the start produced:
 * the activity and application classes, the app's name, version, id and deploy type, and the id of
 * each recorded custom module info. It asserts nothing, and AppStartTest.launch does the actual
 * start.
 */
package com.zaldelia.med;

import android.app.Activity;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android's launcher does and prints what it published. Run it with the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
	@Test
	public void start() throws Exception {
		Activity activity = AppStartTest.launch();
		ITiAppInfo info = TiApplication.getInstance().getAppInfo();
		System.out.println("started " + activity.getClass().getName() + " in " + activity.getApplication().getClass().getName());
		System.out.println("app: " + info.getName() + " " + info.getVersion() + " (" + info.getId() + ", " + info.getDeployType() + ")");
		for (KrollModuleInfo module : KrollModule.getCustomModuleInfos()) {
			System.out.println("module: " + module.getId());
		}
	}
}
