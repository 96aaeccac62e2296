// Stand-in for Titanium's KrollDict: the properties object that JavaScript passes in.
package org.appcelerator.kroll;

import java.util.HashMap;

public class KrollDict extends HashMap<String, Object> {
}
