/*
 * Drives ScannerActivity under Robolectric. scan starts the scanner through NrscannerModule from
 * the launched app, and the tests feed frames straight into the camera's preview callback. A frame
 * with a QR code drawn into its luminance must finish the scanner with RESULT_OK, the text and the
 * format. A blank frame must keep it scanning until pause releases the camera.
 */
package com.brivafen.nrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zaldelia.med.AppStartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NrscannerModuleTest
{
	/**
	 * The scanner reads width and height from the camera's preview size, so the frame and the QR
	 * matrix use these same sizes to line up pixel for pixel.
	 */
	private static final int WIDTH = 640, HEIGHT = 480;
	
	/** Starts the scan from the launched app and returns the scanner it asked for. */
	private ActivityController<ScannerActivity> scan() throws Exception
	{
		Activity activity = AppStartTest.launch();
		// Called with an empty option map; the checks below expect it to start ScannerActivity for
		// a result with request code 0xcafe from the current activity.
		new NrscannerModule().scanBarcode(new HashMap());
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(ScannerActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(0xcafe, started.requestCode);
		// setup runs create, start and resume, so the scanner holds an open camera with its
		// preview callback set.
		return Robolectric.buildActivity(ScannerActivity.class, started.intent).setup();
	}
	
	private static Camera camera(ScannerActivity scanner) throws Exception
	{
		// The field is private, and the scanner sets it to null on pause.
		Field field = ScannerActivity.class.getDeclaredField("camera");
		field.setAccessible(true);
		return (Camera) field.get(scanner);
	}
	
	/** An NV21 frame: grey everywhere, with the code's modules drawn into the luminance. */
	private static byte[] frame(BitMatrix code)
	{
		// NV21 size: 640 × 480 = 307200 luminance bytes plus half as many chroma bytes, 153600,
		// for 460800 in all.
		byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
		Arrays.fill(frame, (byte) 128);
		// A null code skips the drawing and leaves a uniform grey frame with nothing to find;
		// otherwise set modules become 0 (black) and the rest 255 (white).
		for (int y = 0; code != null && y < HEIGHT; y++) {
			for (int x = 0; x < WIDTH; x++) {
				frame[y * WIDTH + x] = code.get(x, y) ? 0 : (byte) 255;
			}
		}
		return frame;
	}
	
	@Test
	public void scanReturnsTheCodeFound() throws Exception
	{
		ScannerActivity scanner = scan().get();
		BitMatrix code = new QRCodeWriter().encode("ZL-2718", BarcodeFormat.QR_CODE, WIDTH, HEIGHT);
		// The frame reaches onPreviewFrame during this call, so finishing can be asserted right
		// after.
		shadowOf(camera(scanner)).invokePreviewCallback(frame(code));
		assertTrue(scanner.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
		Intent result = shadowOf(scanner).getResultIntent();
		assertEquals("ZL-2718", result.getStringExtra(ScannerActivity.EXTRA_CODE));
		assertEquals("QR_CODE", result.getStringExtra(ScannerActivity.EXTRA_FORMAT));
	}
	
	@Test
	public void blankFrameKeepsScanningUntilPaused() throws Exception
	{
		ActivityController<ScannerActivity> controller = scan();
		Camera camera = camera(controller.get());
		shadowOf(camera).invokePreviewCallback(frame(null));
		assertFalse(controller.get().isFinishing());
		// The NotFoundException was swallowed, so the preview keeps running.
		assertTrue(shadowOf(camera).isPreviewing());
		controller.pause();
		// The local still holds the camera that pause released, since the scanner's own field is
		// then null.
		assertTrue(shadowOf(camera).isReleased());
	}
}
