package com.pelmerex.base;

/**
 * Resource ids for the custom view attributes of this module. Each value is a 32-bit id whose top
 * byte is the package id, so these numbers only hold for the app build they were generated with.
 */
public final class R$attr {
    public static final int border_color = 2130968705;
    public static final int border_shape = 2130968706;
    public static final int civ_border_color = 2130968791;
    public static final int civ_border_overlay = 2130968792;
    public static final int civ_border_width = 2130968793;
    public static final int civ_circle_background_color = 2130968794;
    public static final int discreteSeekBarStyle = 2130968932;
    public static final int dsb_allowTrackClickToDrag = 2130968967;
    public static final int dsb_indicatorColor = 2130968968;
    public static final int dsb_indicatorElevation = 2130968969;
    public static final int dsb_indicatorFormatter = 2130968970;
    public static final int dsb_indicatorPopupEnabled = 2130968971;
    public static final int dsb_indicatorSeparation = 2130968972;
    public static final int dsb_indicatorTextAppearance = 2130968973;
    public static final int dsb_max = 2130968974;
    public static final int dsb_min = 2130968975;
    public static final int dsb_mirrorForRtl = 2130968976;
    public static final int dsb_progressColor = 2130968977;
    public static final int dsb_rippleColor = 2130968978;
    public static final int dsb_scrubberHeight = 2130968979;
    public static final int dsb_thumbSize = 2130968980;
    public static final int dsb_trackBaseHeight = 2130968981;
    public static final int dsb_trackColor = 2130968982;
    public static final int dsb_trackHeight = 2130968983;
    public static final int dsb_value = 2130968984;
    public static final int image_type = 2130969119;
    public static final int isSelect = 2130969133;

    /**
     * Private constructor, because this class only holds constants and is never instantiated.
     */
    private R$attr() {
    }
}
