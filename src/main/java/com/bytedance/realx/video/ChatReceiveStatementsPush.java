/*
 * Reports the fixed buffer type code 4 to native callers for every texture buffer, ignoring the
 * argument.
 */
package com.bytedance.realx.video;

import com.bytedance.realx.base.CalledByNative;

public final class ChatReceiveStatementsPush {

  @CalledByNative("TextureBuffer")
  public static int getBufferType(VideoFrame.TextureBuffer textureBuffer) {
    return 4;
  }
}
