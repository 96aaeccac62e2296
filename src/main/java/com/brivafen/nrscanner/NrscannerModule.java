package com.brivafen.nrscanner;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.titanium.TiApplication;

/**
 * This module published as nrscanner titanium module.
 */
@Kroll.module
public class NrscannerModule extends KrollModule 
{
	/* Debugging tag */
	private static final String TAG = "NrscannerModule";
	
	/* Request code to launch scanner activity */
	private static final int REQUEST_CODE = 0xcafe;
	
	/**
	 * Module initialization routine. Called only once on application startup.
	 * @param app instance of TiApplication
	 */
	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app)
	{
	}
	
	/**
	 * Launches bar code scanner activity
	 * @param params is a key-value dict with callback functions
	 */
	@Kroll.method
	public void scanBarcode(HashMap params)
	{
		KrollFunction success = (KrollFunction)params.get("success");
		
		Log.d(TAG, "scanBarcode called");

		// Starts from the app's foreground activity, so it must be called while one is showing.
		TiApplication app = TiApplication.getInstance();
		Activity activity = app.getCurrentActivity();
		Intent intent = new Intent(activity, ScannerActivity.class);
		// The result comes back to that activity's onActivityResult under REQUEST_CODE.
		activity.startActivityForResult(intent, REQUEST_CODE);
	}
	
	/**
	 * QR code scanning; currently only logs the call
	 * @param params is a key-value dict with callback functions
	 */
	@Kroll.method
	public void scanQRCode(HashMap params)
	{
		Log.d(TAG, "scanQRCode called");
	}
}
