// Stand-in for class com.cm.beauty.render.MediaRenderer (makeup renderer; the tree's app.makeup.MakeupMetadataTask reports to its handler) of the vendor beauty/CV SDK (com.fenvarex, com.galravan, com.cm.beauty), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. No native engine,
// model or licence is available here: nothing is detected or rendered, and no licence check passes.
package com.cm.beauty.render;

import android.os.Handler;
import android.os.Looper;

import app.makeup.MakeupFeatureManager;
import com.galravan.beauty.module.beauty.MakeupType;

import java.util.EnumMap;
import java.util.Map;

public class MediaRenderer {
    public MakeupFeatureManager mFeatureManager = new MakeupFeatureManager();
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /** Strength of each makeup layer that is set (nothing is drawn without the engine). */
    private final Map<MakeupType, Float> strengths = new EnumMap<>(MakeupType.class);

    public synchronized void setMakeup(MakeupType type, float value) {
        strengths.put(type, value);
    }

    public synchronized void clearMakeup() {
        strengths.clear();
    }
}
