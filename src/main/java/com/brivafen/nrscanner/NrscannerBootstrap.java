package com.brivafen.nrscanner;

import org.appcelerator.kroll.KrollExternalModule;

/**
 * This bootstrap class designed to handle titanium module loading.
 */
public class NrscannerBootstrap implements KrollExternalModule
{
	// Bootstrap method in an external module
	@Override
	public void bootstrap()
	{
		// Runs the native-side setup when Titanium loads this external module.
		nativeBootstrap();
	}

	// Native method for handling any initial work from the external bootstrap
	private native void nativeBootstrap();
}
