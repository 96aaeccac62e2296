// Stand-in for Titanium's TiFileFactory: an absolute path stays as given, a relative one lies under the app's own data folder.
package org.appcelerator.titanium.io;

import java.io.File;

import org.appcelerator.titanium.TiApplication;

public class TiFileFactory {
	public static TiBaseFile createTitaniumFile(String path, boolean stream) {
		File file = new File(path);
		if (!file.isAbsolute()) {
			file = new File(TiApplication.getInstance().getFilesDir(), path);
		}
		return new TiBaseFile(file);
	}
}
