package com.obvovik.app.user;

/**
 * Style ids for the first and last sign-in history progress bars.
 */
public final class R$style {
    public static final int AppGalriDexFirstProgressBar = 2131951631;
    public static final int AppGalriDexLastProgressBar = 2131951632;

    private R$style() {
    }
}
