// Stand-in for class com.galravan.camera.mask.Sticker (one layer of a mask package) of the vendor beauty/CV SDK (com.galravan.camera), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine is available here: nothing
// is detected or rendered.
package com.galravan.camera.mask;

public class Sticker {
    private String stickerType;
    private int triggerType;
    private int hiddenTriggerType;
    private String objectTriggerType;
    private String layerType;
    private AdditionalInfo additionalInfo;
    private boolean useHandGestureDetectNewVersion;
    private int handGestureType = -1;
    private int frameRate;
    private String imageFolderPath;
    private LookUpModel lookUpModel;
    private Mask mask;

    public Sticker() {
    }

    public String getStickerType() {
        return stickerType;
    }

    public void setStickerType(String stickerType) {
        this.stickerType = stickerType;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    public int getHiddenTriggerType() {
        return hiddenTriggerType;
    }

    public void setHiddenTriggerType(int hiddenTriggerType) {
        this.hiddenTriggerType = hiddenTriggerType;
    }

    public String getObjectTriggerType() {
        return objectTriggerType;
    }

    public String getLayerType() {
        return layerType;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public boolean isUseHandGestureDetectNewVersion() {
        return useHandGestureDetectNewVersion;
    }

    public int getHandGestureType() {
        return handGestureType;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public String getImageFolderPath() {
        return imageFolderPath;
    }

    public void setImageFolderPath(String imageFolderPath) {
        this.imageFolderPath = imageFolderPath;
    }

    public LookUpModel getLookUpModel() {
        return lookUpModel;
    }

    public void setLookUpModel(LookUpModel lookUpModel) {
        this.lookUpModel = lookUpModel;
    }

    public Mask getMask() {
        return mask;
    }

    public void setMask(Mask mask) {
        this.mask = mask;
    }
}
