package com.obvovik.facedetector;

/**
 * Generated view ID holders for the face detector layouts.
 */
public final class R$id {
    public static final int fl_camera_room = 0x7f0a024a;

    public static final int iv_close = 0x7f0a0395;

    public static final int iv_pre_image = 0x7f0a03d4;

    public static final int state_view = 0x7f0a064f;

    public static final int tv_state = 0x7f0a0897;

    public static final int view_finder = 0x7f0a0926;

    private R$id() {
    }
}
