// Stand-in for VAP (com.tencent.qgame.animplayer, Tencent/vap), which no registry here serves.
// No video decoder or renderer is rebuilt: a .mp4 is read for its "vapc" box (frame count, frame
// rate, mixed-in text and image sources); playing runs a frame clock of that length and reports to the
// listener, asking the fetch-resource hook for each source.
// Supplies the images and texts an animation mixes in, and takes them back when play ends. The
// methods carry the names the tree's implementation uses. The tree also names this loader.ResourceLoader.
package com.tencent.qgame.animplayer.inter;

import android.graphics.Bitmap;

import com.tencent.qgame.animplayer.mix.Resource;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface IFetchResource {
    void loadImage(Resource resource, Function1<? super Bitmap, Unit> result);

    void loadText(Resource resource, Function1<? super String, Unit> result);

    void recycle(List<Resource> resources);
}
