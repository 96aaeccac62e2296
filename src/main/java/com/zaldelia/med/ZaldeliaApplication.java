/*
 * Starts a Titanium Android application by installing app info and an asset decryptor, building a
 * V8 runtime, registering native module bootstrap classes by name, and then initializing the
 * runtime. After the runtime is up, it calls each module's static onAppCreate hook through
 * reflection and records module metadata with KrollModule. Order matters here: bootstraps are
 * added to the runtime before KrollRuntime.init receives it, and hooks and metadata come only
 * after postOnCreate. A failure to load a class, find a hook or run a hook is logged and rethrown
 * unchecked, so onCreate stops at the first failing module and later modules are neither hooked
 * nor registered.
 */
package com.zaldelia.med;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Declared final, so no subclass can change this startup sequence; all the work happens inside one
 * long onCreate with no shared state beyond the inherited appInfo field.
 */
public final class ZaldeliaApplication extends TiApplication {
	/**
	 * Log tag shared by every error message below, so each failure appears under one tag naming
	 * the module class that broke.
	 */
	private static final String TAG = "ZaldeliaApplication";

	/**
	 * Runs once when the Android process creates the application, before any activity, so every
	 * failure here aborts app startup rather than a single screen.
	 */
	@Override
	public void onCreate() {
		// The base class must finish its own setup first; every later step calls inherited methods
		// or fields that depend on it.
		super.onCreate();
		// Set before postAppInfo() and before the runtime exists, so both later steps run with the
		// app's own info object already in place.
		appInfo = new ZaldeliaAppInfo(this);
		postAppInfo();
		// Installed before the runtime is created or initialized, so the decryptor is in place
		// before any step below runs.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		// Held in a local variable until it is handed to KrollRuntime.init; every
		// addExternalModule call has to be made on it before that handoff.
		V8Runtime runtime = new V8Runtime();
		try {
			// The bootstrap class is resolved from a string, so a class missing from the build
			// surfaces only here at runtime as ClassNotFoundException. The raw Class cast lets the
			// Class<?> result reach addExternalModule without a compile error and adds no check of
			// its own.
			runtime.addExternalModule("bencoding.android.tools", (Class) Class.forName("bencoding.android.tools.AndroidtoolsBootstrap"));
		} catch (Throwable t) {
			// Catching Throwable also takes in Errors such as a failed static initializer, so even
			// those are logged with the class name before startup is aborted.
			Log.e(TAG, "Failed to add external module: bencoding.android.tools.AndroidtoolsBootstrap");
			// RuntimeExceptions pass through as they are; anything else is wrapped. For example, a
			// ClassNotFoundException for this bootstrap becomes a RuntimeException whose cause is
			// that ClassNotFoundException, because onCreate cannot throw checked exceptions.
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			// Same pattern as above: add the bootstrap under its key, and fail startup if the
			// class cannot be loaded or added; each key here matches the package of its bootstrap
			// class.
			runtime.addExternalModule("bencoding.securely", (Class) Class.forName("bencoding.securely.SecurelyBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: bencoding.securely.SecurelyBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("com.brivafen.audiorecorder", (Class) Class.forName("com.brivafen.audiorecorder.TiAudiorecorderAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: com.brivafen.audiorecorder.TiAudiorecorderAndroidBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("com.brivafen.ffmpeg", (Class) Class.forName("com.brivafen.ffmpeg.FFMPEGBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: com.brivafen.ffmpeg.FFMPEGBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("com.brivafen.nrscanner", (Class) Class.forName("com.brivafen.nrscanner.NrscannerBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: com.brivafen.nrscanner.NrscannerBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("com.brivafen.ticrypto", (Class) Class.forName("com.brivafen.ticrypto.TicryptoAndroidBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: com.brivafen.ticrypto.TicryptoAndroidBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("facebook", (Class) Class.forName("facebook.FacebookBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: facebook.FacebookBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("nr.init.temp", (Class) Class.forName("nr.init.temp.NrInitTempBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: nr.init.temp.NrInitTempBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("nr.ssl.pinning", (Class) Class.forName("nr.ssl.pinning.NrSslPinningBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: nr.ssl.pinning.NrSslPinningBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("ti.animation", (Class) Class.forName("ti.animation.TiAnimationBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.animation.TiAnimationBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("ti.compression", (Class) Class.forName("ti.compression.CompressionBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.compression.CompressionBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("ti.ga", (Class) Class.forName("ti.ga.TigaBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.ga.TigaBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("ti.imagefactory", (Class) Class.forName("ti.imagefactory.ImageFactoryBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.imagefactory.ImageFactoryBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("ti.paint", (Class) Class.forName("ti.paint.PaintBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.paint.PaintBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			// The two registrations under the slay prefix follow the same load-or-abort pattern; a
			// failure here means all bootstraps above were already added but the runtime is never
			// initialized.
			runtime.addExternalModule("slay.network", (Class) Class.forName("slay.network.SlayNetworkBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: slay.network.SlayNetworkBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("slay.intent", (Class) Class.forName("slay.intent.SlayIntentBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: slay.intent.SlayIntentBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("yy.logcatcher", (Class) Class.forName("yy.logcatcher.TilogcatcherBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: yy.logcatcher.TilogcatcherBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			runtime.addExternalModule("nl.peltelix.packagemanager", (Class) Class.forName("nl.peltelix.packagemanager.PackagemanagerBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: nl.peltelix.packagemanager.PackagemanagerBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		try {
			// Last bootstrap added; once this succeeds every key in the list is attached to the
			// runtime before it is initialized.
			runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.PlayServicesBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: ti.playservices.PlayServicesBootstrap");
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		// Hands the runtime with all external modules attached to KrollRuntime, so bootstraps
		// added after this point would not be part of the initial setup.
		KrollRuntime.init(this, runtime);
		// Runs after runtime init and before any module hook, so the hooks below see a fully
		// started application and runtime.
		postOnCreate();
		try {
			// Hooks run one at a time in this fixed order; a module whose hook depends on another
			// module's hook must come after it in this sequence.
			Class<?> moduleClass = Class.forName("bencoding.android.tools.AndroidtoolsModule");
			// getMethod finds only a public method named onAppCreate with exactly one
			// TiApplication parameter; a hook declared with a different parameter type gives
			// NoSuchMethodException. Passing null as the target requires a static method; an
			// instance method would make invoke throw NullPointerException, which is then wrapped
			// like any other failure.
			moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: bencoding.android.tools.AndroidtoolsModule.onAppCreate()");
			// invoke wraps whatever the hook throws in InvocationTargetException, so the cause is
			// taken instead. Example: a hook throwing IllegalStateException is rethrown as that
			// same IllegalStateException, while a checked IOException from a hook is unwrapped and
			// then wrapped in a RuntimeException.
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			// Rethrown unchecked so the failure escapes onCreate and stops startup at this module.
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		// Metadata is recorded only after the module's hook returns normally, so a hook that
		// throws leaves this module and every later one unregistered. The second argument matches
		// the key used when the bootstrap was added.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("androidtools", "bencoding.android.tools", "c8a9f567-5923-4534-a567-cefcc17a0a7d", "1.0.0", "androidtools", "Alex Carter", "Apache 2 see attached licensing file", "Copyright (c) 2013 by Alex Carter"));
		// From here each module repeats the same pair of steps: run its onAppCreate hook, then
		// record its metadata with KrollModule.
		try {
			Class<?> moduleClass = Class.forName("bencoding.securely.SecurelyModule");
			moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: bencoding.securely.SecurelyModule.onAppCreate()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Securely", "bencoding.securely", "e351d9c1-4169-49e3-bf51-0fb0daa9e77e", "3.1.2", "Security Plugin for Titanium Development", "Alex Carter (acDev)", "See included license agreement", "Copyright (c) 2014 by Alex Carter"));
		try {
			Class<?> moduleClass = Class.forName("com.brivafen.audiorecorder.TiAudiorecorderAndroidModule");
			moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: com.brivafen.audiorecorder.TiAudiorecorderAndroidModule.onAppCreate()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti-audiorecorder-android", "com.brivafen.audiorecorder", "93f176e8-9559-4576-8cac-6e739fd002b2", "3.0.0", "ti-audiorecorder-android", "Sam Porter", "Specify your license", "Copyright (c) 2015"));
		try {
			Class<?> moduleClass = Class.forName("com.brivafen.ffmpeg.FFMPEGModule");
			moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: com.brivafen.ffmpeg.FFMPEGModule.onAppCreate()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("ffmpeg", "com.brivafen.ffmpeg", "cd3b48f4-9af6-4ab6-a5e6-e039080f6b50", "2.0.0", "ffmpeg", "Sam Porter", "Specify your license", "Copyright (c) 2016 by Portersoft"));
		try {
			Class<?> moduleClass = Class.forName("com.brivafen.nrscanner.NrscannerModule");
			moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: com.brivafen.nrscanner.NrscannerModule.onAppCreate()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("nrscanner", "com.brivafen.nrscanner", "97b91a3b-b3b7-4da4-b133-79ce85a2a6d0", "3.0.0", "My module", "Sam Porter", "Specify your license", "Copyright (c) 2014"));
		try {
			Class<?> moduleClass = Class.forName("com.brivafen.ticrypto.TicryptoAndroidModule");
			moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: com.brivafen.ticrypto.TicryptoAndroidModule.onAppCreate()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("ticrypto-android", "com.brivafen.ticrypto", "ba65b58f-5631-48e2-8e7b-3a827bc8017c", "3.0.0", "ticrypto-android", "Sam Porter", "Specify your license", "Copyright (c) 2015"));
		try {
			// This hook class is loaded from the same package used as the key for its bootstrap
			// above, but its class name differs from the bootstrap's prefix, so both strings must
			// be kept in step by hand.
			Class<?> moduleClass = Class.forName("facebook.TiFacebookModule");
			moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: facebook.TiFacebookModule.onAppCreate()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "7.0.0", "facebook", "Dana Ellis and Robin Hale (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Dana Ellis, Copyright (c) 2009-present by Appcelerator"));
		try {
			Class<?> moduleClass = Class.forName("nr.init.temp.NrInitTempModule");
			moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: nr.init.temp.NrInitTempModule.onAppCreate()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("nr.init.temp", "nr.init.temp", "402bc978-e763-44b3-a06f-27d317f02a58", "2.0.0", "nr.init.temp", "Sam Porter", "Specify your license", "Copyright (c) 2016 by Your Company"));
		try {
			Class<?> moduleClass = Class.forName("nr.ssl.pinning.NrSslPinningModule");
			moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: nr.ssl.pinning.NrSslPinningModule.onAppCreate()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("nr.ssl.pinning", "nr.ssl.pinning", "eda0a79d-8801-4e90-8464-70840f7604c3", "2.0.0", "nr.ssl.pinning", "Sam Porter", "Specify your license", "Copyright (c) 2017 by Your Company"));
		try {
			Class<?> moduleClass = Class.forName("ti.animation.TiAnimationModule");
			moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: ti.animation.TiAnimationModule.onAppCreate()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.animation", "ti.animation", "0af214dd-5fa0-4cc7-b8c3-268fb78a03d5", "2.0.0", "ti.animation", "Jordan Reeve", "Apache 2.0", "Copyright (c) 2016-present by Jordan Reeve"));
		// Only metadata is recorded for this module; no onAppCreate hook is looked up, though its
		// bootstrap was added above. Adding a hook call here would require the module class to
		// have a matching static method.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("compression", "ti.compression", "c129f5f7-ace8-4cca-be47-b226f8b29f78", "4.0.0", "Lets you zip and unzip files.", "Casey Lind", "Apache License, Version 2.0", "Copyright (c) 2010-2016 by Appcelerator, Inc."));
		try {
			Class<?> moduleClass = Class.forName("ti.ga.TigaModule");
			moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: ti.ga.TigaModule.onAppCreate()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("tiga", "ti.ga", "e0babc76-21f5-4fbf-8581-ae0b00235068", "3.0.8", "tiga", "Your Name", "Specify your license", "Copyright (c) 2016 by Your Company"));
		// Metadata only, with no hook call, like the entry above; registration order here has no
		// hook between the two, so neither can fail on reflection.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "4.0.0", "Image Factory", "Taylor Moss", "Apache License, Version 2.0", "Copyright (c) 2013-2017 by Appcelerator,  Inc."));
		// Metadata only again; since no reflection runs, this line cannot throw
		// ClassNotFoundException even if the module's classes were absent.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("paint", "ti.paint", "de06ebe1-4ab9-44da-85e4-7409b24190eb", "4.0.0", "Provides a paint surface user interface view.", "Morgan Blake", "Appcelerator Commercial License", "Copyright (c) 2010-2016 by Appcelerator, Inc."));
		try {
			// Hook call for a module whose bootstrap was added late in the list; it still runs
			// only after every earlier hook has succeeded.
			Class<?> moduleClass = Class.forName("slay.network.SlayNetworkModule");
			moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: slay.network.SlayNetworkModule.onAppCreate()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("slay.network", "slay.network", "a64373a7-4964-47a3-9a58-73273cfb5a90", "2.0.0", "slay.network", "Sam Porter", "Specify your license", "Copyright (c) 2016 by Your Company"));
		try {
			Class<?> moduleClass = Class.forName("slay.network.SlayIntentModule");
			moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: slay.network.SlayIntentModule.onAppCreate()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("slay.intent", "slay.intent", "a64373a7-4964-47a3-9a58-73273cfb5a90", "2.0.0", "slay.intent", "Sam Porter", "Specify your license", "Copyright (c) 2016 by Your Company"));
		try {
			// Same hook-then-register pair; a failure here leaves the modules above registered and
			// the two after it unregistered.
			Class<?> moduleClass = Class.forName("yy.logcatcher.TilogcatcherModule");
			moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: yy.logcatcher.TilogcatcherModule.onAppCreate()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("tilogcatcher", "yy.logcatcher", "9bb1715d-1afd-46c0-8241-0ad6a08bea36", "1.0.1", "My module", "Your Name", "Specify your license", "Copyright (c) 2014 by Your Company"));
		try {
			// Last module that goes through the reflective hook call; the final registration below
			// has none.
			Class<?> moduleClass = Class.forName("nl.peltelix.packagemanager.PackagemanagerModule");
			moduleClass.getMethod("onAppCreate", TiApplication.class).invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: nl.peltelix.packagemanager.PackagemanagerModule.onAppCreate()");
			if (t instanceof InvocationTargetException && t.getCause() != null) {
				t = t.getCause();
			}
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("packagemanager", "nl.peltelix.packagemanager", "9f0b96cc-9133-4237-80be-e653acded973", "2.0.0", "Packagemanager", "Jamie Quinn", "The MIT License (MIT)", "Copyright (c) 2014 by Quinnworks"));
		// Final step of onCreate, recording metadata only and passing an empty string as the
		// author argument; reaching the end of this method means every listed module was added,
		// hooked where a hook is called, and registered.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "11.0.40", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017 by Axway Appcelerator"));
	}

	/**
	 * Overrides the base hook with an empty body and no super call, so nothing runs when this
	 * method is called with the root activity, and the argument is ignored.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
