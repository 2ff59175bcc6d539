/*
 * Pairs an image byte buffer and a mask byte buffer with shared width, height and channel counts.
 * Plain getters and setters read and write the public fields. Nothing here checks that the buffers
 * match the dimensions.
 */
package com.galravan.xeengine.cv.bean;

public class XEFaceSegmentInfo {

    /**
     * The two buffers are independent references. Setting one leaves the other untouched, and
     * either may be null until set.
     */
    public byte[] imageData;
    public byte[] maskData;
    public int width;
    public int height;
    /**
     * Not checked against either buffer's length. For example, width 4, height 2 and channel 3
     * implies 24 bytes only by convention.
     */
    public int channel;

    public int getChannel() {
        return channel;
    }

    public int getHeight() {
        return height;
    }

    public byte[] getImageData() {
        return imageData;
    }

    public byte[] getMaskData() {
        return maskData;
    }

    public int getWidth() {
        return width;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public void setMaskData(byte[] maskData) {
        this.maskData = maskData;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
