// Stand-in for the image picker's CaptureStrategy (the app's Matisse-style picker module, not
// served): where camera captures are stored; callers only construct it with the defaults.
package com.obvovik.media.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy() {
        this(false, null);
    }

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
