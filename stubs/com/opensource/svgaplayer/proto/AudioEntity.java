// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, yyued/SVGAPlayer-Android), which no
// registry here serves. No renderer is rebuilt: files are read for their size, frame rate, frame
// count, sprites and audios; playing runs a frame clock that reports to the callbacks.
// One sound of a movie: its key and the frames it spans.
package com.opensource.svgaplayer.proto;

public class AudioEntity {
    public String audioKey;
    public Integer startFrame;
    public Integer endFrame;
    public Integer startTime;
    public Integer totalTime;
}
