/*
 * Checks the audio recorder module against Robolectric's MediaRecorder shadow. A started recording
 * writes to a file under the app's files directory, and level monitoring records to /dev/null.
 * Changes made while recording are refused or ignored, onPause ends a recording, and a stop that
 * throws resets the recorder. Each test launches the app first, then reads the module's private
 * recorder through reflection so it can assert on the shadow's state.
 */
package com.brivafen.audiorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaRecorder;

import java.io.File;
import java.lang.reflect.Field;

import com.zaldelia.med.AppStartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@RunWith(RobolectricTestRunner.class)
public class TiAudiorecorderAndroidModuleTest
{
	private Activity activity;
	private TiAudiorecorderAndroidModule module;
	/**
	 * Taken once in setUp, so the assertions assume the module keeps this one MediaRecorder
	 * instance, including after a stop and reset.
	 */
	private ShadowMediaRecorder recorder;
	
	/** As on a device, stop() throws when no audio was captured yet. */
	@Implements(MediaRecorder.class)
	public static class ShadowEmptyMediaRecorder extends ShadowMediaRecorder
	{
		/**
		 * Only stop is replaced, so the other calls behave as the plain shadow does and the
		 * recorder reaches STATE_RECORDING before this throws.
		 */
		@Implementation
		@Override
		protected void stop()
		{
			throw new RuntimeException("stop failed.");
		}
	}
	
	@Before
	public void setUp() throws Exception
	{
		activity = AppStartTest.launch();
		module = new TiAudiorecorderAndroidModule();
		// The field is private; renaming it in the module makes every test fail in setUp.
		Field field = TiAudiorecorderAndroidModule.class.getDeclaredField("recorder");
		field.setAccessible(true);
		recorder = shadowOf((MediaRecorder) field.get(module));
	}
	
	/**
	 * Sets the recorder up in the order the module needs before start: init, format, encoder, then
	 * file. Each assert makes a refused file or start fail at the call that refused it.
	 */
	private void record(String path)
	{
		module.initRecorder();
		module.setOutputFormat(TiAudiorecorderAndroidModule.FORMAT_THREE_GPP);
		module.setAudioEncoder(TiAudiorecorderAndroidModule.ENCODER_AMR_NB);
		assertTrue(module.setOutputFile(path));
		assertTrue(module.start());
	}
	
	@Test
	public void recordsToTheGivenFile()
	{
		// A relative name is resolved under the app's files directory, while stop gives back the
		// name as it was passed, not the absolute path.
		record("memo.3gp");
		File file = new File(activity.getFilesDir(), "memo.3gp");
		assertTrue(file.exists());
		assertTrue(module.isRecording());
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
		assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
		assertEquals(MediaRecorder.OutputFormat.THREE_GPP, recorder.getOutputFormat());
		assertEquals(MediaRecorder.AudioEncoder.AMR_NB, recorder.getAudioEncoder());
		assertEquals(file.getAbsolutePath(), recorder.getOutputPath());
		
		assertEquals("memo.3gp", module.stop());
		assertFalse(module.isRecording());
		assertEquals(ShadowMediaRecorder.STATE_INITIAL, recorder.getState());
	}
	
	@Test
	public void monitorsLevels()
	{
		module.startMonitorLevels();
		assertTrue(module.isRecording());
		assertEquals("/dev/null", recorder.getOutputPath());
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
		// While monitoring, the shadow reports a maximum amplitude of 0; once monitoring stops,
		// the module gives -1.
		assertEquals(0, (int) module.getMaxAmplitude());
		
		module.stopMonitorLevels();
		assertEquals(-1, (int) module.getMaxAmplitude());
	}
	
	@Test
	public void ignoresChangesWhileRecordingAndStopsOnPause()
	{
		// Stopping before anything was recorded gives null rather than throwing.
		assertNull(module.stop());
		String path = new File(activity.getCacheDir(), "memo.3gp").getAbsolutePath();
		record(path);
		// While recording, a second start is refused, and the format and file changes do not reach
		// the recorder, which still holds THREE_GPP and the first path.
		assertFalse(module.start());
		module.setOutputFormat(TiAudiorecorderAndroidModule.FORMAT_MPEG_4);
		assertFalse(module.setOutputFile("other.3gp"));
		assertEquals(MediaRecorder.OutputFormat.THREE_GPP, recorder.getOutputFormat());
		assertEquals(path, recorder.getOutputPath());
		
		// The activity's pause ends the recording, so the later stop finds nothing to stop and
		// gives null.
		module.onPause(activity);
		assertFalse(module.isRecording());
		assertNull(module.stop());
	}
	
	@Test
	@Config(shadows = ShadowEmptyMediaRecorder.class)
	public void stopRightAfterStartResetsTheRecorder()
	{
		record("memo.3gp");
		// With the throwing shadow, stop swallows the failure, returns null and leaves
		// STATE_INITIAL; recording again proves the same recorder can be set up anew.
		assertNull(module.stop());
		assertFalse(module.isRecording());
		assertEquals(ShadowMediaRecorder.STATE_INITIAL, recorder.getState());
		record("memo.3gp");
	}
}
