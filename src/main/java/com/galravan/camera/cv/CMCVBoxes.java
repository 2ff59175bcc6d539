/*
 * Serializable holder for one array of detection boxes, stored and returned by reference without
 * copying.
 */
package com.galravan.camera.cv;

import com.fenvarex.MMBox;

import java.io.Serializable;

public class CMCVBoxes implements Serializable {
    public MMBox[] detectResult;

    public MMBox[] getDetectResult() {
        return detectResult;
    }

    public void setDetectResult(MMBox[] detectResult) {
        this.detectResult = detectResult;
    }
}
