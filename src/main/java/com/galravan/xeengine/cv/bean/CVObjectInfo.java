/*
 * Serializable holder for a type string, a float score and a float bounds array. Its getters and
 * setters read and write the public fields directly.
 */
package com.galravan.xeengine.cv.bean;

import java.io.Serializable;

public class CVObjectInfo implements Serializable {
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

    /**
     * The caller's array reference is stored as is, so later changes to that array show through
     * getBounds.
     */
    public void setBounds(float[] bounds) {
        this.bounds = bounds;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setType(String type) {
        this.type = type;
    }

}
