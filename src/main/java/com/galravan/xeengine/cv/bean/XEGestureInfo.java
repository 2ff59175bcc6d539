/*
 * Holds a type, a score and a bounds array like CVObjectInfo, but offers only getters, so values
 * must be written through the public fields.
 */
package com.galravan.xeengine.cv.bean;

public class XEGestureInfo {

    public String type;
    public float score;
    public float[] bounds;

    public float[] getBounds() {
        return bounds;
    }

    public float getScore() {
        return score;
    }

    public String getType() {
        return type;
    }
}
