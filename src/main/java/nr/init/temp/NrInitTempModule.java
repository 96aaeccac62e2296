/*
 * Returns the absolute path of the app's temp directory, or of a named subdirectory that is
 * created on demand. It uses the application stored by onAppCreate, so that hook must run before
 * perform.
 */
package nr.init.temp;

import java.io.File;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.util.TiTempFileHelper;
import org.appcelerator.titanium.TiApplication;

public class NrInitTempModule extends KrollModule {
	private static final String TAG = "NrInitTempModule";
	
	private static TiApplication app;
	
	/**
	 * perform builds its temp-file helper from this stored application, so calling perform first
	 * would pass a null application.
	 */
	public static void onAppCreate(TiApplication app) {
		NrInitTempModule.app = app;
	}
	
	public String perform(String subdir) {
		TiTempFileHelper helper = new TiTempFileHelper(app);
		
		File tempDir = helper.getTempDirectory();
		
		if (subdir != null) {
			tempDir = new File(tempDir, subdir);
			
			// mkdirs also creates any missing parents, so a subdir of "a/b" gives the path of
			// <temp>/a/b.
			if (!tempDir.exists()) tempDir.mkdirs();
		}
		return tempDir.getAbsolutePath();
	}
}
