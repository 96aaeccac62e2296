// Replacement for libffmpeg's exception: ffmpeg cannot run on this device.
package com.github.hiteshsondhi88.libffmpeg.exceptions;

public class FFmpegNotSupportedException extends Exception {
}
