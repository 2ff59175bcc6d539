package com.obvovik.facedetector;

/**
 * Generated string IDs for face detection status and permission messages.
 */
public final class R$string {
    public static final int avatar_detected = 0x7f120072;
    public static final int end_detection = 0x7f1201e0;
    public static final int no_avatar_detected = 0x7f120394;
    public static final int permission_not_granted = 0x7f1203e6;

    private R$string() {
    }
}
