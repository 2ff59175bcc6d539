// Stand-in for class com.galravan.camera.mask.Mask (a face mask or distortion of a mask package) of the vendor beauty/CV SDK (com.galravan.camera), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine is available here: nothing
// is detected or rendered.
package com.galravan.camera.mask;

public class Mask {
    public float[] landmarks;
    private String folder;
    private String texturePath;
    private int triggerType;
    private int hiddenTriggerType;
    private String objectTriggerType;
    private float strength;
    private float strengthB;
    private int type;

    public String getFolder() {
        return folder;
    }

    public String getTexturePath() {
        return texturePath;
    }

    public void setTexturePath(String texturePath) {
        this.texturePath = texturePath;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public int getHiddenTriggerType() {
        return hiddenTriggerType;
    }

    public String getObjectTriggerType() {
        return objectTriggerType;
    }

    public float getStrength() {
        return strength;
    }

    public float getStrengthB() {
        return strengthB;
    }

    public int getType() {
        return type;
    }
}
