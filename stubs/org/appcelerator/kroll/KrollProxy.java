// Stand-in for Titanium's KrollProxy: the base of every object handed to JavaScript.
package org.appcelerator.kroll;

public class KrollProxy {
	private final KrollObject krollObject = new KrollObject();

	public KrollObject getKrollObject() {
		return krollObject;
	}
}
