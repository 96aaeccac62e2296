// Stand-in for Titanium's TiApplication: keeps its instance, the published app info and the resumed activity.
package org.appcelerator.titanium;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * getAppInfo stays null until postAppInfo copies appInfo, postOnCreate and verifyCustomModules do
 * nothing, and getCurrentActivity keeps the last resumed activity even after it is destroyed.
 */
public class TiApplication extends Application implements Application.ActivityLifecycleCallbacks {
	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	private ITiAppInfo publishedAppInfo;
	private Activity currentActivity;

	public static TiApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		registerActivityLifecycleCallbacks(this);
	}

	public void postAppInfo() {
		publishedAppInfo = appInfo;
	}

	public ITiAppInfo getAppInfo() {
		return publishedAppInfo;
	}

	public void postOnCreate() {
	}

	public Activity getCurrentActivity() {
		return currentActivity;
	}

	public void verifyCustomModules(TiRootActivity rootActivity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
		currentActivity = activity;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
