/*
 * Sends the Kroll bootstrap call for this external module on to native code.
 */
package slay.intent;

import org.appcelerator.kroll.KrollExternalModule;

public class SlayIntentBootstrap implements KrollExternalModule {
	@Override
	public void bootstrap() {
		nativeBootstrap();
	}
	
	private native void nativeBootstrap();
}
