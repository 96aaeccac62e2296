/*
 * Declares a Titanium module whose app-creation hook runs at app start and does nothing.
 */
package nl.peltelix.packagemanager;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.titanium.TiApplication;

@Kroll.module
public class PackagemanagerModule extends KrollModule {
	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app) {
	}
}
