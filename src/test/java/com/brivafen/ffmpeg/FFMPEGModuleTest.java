/*
 * Runs real ffmpeg commands through FFMPEGModule and waits on the success, progress and failure
 * callbacks it is handed. Each Callback wraps a one-shot latch, so a count of 0 means it was
 * called and 1 means it was not. The tests cover a WAV-to-FLAC conversion, a missing input, a
 * second command refused while one runs, and killing the running one.
 */
package com.brivafen.ffmpeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.zaldelia.med.AppStartTest;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollFunction;
import org.appcelerator.kroll.KrollObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FFMPEGModuleTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	private FFMPEGModule module;
	/**
	 * These are fields so a test can swap in a new Callback; run reads whichever one is current at
	 * that call.
	 */
	private Callback success = new Callback(), progress = new Callback(), failure = new Callback();
	
	private static class Callback implements KrollFunction
	{
		/**
		 * Count of one: after the first call, further calls change nothing the tests can see.
		 */
		final CountDownLatch called = new CountDownLatch(1);
		
		@Override
		public void callAsync(KrollObject krollObject, Object[] args)
		{
			called.countDown();
		}
		
		boolean await() throws InterruptedException
		{
			// Allows 30 seconds for a real ffmpeg run; false means the callback never came.
			return called.await(30, TimeUnit.SECONDS);
		}
	}
	
	@Before
	public void setUp() throws Exception
	{
		// Starting the app runs FFMPEGModule.onAppCreate, which loads the binary.
		AppStartTest.launch();
		module = new FFMPEGModule();
	}
	
	private boolean run(String... cmd)
	{
		KrollDict props = new KrollDict();
		// The command goes in as a String array under cmd, beside the three callbacks;
		// module.run's result is handed back for the caller to assert.
		props.put("cmd", cmd);
		props.put("success", success);
		props.put("progress", progress);
		props.put("failure", failure);
		return module.run(props);
	}
	
	@Test
	public void convertsAudio() throws Exception
	{
		// One second of a 440 Hz tone as 16-bit mono WAV at 8 kHz.
		ByteBuffer wav = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN);
		// RIFF size 36 + 16000; a 16-byte fmt chunk for PCM (1), mono (1), 8000 samples/s, byte
		// rate 8000 × 2 = 16000, block align 2, 16 bits; then 16000 data bytes for 8000 two-byte
		// samples.
		wav.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
				.putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(16000);
		for (int i = 0; i < 8000; i++) {
			// An amplitude of 8000 stays well inside the 16-bit range of ±32767.
			wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000)));
		}
		File input = folder.newFile("tone.wav");
		try (FileOutputStream out = new FileOutputStream(input)) {
			out.write(wav.array());
		}
		File output = new File(folder.getRoot(), "tone.flac");
		
		assertTrue(run("-y", "-i", input.getPath(), output.getPath()));
		assertTrue(success.await());
		// A count of 0 shows progress was called at least once, since ffmpeg prints lines while it
		// converts.
		assertEquals(0, progress.called.getCount());
		assertTrue(output.length() > 0);
		assertEquals(1, failure.called.getCount());
	}
	
	@Test
	public void failsOnMissingInputAndWhenKilled() throws Exception
	{
		// The boolean from run is not checked here; the failure callback alone shows the missing
		// input was reported.
		run("-i", new File(folder.getRoot(), "missing.wav").getPath(), "out.flac");
		assertTrue(failure.await());
		assertEquals(1, success.called.getCount());
		
		failure = new Callback();
		// Reads its input in real time, so it would run for a minute.
		run("-re", "-f", "lavfi", "-i", "sine=duration=60", "-f", "null", "-");
		// After half a second the real-time command has started, and its failure latch must still
		// be untouched, which shows it is running.
		Thread.sleep(500);
		// Kept because failure is replaced before the refused command, so the killed run's own
		// callback can still be awaited.
		Callback running = failure;
		assertFalse(running.called.await(0, TimeUnit.SECONDS));
		// A second command is refused while the first runs.
		failure = new Callback();
		run("-version");
		assertTrue(failure.await());
		// The killed process ends on its own failure callback within 5 seconds; success is never
		// called in this test.
		module.killRunningProcesses();
		assertTrue(running.called.await(5, TimeUnit.SECONDS));
		assertEquals(1, success.called.getCount());
	}
}
