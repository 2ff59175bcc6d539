/*
 * Holds five int values, one per named part, with getters and setters over the public fields.
 * Because the fields are public, direct field writes and setter calls change the same state, and
 * either can be read back through the getters.
 */
package com.galravan.xeengine.cv.bean;

public class CVExpressInfo {

    /**
     * Each field stays 0 until set. The setters accept any int and enforce no range.
     */
    public int leftEye;
    public int rightEye;
    public int head;
    public int neck;
    public int mouth;

    public int getHead() {
        return head;
    }

    public int getLeftEye() {
        return leftEye;
    }

    public int getMouth() {
        return mouth;
    }

    public int getNeck() {
        return neck;
    }

    public int getRightEye() {
        return rightEye;
    }

    public void setHead(int head) {
        this.head = head;
    }

    public void setLeftEye(int leftEye) {
        this.leftEye = leftEye;
    }

    public void setMouth(int mouth) {
        this.mouth = mouth;
    }

    public void setNeck(int neck) {
        this.neck = neck;
    }

    public void setRightEye(int rightEye) {
        this.rightEye = rightEye;
    }
}
