// Replacement for libffmpeg's FFmpeg: hands each command on to the system's ffmpeg binary.
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

public class FFmpeg {
	private static final String BINARY = "ffmpeg";
	private static FFmpeg instance;

	private Process process;

	public static synchronized FFmpeg getInstance(Context context) {
		if (instance == null) {
			instance = new FFmpeg();
		}
		return instance;
	}

	/**
	 * Runs the system's ffmpeg with -version and reports a missing binary or a non-zero exit
	 * through handler.onFailure, never throwing FFmpegNotSupportedException; libffmpeg instead
	 * throws that exception on a CPU it does not support and otherwise installs its bundled
	 * binary.
	 */
	public void loadBinary(LoadBinaryResponseHandler handler) throws FFmpegNotSupportedException {
		try {
			Process check = new ProcessBuilder(BINARY, "-version").redirectErrorStream(true).start();
			check.getInputStream().readAllBytes();
			if (check.waitFor() == 0) {
				handler.onSuccess();
				return;
			}
		} catch (IOException e) {
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		handler.onFailure();
	}

	public synchronized void execute(String[] cmd, final ExecuteBinaryResponseHandler handler) throws FFmpegCommandAlreadyRunningException {
		if (process != null && process.isAlive()) {
			throw new FFmpegCommandAlreadyRunningException("FFmpeg command is already running");
		}
		List<String> args = new ArrayList<String>();
		args.add(BINARY);
		args.addAll(Arrays.asList(cmd));
		final Process started;
		try {
			started = new ProcessBuilder(args).redirectErrorStream(true).start();
			started.getOutputStream().close();
		} catch (IOException e) {
			handler.onFailure(e.getMessage());
			return;
		}
		process = started;
		new Thread(new Runnable() {
			@Override
			public void run() {
				StringBuilder output = new StringBuilder();
				int exitCode = -1;
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(started.getInputStream()));
					String line;
					while ((line = reader.readLine()) != null) {
						output.append(line).append('\n');
						handler.onProgress(line);
					}
					exitCode = started.waitFor();
				} catch (IOException e) {
					output.append(e.getMessage());
				} catch (InterruptedException e) {
					started.destroy();
				}
				if (exitCode == 0) {
					handler.onSuccess(output.toString());
				} else {
					handler.onFailure(output.toString());
				}
			}
		}).start();
	}

	public synchronized void killRunningProcesses() {
		if (process != null) {
			process.destroy();
		}
	}
}
