/*
 * Both deprecated setMediaRecorder overloads throw UnsupportedOperationException on every call
 * before reading any argument, so nothing here attaches a recorder to a capturer.
 */
package com.bytedance.realx.video;

import android.media.MediaRecorder;

public final class CameraRecorderStubs {

  /**
   * @deprecated Not implemented; always throws UnsupportedOperationException.
   */
  @Deprecated
  public static void
  setMediaRecorder(final CameraVideoCapturer videoCapturer,
      final CameraVideoCapturer.MediaRecorderHandler handler) {
    // Thrown for every argument combination, null included, so a caller must catch it or avoid the
    // call.
    throw new UnsupportedOperationException("Deprecated and not implemented.");
  }

  /**
   * @deprecated Not implemented; always throws UnsupportedOperationException.
   */
  @Deprecated
  public static void
  setMediaRecorder(final CameraVideoCapturer videoCapturer, final MediaRecorder mediaRecorder,
      final CameraVideoCapturer.MediaRecorderHandler handler) {
    throw new UnsupportedOperationException("Deprecated and not implemented.");
  }
}
