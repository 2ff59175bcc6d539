// Stand-in for class com.galravan.xeengine.lightningrender.LightningRenderImpl (the render engine). Without the native engine its pointer stays 0, so every level call only logs that the engine is gone (as the tree's LookupLevelImpl/StickerLevelImpl do for a destroyed engine); the native methods are declared but never reached of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine.lightningrender;

import android.util.Log;

import com.galravan.xeengine.event.DataEvent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LightningRenderImpl implements ILightningRender {
    private static final String LOG_TAG = "LightningRender";

    /** Native engine handle; 0 because no native engine is created here. */
    public long lightningRenderPointer = 0;
    public final Executor renderThreadExecutor;
    public volatile ILightningRender.StickerListener mStickerListener;

    private final String tag;
    private final boolean delay;
    private final ILookupLevel lookupLevel = new LookupLevelImpl(this);
    private final IStickerLevel stickerLevel = new StickerLevelImpl(this);
    private volatile String scene;
    private volatile String lastScript;
    private volatile DataEvent lastEvent;

    /** The engine's script result callback: keeps the result and text the engine reported. */
    public static class ScriptResultCallback {
        public final LightningRenderImpl renderImpl;
        private volatile String lastResult;
        private volatile String lastText;

        public ScriptResultCallback(LightningRenderImpl renderImpl) {
            this.renderImpl = renderImpl;
        }

        public String getLastResult() {
            return lastResult;
        }

        /** Result task: keeps the result the engine reported. */
        public static void handleResult(ScriptResultCallback callback, String result) {
            callback.lastResult = result;
        }

        /** Text task: keeps the text the engine reported. */
        public static void handleText(ScriptResultCallback callback, String text) {
            callback.lastText = text;
        }
    }

    /** The engine's render switch. */
    public static class RenderSwitch {
        public final LightningRenderImpl renderImpl;
        private volatile boolean renderEnabled = true;

        public RenderSwitch(LightningRenderImpl renderImpl) {
            this.renderImpl = renderImpl;
        }

        public boolean isRenderEnabled() {
            return renderEnabled;
        }

        /** Posted switch: turns rendering on or off. */
        public static void applyRenderFlag(RenderSwitch owner, boolean flag) {
            owner.renderEnabled = flag;
        }
    }

    public LightningRenderImpl(String tag, boolean delay) {
        this.tag = tag;
        this.delay = delay;
        ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "lightning-render");
            t.setDaemon(true);
            return t;
        });
        this.renderThreadExecutor = executor;
    }

    public void printErrorLog(String where) {
        Log.e(LOG_TAG, tag + ": " + where + " called without a native engine");
    }

    @Override
    public ILookupLevel lookupLevel() {
        return lookupLevel;
    }

    @Override
    public IStickerLevel stickerLevel() {
        return stickerLevel;
    }

    @Override
    public void release() {
        lightningRenderPointer = 0;
    }

    /** Script task of the render thread: kept as the last script asked for (no engine runs it). */
    public static void runScript(LightningRenderImpl render, String script) {
        if (render != null) {
            render.lastScript = script;
        }
    }

    /** Event task of the render thread: kept as the last event sent (no engine consumes it). */
    public static void sendEvent(LightningRenderImpl render, DataEvent event) {
        if (render != null) {
            render.lastEvent = event;
        }
    }

    /** Scene task of the render thread: the scene the engine would load. */
    public static void loadScene(LightningRenderImpl render, String scene) {
        render.scene = scene;
    }

    public native boolean nativeGetLookupEnable(long pointer);

    public native void nativeSetLookupEnable(long pointer, boolean value);

    public native void nativeSetLookup0Intensity(long pointer, float value);

    public native void nativeSetLookup1Intensity(long pointer, float value);

    public native void nativeSetLookup0Path(long pointer, String path);

    public native void nativeSetLookup1Path(long pointer, String path);

    public native void nativeClearLookup0(long pointer);

    public native void nativeClearLookup1(long pointer);

    public native void nativeSetTextureData(long pointer, String key, byte[] data, int width, int height);

    public native void nativeAddEngineModel(long pointer, String assetPath, String stickerId, String businessType,
                                            long duration, int userFlag);

    public native void nativeClearEngineModel(long pointer, String stickerId);

    public native void nativeClearEngineModelWithId(long pointer, String businessType);

    public native void nativeClearAllEngineModel(long pointer);
}
