/*
 * Wraps an MMFrame so its size, step, length, data and format can be set through setters that
 * write straight into the frame held at that moment. setFrame swaps in another frame, after which
 * the setters change that one instead. An attached pngImage makes getDataPtr return null in place
 * of the frame's bytes.
 */
package com.galravan.camera.cv;

import com.galravan.camera.util.ImageFrame;
import com.fenvarex.MMFrame;

public class CMFrameInfo {
    public MMFrame frame;
    public ImageFrame pngImage = null;

    public CMFrameInfo() {
        frame = new MMFrame();
    }

    public MMFrame getFrame() {
        return frame;
    }

    public void setFrame(MMFrame frame) {
        this.frame = frame;
    }

    public void setWidth(int width_) {
        this.frame.width_ = width_;
    }

    public int getWidth() {
        return this.frame.width_;
    }

    public void setHeight(int height_) {
        this.frame.height_ = height_;
    }

    public int getHeight() {
        return this.frame.height_;
    }

    public void setStep_(int step_) {
        this.frame.step_ = step_;
    }

    public void setDataLen(int data_len_) {
        this.frame.data_len_ = data_len_;
    }

    public void setDataPtr(byte[] data_ptr_) {
        this.frame.data_ptr_ = data_ptr_;
    }

    public void setPngImage(ImageFrame pngImage) {
        this.pngImage = pngImage;
    }

    public ImageFrame getPngImage() {
        return this.pngImage;
    }

    public byte[] getPngByteArrayBuffer() {
        return null;
    }

    public byte[] getDataPtr() {
        // Checked first, so any non-null pngImage hides the frame's data even when data_ptr_ is
        // set.
        if (pngImage != null) {
            return null;
        }
        return frame.data_ptr_;
    }

    public void setFormat(int format) {
        this.frame.format_ = format;
    }
}
