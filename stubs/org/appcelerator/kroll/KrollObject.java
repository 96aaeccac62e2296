// Stand-in for Titanium's KrollObject: the JavaScript-side object that callbacks are bound to.
package org.appcelerator.kroll;

public class KrollObject {
}
