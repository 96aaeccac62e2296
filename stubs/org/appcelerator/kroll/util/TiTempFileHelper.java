// Stand-in for Titanium's TiTempFileHelper: the temp directory is a folder of the app's own cache.
package org.appcelerator.kroll.util;

import java.io.File;

import org.appcelerator.titanium.TiApplication;

public class TiTempFileHelper {
	private final File tempDir;

	public TiTempFileHelper(TiApplication app) {
		tempDir = new File(app.getCacheDir(), "_tmp");
	}

	public File getTempDirectory() {
		tempDir.mkdirs();
		return tempDir;
	}
}
