// Stand-in for VAP (com.tencent.qgame.animplayer, Tencent/vap), which no registry here serves.
// No video decoder or renderer is rebuilt: a .mp4 is read for its "vapc" box (frame count, frame
// rate, mixed-in text and image sources); playing runs a frame clock of that length and reports to
// the listener, asking the fetch-resource hook for each source.
// Play events of an AnimView. onVideoConfigReady may refuse the file (false: nothing plays).
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

public interface IAnimListener {
    default boolean onVideoConfigReady(AnimConfig config) {
        return true;
    }

    void onVideoStart();

    default void onVideoRender(int frameIndex, AnimConfig config) {
    }

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
