// Stand-in for class com.galravan.xeengine.lightningrender.LightningRenderImpl$1 (the render engine's script result callback) of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine.lightningrender;

public class LightningRenderImpl$1 {
    public final LightningRenderImpl renderImpl;
    private volatile String lastResult;
    private volatile String lastText;

    public LightningRenderImpl$1(LightningRenderImpl renderImpl) {
        this.renderImpl = renderImpl;
    }

    public String getLastResult() {
        return lastResult;
    }

    /** Result task: keeps the result the engine reported. */
    public static void handleResult(LightningRenderImpl$1 callback, String result) {
        callback.lastResult = result;
    }

    /** Text task: keeps the text the engine reported. */
    public static void ᬙᬕᬘᬕᬘᬙ(LightningRenderImpl$1 callback, String text) {
        callback.lastText = text;
    }
}
