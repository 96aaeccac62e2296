// Stand-in for Titanium's KrollFunction: a JavaScript callback.
package org.appcelerator.kroll;

public interface KrollFunction {
	void callAsync(KrollObject krollObject, Object[] args);
}
