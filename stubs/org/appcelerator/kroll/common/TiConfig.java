// Stand-in for Titanium's TiConfig: the debug logging flag.
package org.appcelerator.kroll.common;

public class TiConfig {
	public static boolean LOGD = false;
}
