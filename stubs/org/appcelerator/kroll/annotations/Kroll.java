// Stand-in for Titanium's Kroll annotations, which mark what JavaScript sees of a module.
package org.appcelerator.kroll.annotations;

public @interface Kroll {
	@interface module {}
	@interface method {}
	@interface constant {}
	@interface onAppCreate {}
}
