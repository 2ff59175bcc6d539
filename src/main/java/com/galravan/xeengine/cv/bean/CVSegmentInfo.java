/*
 * Carries a byte buffer with its width, height and length, a float matrix and a horizontal flip
 * flag. Plain getters and setters read and write the public fields. No method relates the sizes to
 * the buffer, so callers must keep them consistent themselves.
 */
package com.galravan.xeengine.cv.bean;

public class CVSegmentInfo {

    public float[] warpMat;
    public byte[] datas;
    /**
     * Explicitly starts as false, which matches the Java default, so a new instance is unflipped
     * until setFlipShowX(true) is called.
     */
    public boolean flipShowX = false;
    public int width;
    public int height;
    /**
     * Set independently of datas. setDatas does not update it, and setLength does not resize the
     * array.
     */
    public int length;

    public byte[] getDatas() {
        return datas;
    }

    public int getHeight() {
        return height;
    }

    public int getLength() {
        return length;
    }

    public float[] getWarpMat() {
        return warpMat;
    }

    public int getWidth() {
        return width;
    }

    public boolean isFlipShowX() {
        return flipShowX;
    }

    public void setDatas(byte[] datas) {
        this.datas = datas;
    }

    public void setFlipShowX(boolean flipShowX) {
        this.flipShowX = flipShowX;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /**
     * Stores the given array reference rather than a copy, so changes the caller later makes to
     * that array are seen by getWarpMat.
     */
    public void setWarpMat(float[] warpMat) {
        this.warpMat = warpMat;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
