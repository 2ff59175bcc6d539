/*
 * Groups a float matrix with an X/Y-paired set of circle parameters (center, size and intensity)
 * and an int circle type. Getters and setters mirror each public field one to one. The class
 * contains no computation, so how the values combine is decided entirely by whatever code reads
 * them.
 */
package com.galravan.xeengine.cv.bean;

public class XEFaceLiquefy {

    /**
     * Array reference with no enforced length. It stays null until assigned directly or through
     * setMat.
     */
    public float[] mat;
    /**
     * Each circle property is split into independent X and Y floats. Setting one axis leaves the
     * other unchanged, so both must be written for a full update.
     */
    public float circleCenterX;
    public float circleCenterY;
    public float circleSizeX;
    public float circleSizeY;
    public float circleIntensityX;
    public float circleIntensityY;
    /**
     * Kept as a bare int. setCircleType accepts any value without validation.
     */
    public int circleType;

    public float getCircleCenterX() {
        return circleCenterX;
    }

    public float getCircleCenterY() {
        return circleCenterY;
    }

    public float getCircleIntensityX() {
        return circleIntensityX;
    }

    public float getCircleIntensityY() {
        return circleIntensityY;
    }

    public float getCircleSizeX() {
        return circleSizeX;
    }

    public float getCircleSizeY() {
        return circleSizeY;
    }

    public int getCircleType() {
        return circleType;
    }

    public float[] getMat() {
        return mat;
    }

    public void setCircleCenterX(float circleCenterX) {
        this.circleCenterX = circleCenterX;
    }

    public void setCircleCenterY(float circleCenterY) {
        this.circleCenterY = circleCenterY;
    }

    public void setCircleIntensityX(float circleIntensityX) {
        this.circleIntensityX = circleIntensityX;
    }

    public void setCircleIntensityY(float circleIntensityY) {
        this.circleIntensityY = circleIntensityY;
    }

    public void setCircleSizeX(float circleSizeX) {
        this.circleSizeX = circleSizeX;
    }

    public void setCircleSizeY(float circleSizeY) {
        this.circleSizeY = circleSizeY;
    }

    public void setCircleType(int circleType) {
        this.circleType = circleType;
    }

    /**
     * Assigns the reference itself, so the instance shares the array with the caller. Mutating the
     * array afterwards changes what getMat returns.
     */
    public void setMat(float[] mat) {
        this.mat = mat;
    }
}
