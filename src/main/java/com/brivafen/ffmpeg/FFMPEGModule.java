/*
 * Exposes the FFmpeg Android library to Titanium JavaScript. At app startup, onAppCreate gets the
 * shared FFmpeg instance and starts loading its binary; the success callback sets the shared
 * loaded flag. run converts the script's cmd array to strings and passes it to execute, forwarding
 * each success, progress and failure message asynchronously to the matching script callback.
 * killRunningProcesses uses the same static instance, so onAppCreate must have run before either
 * method is called.
 */
package com.brivafen.ffmpeg;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;

@Kroll.module
public class FFMPEGModule extends KrollModule 
{
	private static final String LCAT = "FFMPEGModule";
	private static final boolean DBG = TiConfig.LOGD;
	
	private static FFmpeg ffmpeg;
	/**
	 * Set only from the load success callback, so it stays false while loading is still in
	 * progress or after loading fails.
	 */
	private static boolean loaded = false;
	
	@Kroll.onAppCreate
	public static void onAppCreate(TiApplication app)
	{
		ffmpeg = FFmpeg.getInstance(app);
		try {
			ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
				
				@Override
				public void onFailure() {
					Log.e(LCAT, "Failed to load ffmpeg");
				}
				
				@Override
				public void onSuccess() {
					Log.e(LCAT, "Loaded ffmpeg");
					loaded = true;
				}
			});
		} catch (FFmpegNotSupportedException e) {
			Log.e(LCAT, "FFMPEG not supported");
		}
	}
	
	@Kroll.method
	public boolean run(KrollDict props) 
	{
		final Object[]      cmdObjs  = (Object[])props.get("cmd");
		// Each callback is optional; the handler checks it for null before calling it
		// asynchronously on this module's Kroll object.
		final KrollFunction success = (KrollFunction)props.get("success");
		final KrollFunction failure = (KrollFunction)props.get("failure");
		final KrollFunction progress = (KrollFunction)props.get("progress");
				
		String cmd[] = new String[cmdObjs.length];
		for (int i = 0; i < cmdObjs.length; i++) {
			cmd[i] = cmdObjs[i].toString();
		}
		
		try {
			ffmpeg.execute(cmd, new ExecuteBinaryResponseHandler() {
				
				@Override
				public void onSuccess(String message) {
					if (success != null) {
						success.callAsync(getKrollObject(), new String[]{message});
					}
				}
				
				@Override
				public void onProgress(String message) {
					if (progress != null) {
						progress.callAsync(getKrollObject(), new String[]{message});
					}
				}
				
				@Override
				public void onFailure(String message) {
					if (failure != null) {
						failure.callAsync(getKrollObject(), new String[]{message});
					}
				}
			});
		} catch (FFmpegCommandAlreadyRunningException e) {
			// A command that is already running blocks the new one, which is not started; the
			// failure callback gets the exception message.
			e.printStackTrace();
			if (failure != null) {
				failure.callAsync(getKrollObject(), new String[]{e.getMessage()});
			}
		}
		
		// Reports whether the binary had loaded, not whether the command ran; results arrive only
		// through the callbacks.
		return loaded;
	}
	
	@Kroll.method
	public void killRunningProcesses()
	{
		ffmpeg.killRunningProcesses();
	}
}
