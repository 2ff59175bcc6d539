// Stand-in for the beauty engine's frame loader (engine.AppBeautyLoader; the beauty engine is not
// rebuilt): the RTC video processor asks it to render beauty onto each camera texture. It is
// ready only when the beauty licence check passes (AuthHolder's FileUtils, which stays refused),
// and with no engine it hands every texture back unchanged.
package engine;

import android.content.Context;

import com.cm.beauty.feature.AuthHolder;

public class AppBeautyLoader {
    public volatile boolean ready;
    private Context context;

    public void initialize(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void start() {
        ready = context != null && AuthHolder.INSTANCE.getFileUtils().isAuthorized();
    }

    public int processTexture(int textureId, int width, int height, boolean frontCamera, int rotation) {
        return textureId;
    }

    public void release() {
        ready = false;
        context = null;
    }
}
