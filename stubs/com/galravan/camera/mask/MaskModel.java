// Stand-in for class com.galravan.camera.mask.MaskModel (a mask package as read from its params.json) of the vendor beauty/CV SDK (com.galravan.camera), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine is available here: nothing
// is detected or rendered.
package com.galravan.camera.mask;

import java.util.List;

public class MaskModel {
    private String name;
    private String sound;
    private String soundPath;
    private int soundPitchMode;
    private String folderPath;
    private String xengineEsPath;
    private int frameRate;
    private int modelType;
    private float faceScale;
    private float faceFacialFeatureScale;
    private int wrapType;
    private AdditionalInfo additionalInfo;
    private List<Sticker> stickers;
    private List<Mask> masks;
    private List<LookUpModel> lookUpFilters;
    private List<Mask> distortionList;
    private List<Sticker> effectList;

    public String getName() {
        return name;
    }

    public String getSound() {
        return sound;
    }

    public void setSoundPath(String soundPath) {
        this.soundPath = soundPath;
    }

    public String getSoundPath() {
        return soundPath;
    }

    public void setSoundPitchMode(int soundPitchMode) {
        this.soundPitchMode = soundPitchMode;
    }

    public void setFolderPath(String folderPath) {
        this.folderPath = folderPath;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public void setXengineEsPath(String xengineEsPath) {
        this.xengineEsPath = xengineEsPath;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public int getModelType() {
        return modelType;
    }

    public void setFaceScale(float faceScale) {
        this.faceScale = faceScale;
    }

    public void setFaceFacialFeatureScale(float faceFacialFeatureScale) {
        this.faceFacialFeatureScale = faceFacialFeatureScale;
    }

    public void setWrapType(int wrapType) {
        this.wrapType = wrapType;
    }

    public AdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    public void setStickers(List<Sticker> stickers) {
        this.stickers = stickers;
    }

    public List<Mask> getMasks() {
        return masks;
    }

    public List<LookUpModel> getLookUpFilters() {
        return lookUpFilters;
    }

    public List<Mask> getDistortionList() {
        return distortionList;
    }

    public List<Sticker> getEffectList() {
        return effectList;
    }
}
