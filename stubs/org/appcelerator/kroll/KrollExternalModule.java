// Stand-in for Titanium's KrollExternalModule: what a module's bootstrap class implements.
package org.appcelerator.kroll;

public interface KrollExternalModule {
	void bootstrap();
}
