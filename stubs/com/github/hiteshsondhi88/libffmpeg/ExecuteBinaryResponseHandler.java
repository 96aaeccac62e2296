// Replacement for libffmpeg's ExecuteBinaryResponseHandler: told of each line ffmpeg prints and how it ended.
package com.github.hiteshsondhi88.libffmpeg;

public interface ExecuteBinaryResponseHandler {
	void onSuccess(String message);
	void onProgress(String message);
	void onFailure(String message);
}
