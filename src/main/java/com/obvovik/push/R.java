package com.obvovik.push;

public final class R {
    private R() {
    }
}
