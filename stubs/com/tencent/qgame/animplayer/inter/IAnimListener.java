// Stand-in for VAP (com.tencent.qgame.animplayer, Tencent/vap), which no registry here serves.
// No video decoder or renderer is rebuilt: a .mp4 is read for its "vapc" box (frame count, frame
// rate, mixed-in text and image sources); playing runs a timer of that length and reports to the
// listener, asking the fetch-resource hook for each source.
// Play events of an AnimView.
package com.tencent.qgame.animplayer.inter;

public interface IAnimListener {
    void onVideoStart();

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
