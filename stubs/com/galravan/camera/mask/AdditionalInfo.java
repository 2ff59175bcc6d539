// Stand-in for class com.galravan.camera.mask.AdditionalInfo (extra switches of a sticker or mask package) of the vendor beauty/CV SDK (com.galravan.camera), which is not served and has no public
// artifact. Written from the app's callers: only what the tree uses. No native engine is available here: nothing
// is detected or rendered.
package com.galravan.camera.mask;

public class AdditionalInfo {
    public boolean isAnimojiDetectEnable;
    public boolean isObjectDetectEnable;
    public int soundPitchShift;
}
