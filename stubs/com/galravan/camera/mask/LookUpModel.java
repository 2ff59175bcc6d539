// Stand-in for the colour lookup entry of a mask package (element of MaskModel.getLookUpFilters(); the tree uses it without naming its class) of the vendor beauty/CV SDK (com.galravan.camera), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine is available here: nothing
// is detected or rendered.
package com.galravan.camera.mask;

public class LookUpModel {
    private String folder;
    private int triggerType;
    private int hiddenTriggerType;
    private String lookupPath;

    public String getFolder() {
        return folder;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public int getHiddenTriggerType() {
        return hiddenTriggerType;
    }

    public String getLookupPath() {
        return lookupPath;
    }

    public void setLookupPath(String lookupPath) {
        this.lookupPath = lookupPath;
    }
}
