package com.brivafen.nrscanner;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.appcelerator.kroll.common.Log;

/**
 * Shows the camera's preview and decodes its frames until a code is found; the code's text and
 * format go back to the launching activity. Back leaves RESULT_CANCELED.
 */
public class ScannerActivity extends Activity implements Camera.PreviewCallback, SurfaceHolder.Callback
{
	/* Debugging tag */
	private static final String TAG = "ScannerActivity";
	
	/* Result extras */
	public static final String EXTRA_CODE = "code";
	public static final String EXTRA_FORMAT = "format";
	
	private final MultiFormatReader reader = new MultiFormatReader();
	private Camera camera;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		SurfaceView preview = new SurfaceView(this);
		preview.getHolder().addCallback(this);
		setContentView(preview);
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		camera = Camera.open();
		camera.setPreviewCallback(this);
		camera.startPreview();
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// The camera is shared with other apps, so it is given back whenever the scanner leaves.
		if (camera != null) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		try {
			if (camera != null) {
				camera.setPreviewDisplay(holder);
			}
		} catch (IOException e) {
			Log.e(TAG, "failed to show preview", e);
		}
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
	}
	
	@Override
	public void onPreviewFrame(byte[] data, Camera camera)
	{
		Camera.Size size = camera.getParameters().getPreviewSize();
		// The frame's first width * height bytes are its luminance (NV21).
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
				0, 0, size.width, size.height, false);
		try {
			Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
			Intent intent = new Intent();
			intent.putExtra(EXTRA_CODE, result.getText());
			intent.putExtra(EXTRA_FORMAT, result.getBarcodeFormat().toString());
			setResult(RESULT_OK, intent);
			finish();
		} catch (NotFoundException e) {
			// No code in this frame: keep scanning.
		} finally {
			reader.reset();
		}
	}
}
