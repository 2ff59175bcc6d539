package com.galravan.xeengine.lightningrender;

import com.galravan.xeengine.XEnginePreferences;
import com.galravan.xeengine.somanager.IXEngineSOLoader;
import com.galravan.xeengine.somanager.XEngineSOManager;

public class LightningRenderBuilder {

    public boolean delay = false;
    public String tag = "LightningRender";

    /**
     * build instance
     */
    public ILightningRender build() {
        XEnginePreferences.checkEngineEnv();
        // Each call builds a new render from the current tag and delay values.
        return new LightningRenderImpl(tag, delay);
    }

    /**
     * build instance once the engine libraries are available
     */
    public void build(final Callback callback) {
        // The render is built inside the loader callback rather than returned, because it may only
        // exist once the libraries are available.
        XEngineSOManager.check(new IXEngineSOLoader.LoaderCallback() {
            @Override
            public void onProcess(int now, double max) {
            }

            @Override
            public void onSuccess() {
                // Checked only after the engine libraries report ready, so a failed load never
                // reaches the environment check or the render constructor.
                XEnginePreferences.checkEngineEnv();
                callback.onBuildSuccess(new LightningRenderImpl(tag, delay));
            }

            @Override
            public void onFailed(String error) {
                // The loader's error text is dropped; the caller only learns that building failed.
                callback.onBuildFailed();
            }
        });
    }

    /**
     * set execute delay
     */
    public void setDelay(boolean delay) {
        this.delay = delay;
    }

    /**
     * set log tag
     */
    public LightningRenderBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * build instance callback, in case of SO load needed, need to build render in callback
     */
    public interface Callback {
        /**
         * build success
         */
        void onBuildSuccess(ILightningRender render);

        /**
         * build failed
         */
        void onBuildFailed();
    }

}
