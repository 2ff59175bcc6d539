// Stand-in for AndroidMP3Recorder (com.czt.mp3recorder, GavinCT/AndroidMP3Recorder), which no
// registry here serves. The real class wraps the native LAME MP3 encoder; no encoder is rebuilt
// here: init only records the encoder settings it is given.
package com.czt.mp3recorder.util;

public final class LameUtil {

    private static int inSampleRate;
    private static int inChannels;
    private static int outSampleRate;
    private static int outBitrate;
    private static int quality;
    private static boolean initialized;

    private LameUtil() {
    }

    public static void init(int inSamplerate, int inChannel, int outSamplerate, int outBitrate, int quality) {
        LameUtil.inSampleRate = inSamplerate;
        LameUtil.inChannels = inChannel;
        LameUtil.outSampleRate = outSamplerate;
        LameUtil.outBitrate = outBitrate;
        LameUtil.quality = quality;
        LameUtil.initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
