package com.brivafen.audiorecorder;

import android.app.Activity;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.annotations.Kroll;
import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.common.TiConfig;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.io.TiBaseFile;
import org.appcelerator.titanium.io.TiFileFactory;

@Kroll.module
public class TiAudiorecorderAndroidModule extends KrollModule 
{
	private static final String TAG = "TiAudiorecorderAndroidModule";
	private static final boolean DBG = TiConfig.LOGD;
	
	@Kroll.constant public static final int FORMAT_DEFAULT = 
		MediaRecorder.OutputFormat.DEFAULT;
	@Kroll.constant public static final int FORMAT_THREE_GPP = 
		MediaRecorder.OutputFormat.THREE_GPP;
	@Kroll.constant public static final int FORMAT_MPEG_4 = 
		MediaRecorder.OutputFormat.MPEG_4;
	@Kroll.constant public static final int FORMAT_RAW_AMR = 
		MediaRecorder.OutputFormat.RAW_AMR;
	@Kroll.constant public static final int FORMAT_AMR_NB = 
		MediaRecorder.OutputFormat.AMR_NB;
	@Kroll.constant public static final int FORMAT_AMR_WB = 
		MediaRecorder.OutputFormat.AMR_WB;
	
	@Kroll.constant public static final int ENCODER_DEFAULT =
		MediaRecorder.AudioEncoder.DEFAULT;
	@Kroll.constant public static final int ENCODER_AMR_NB =
		MediaRecorder.AudioEncoder.AMR_NB;
	@Kroll.constant public static final int ENCODER_AMR_WB =
		MediaRecorder.AudioEncoder.AMR_WB;
	@Kroll.constant public static final int ENCODER_AAC =
		MediaRecorder.AudioEncoder.AAC;

	/**
	 * Only a successful start() sets this, and only stop() clears it; every setter is ignored
	 * while it is true.
	 */
	private boolean recording = false;
	/**
	 * Cleared by every setter and by stop(), so start() calls prepare() again after any change to
	 * the configuration.
	 */
	private boolean prepared = false;
	/**
	 * A single recorder serves the whole module; stop() resets it rather than releasing it, so it
	 * is reused for each recording.
	 */
	private MediaRecorder recorder = new MediaRecorder();
	private String outputFilePath;
	
	static public void onAppCreate(TiApplication app) {}
	
	@Override
	public void onDestroy(Activity activity)
	{
		super.onDestroy(activity);
	}

	@Override
	public void onPause(Activity activity)
	{
		super.onPause(activity);
		// Leaving the activity ends any recording in progress; stop() does nothing when idle.
		stop();
	}
	
	@Kroll.method
	public boolean start()
	{
		boolean started = false;
		// A second start() while recording returns false and leaves the recorder untouched.
		if (recording) {
			Log.d(TAG, "already recording");
		} else {
			try {
				if (!prepared) {
					recorder.prepare();
					prepared = true;
					Log.d(TAG, "recording prepared");
				}
				
				recorder.start();
				recording = true;
				Log.d(TAG, "recording started");
				started = true;
			} catch (IllegalStateException e) {
				Log.e(TAG, "recording failed to start", e);
			} catch (IOException e) {
				Log.e(TAG, "recording failed to start", e);
			}
		}
		
		return started;
	}
	
	/**
	 * Set recorder and initial parameters
	 */
	@Kroll.method
	public void initRecorder()
	{
		if (!recording) {
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			prepared = false;
		}
	}
	
	/**
	 * Stop recording and return file path
	 * @return recorded file path, or null if no audio was captured
	 */
	@Kroll.method
	public String stop()
	{
		if (!recording) {
			return null;
		}
		
		recording = false;
		prepared = false;
		String path = outputFilePath;
		
		// reset() puts the recorder back to idle, so source, format, encoder and output file must
		// all be set again before the next start().
		try {
			recorder.stop();
		} catch (RuntimeException e) {
			// Thrown when no audio was captured yet; the file holds no recording.
			Log.e(TAG, "recording failed to stop", e);
			path = null;
		}
		recorder.reset();
		
		Log.d(TAG, "recording stopped");
		
		// This is the path as given to setOutputFile, not the absolute native path.
		return path;
	}

	/**
	 * Set format for audio stream
	 * @param format one of FORMAT_* constants
	 */
	@Kroll.method
	public void setOutputFormat(int format)
	{
		if (!recording) {
			recorder.setOutputFormat(format);
			prepared = false;
		}
	}
	
	/**
	 * Set encoder for audio stream
	 * @param encoder one of ENCODER_* constants
	 */
	@Kroll.method
	public void setAudioEncoder(int encoder)
	{
		if (!recording) {
			recorder.setAudioEncoder(encoder);
			prepared = false;
		}
	}
	
	/**
	 * Set recording file path and create it in the filesystem
	 * @param path absolute or relative path to the file
	 * @return true if file was created and accessible
	 */
	@Kroll.method
	public boolean setOutputFile(String path)
	{
		boolean result = false;
		
		if (!recording) {
			prepared = false;
			
			TiBaseFile tifile = TiFileFactory.createTitaniumFile(
					path, false);
			File file = tifile.getNativeFile();
			
			try {
				// An existing file is reused, otherwise an empty one is created; on failure the
				// previous path is kept.
				if (file.exists() || file.createNewFile()) {
					outputFilePath = path;
					recorder.setOutputFile(file.getAbsolutePath());
					result = true;
				}
			} catch (Exception e) {
				Log.e(TAG, "failed to set output file", e);
			}
		}
		
		return result;
	}
	
	/**
	 * Put recorder in monitoring mode.
	 * In this mode recording goes to /dev/null so no resulting record can be
	 * obtained. However getMaxAmplitude() can be used to grab volume amplitude
	 * to show user speech activity level.
	 */
	@Kroll.method
	public void startMonitorLevels()
	{
		// MediaRecorder needs the source set before the format, and the format before the encoder,
		// so this order must be kept.
		if (!recording) {
			initRecorder();
			setOutputFormat(FORMAT_MPEG_4);
			setAudioEncoder(ENCODER_AAC);
			setOutputFile("/dev/null");
			start();
		}
	}
	
	/**
	 * Stop monitoring.
	 * It's actually an alias for stop().
	 */
	@Kroll.method
	public void stopMonitorLevels()
	{
		stop();
	}
	
	/**
	 * Get maximum MediaRecorder's sample amplitude.
	 * That amplitude is taken since last call to this method.
	 * @return amplitude or -1 if not recording
	 */
	@Kroll.method
	public Integer getMaxAmplitude()
	{
		// Returns -1 while idle instead of querying the recorder.
		return recording ? recorder.getMaxAmplitude() : -1;
	}
	
	@Kroll.method
	public Boolean isRecording()
	{
		return recording;
	}
}
