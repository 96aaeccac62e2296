// Stand-in for Titanium's KrollRuntime: keeps the runtime it is started with; runs no JavaScript.
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime {
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
	}

	public static KrollRuntime getInstance() {
		return instance;
	}
}
