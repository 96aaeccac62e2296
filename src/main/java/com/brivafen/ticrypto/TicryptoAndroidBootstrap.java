package com.brivafen.ticrypto;

import org.appcelerator.kroll.KrollExternalModule;

/**
 * Bootstrap class for titanium crypto module
 */
public class TicryptoAndroidBootstrap implements KrollExternalModule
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
