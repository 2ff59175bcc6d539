// Stand-in for the image picker's IncapableCause (the app's Matisse-style picker module, not
// served): why a picked item is refused, and the message shown for it.
package com.obvovik.media.matisse.internal.entity;

public class IncapableCause {
    public final int mode;
    public final String message;

    public IncapableCause(int mode, String message) {
        this.mode = mode;
        this.message = message;
    }
}
