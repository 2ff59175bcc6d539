// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, yyued/SVGAPlayer-Android), which no
// registry here serves. No renderer is rebuilt: files are read for their size, frame rate, frame
// count, sprites and audios; playing runs a frame clock that reports to the callbacks.
// The decoded movie: view box, frame rate, frame count, image keys, sprites' image keys, audios.
package com.opensource.svgaplayer.proto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MovieEntity {
    public String version;
    public float viewBoxWidth;
    public float viewBoxHeight;
    public int fps;
    public int frames;
    public final Map<String, byte[]> images = new LinkedHashMap<>();
    public final List<String> spriteImageKeys = new ArrayList<>();
    public final List<AudioEntity> audios = new ArrayList<>();
}
