/*
 * Reports the fixed buffer type code 1 to native callers for every NV12 buffer, ignoring the
 * argument.
 */
package com.bytedance.realx.video;

import com.bytedance.realx.base.CalledByNative;

public final class FeedbackDialogAction {

  @CalledByNative("NV12Buffer")
  public static int getBufferType(VideoFrame.NV12Buffer nv12Buffer) {
    return 1;
  }
}
