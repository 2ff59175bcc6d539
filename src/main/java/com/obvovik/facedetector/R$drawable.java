package com.obvovik.facedetector;

/**
 * Generated drawable ID holder.
 */
public final class R$drawable {

    public static final int ic_close = 0x7f0802e1;

    private R$drawable() {
    }
}
