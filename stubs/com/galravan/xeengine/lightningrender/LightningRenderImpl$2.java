// Stand-in for class com.galravan.xeengine.lightningrender.LightningRenderImpl$2 (the render engine's render switch) of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine.lightningrender;

public class LightningRenderImpl$2 {
    public final LightningRenderImpl renderImpl;
    private volatile boolean renderEnabled = true;

    public LightningRenderImpl$2(LightningRenderImpl renderImpl) {
        this.renderImpl = renderImpl;
    }

    public boolean isRenderEnabled() {
        return renderEnabled;
    }

    /** Posted switch: turns rendering on or off. */
    public static void applyRenderFlag(LightningRenderImpl$2 owner, boolean flag) {
        owner.renderEnabled = flag;
    }
}
