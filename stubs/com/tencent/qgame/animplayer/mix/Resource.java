// Stand-in for VAP (com.tencent.qgame.animplayer, Tencent/vap), which no registry here serves.
// No video decoder or renderer is rebuilt: a .mp4 is read for its "vapc" box (frame count, frame
// rate, mixed-in text and image sources); playing runs a frame clock of that length and reports to the
// listener, asking the fetch-resource hook for each source.
// One mixed-in source of an animation: its id, type ("img" or "txt"), key (the source tag) and,
// once fetched, its bitmap or text. The tree also names this resource.ResourceItem.
package com.tencent.qgame.animplayer.mix;

import android.graphics.Bitmap;

public class Resource {
    public String id;
    public String type;
    public String key;
    public Bitmap bitmap;
    public String text;
}
