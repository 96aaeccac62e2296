// Stand-in for Titanium's V8Runtime: keeps the external modules it is given; loads no JavaScript.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollExternalModule;
import org.appcelerator.kroll.KrollRuntime;

public class V8Runtime extends KrollRuntime {
	private final Map<String, Class<? extends KrollExternalModule>> externalModules = new LinkedHashMap<String, Class<? extends KrollExternalModule>>();

	public void addExternalModule(String libName, Class<? extends KrollExternalModule> moduleClass) {
		externalModules.put(libName, moduleClass);
	}

	public Map<String, Class<? extends KrollExternalModule>> getExternalModules() {
		return externalModules;
	}
}
