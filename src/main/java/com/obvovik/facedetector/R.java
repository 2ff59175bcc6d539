package com.obvovik.facedetector;

public final class R {

/**
 * Generated drawable ID holder.
 */
public static final class drawable {

    public static final int ic_close = 0x7f0802e1;

    private drawable() {
    }
}

/**
 * Generated view ID holders for the face detector layouts.
 */
public static final class id {
    public static final int fl_camera_room = 0x7f0a024a;

    public static final int iv_close = 0x7f0a0395;

    public static final int iv_pre_image = 0x7f0a03d4;

    public static final int state_view = 0x7f0a064f;

    public static final int tv_state = 0x7f0a0897;

    public static final int view_finder = 0x7f0a0926;

    private id() {
    }
}

/**
 * Generated layout IDs for the face detector screens.
 */
public static final class layout {
    public static final int activity_face_detect = 0x7f0d003f;
    public static final int fragment_camera = 0x7f0d0128;

    private layout() {
    }
}

/**
 * Generated string IDs for face detection status and permission messages.
 */
public static final class string {
    public static final int avatar_detected = 0x7f120072;
    public static final int end_detection = 0x7f1201e0;
    public static final int no_avatar_detected = 0x7f120394;
    public static final int permission_not_granted = 0x7f1203e6;

    private string() {
    }
}
}
