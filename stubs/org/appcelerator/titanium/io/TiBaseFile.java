// Stand-in for Titanium's TiBaseFile: a file that JavaScript names.
package org.appcelerator.titanium.io;

import java.io.File;

public class TiBaseFile {
	private final File nativeFile;

	TiBaseFile(File nativeFile) {
		this.nativeFile = nativeFile;
	}

	public File getNativeFile() {
		return nativeFile;
	}
}
