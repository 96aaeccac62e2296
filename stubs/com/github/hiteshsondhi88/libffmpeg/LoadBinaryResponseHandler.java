// Replacement for libffmpeg's LoadBinaryResponseHandler: told whether the ffmpeg binary runs.
package com.github.hiteshsondhi88.libffmpeg;

public interface LoadBinaryResponseHandler {
	void onSuccess();
	void onFailure();
}
