/*
 * Gives native code a decoder handle of 0 for every decoder, ignoring the argument.
 */
package com.bytedance.realx.video;

import com.bytedance.realx.base.CalledByNative;

public final class VideoDecoderHelper {

    @CalledByNative
    public static long getDecoderHandle(VideoDecoder decoder) {
        return 0L;
    }
}
