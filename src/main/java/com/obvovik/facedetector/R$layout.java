package com.obvovik.facedetector;

/**
 * Generated layout IDs for the face detector screens.
 */
public final class R$layout {
    public static final int activity_face_detect = 0x7f0d003f;
    public static final int fragment_camera = 0x7f0d0128;

    private R$layout() {
    }
}
