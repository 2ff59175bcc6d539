// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer, yyued/SVGAPlayer-Android), which no
// registry here serves. No renderer is rebuilt: files are read for their size, frame rate, frame
// count, sprites and audios; playing runs a frame clock that reports to the callbacks.
// Shape kinds and stroke styles of a vector sprite (kept as names only: nothing is drawn).
package com.opensource.svgaplayer.proto;

public class ShapeEntity {

    public enum ShapeType {
        SHAPE,
        RECT,
        ELLIPSE,
        KEEP
    }

    public static class ShapeStyle {
        public enum LineCap {
            LineCap_BUTT,
            LineCap_ROUND,
            LineCap_SQUARE
        }

        public enum LineJoin {
            LineJoin_MITER,
            LineJoin_ROUND,
            LineJoin_BEVEL
        }
    }

    public ShapeType type;
}
