// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, yyued/SVGAPlayer-Android), which no
// registry here serves. No renderer is rebuilt: files are read for their size, frame rate, frame
// count, sprites and audios; playing runs a frame clock that reports to the callbacks.
// A parsed movie. spriteList holds one image key per sprite.
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.proto.MovieEntity;

import java.util.List;

public class SVGAVideoEntity {

    public final MovieEntity movieItem;
    public final List<String> spriteList;
    public final int FPS;
    public final int frames;
    public final float videoWidth;
    public final float videoHeight;

    public SVGAVideoEntity(MovieEntity movieItem) {
        this.movieItem = movieItem;
        this.spriteList = movieItem.spriteImageKeys;
        this.FPS = movieItem.fps > 0 ? movieItem.fps : 20;
        this.frames = Math.max(movieItem.frames, 0);
        this.videoWidth = movieItem.viewBoxWidth;
        this.videoHeight = movieItem.viewBoxHeight;
    }

    /** Playing time of one loop in milliseconds. */
    public long getDurationMillis() {
        return frames * 1000L / FPS;
    }
}
