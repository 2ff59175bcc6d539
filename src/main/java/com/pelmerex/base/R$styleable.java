package com.pelmerex.base;

/**
 * Styleable arrays and indexes used with obtainStyledAttributes. Each index is a position in the
 * array just after it. For example, DiscreteSeekBar_dsb_max = 7 reads the eighth entry, dsb_max.
 * Changing one array's order means changing all of its indexes.
 */
public final class R$styleable {
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;
    /**
     * Entries follow attribute-name order, which gives the indexes 0 to 3 above.
     */
    public static final int[] CircleImageView = {R$attr.civ_border_color, R$attr.civ_border_overlay, R$attr.civ_border_width, R$attr.civ_circle_background_color};
    public static final int DiscreteSeekBar_dsb_allowTrackClickToDrag = 0;
    public static final int DiscreteSeekBar_dsb_indicatorColor = 1;
    public static final int DiscreteSeekBar_dsb_indicatorElevation = 2;
    public static final int DiscreteSeekBar_dsb_indicatorFormatter = 3;
    public static final int DiscreteSeekBar_dsb_indicatorPopupEnabled = 4;
    public static final int DiscreteSeekBar_dsb_indicatorSeparation = 5;
    public static final int DiscreteSeekBar_dsb_indicatorTextAppearance = 6;
    public static final int DiscreteSeekBar_dsb_max = 7;
    public static final int DiscreteSeekBar_dsb_min = 8;
    public static final int DiscreteSeekBar_dsb_mirrorForRtl = 9;
    public static final int DiscreteSeekBar_dsb_progressColor = 10;
    public static final int DiscreteSeekBar_dsb_rippleColor = 11;
    public static final int DiscreteSeekBar_dsb_scrubberHeight = 12;
    public static final int DiscreteSeekBar_dsb_thumbSize = 13;
    public static final int DiscreteSeekBar_dsb_trackBaseHeight = 14;
    public static final int DiscreteSeekBar_dsb_trackColor = 15;
    public static final int DiscreteSeekBar_dsb_trackHeight = 16;
    public static final int DiscreteSeekBar_dsb_value = 17;
    /**
     * 18 entries, so index 17 (dsb_value) is the last valid one. dsb_max at 7 comes before dsb_min
     * at 8 because the list is sorted by name.
     */
    public static final int[] DiscreteSeekBar = {R$attr.dsb_allowTrackClickToDrag, R$attr.dsb_indicatorColor, R$attr.dsb_indicatorElevation, R$attr.dsb_indicatorFormatter, R$attr.dsb_indicatorPopupEnabled, R$attr.dsb_indicatorSeparation, R$attr.dsb_indicatorTextAppearance, R$attr.dsb_max, R$attr.dsb_min, R$attr.dsb_mirrorForRtl, R$attr.dsb_progressColor, R$attr.dsb_rippleColor, R$attr.dsb_scrubberHeight, R$attr.dsb_thumbSize, R$attr.dsb_trackBaseHeight, R$attr.dsb_trackColor, R$attr.dsb_trackHeight, R$attr.dsb_value};
    public static final int ImageViewCanSelect_border_color = 0;
    public static final int ImageViewCanSelect_border_shape = 1;
    public static final int ImageViewCanSelect_image_type = 2;
    public static final int ImageViewCanSelect_isSelect = 3;
    /**
     * isSelect has index 3 here. TextViewCanSelect_isSelect is 0, so each index only applies to
     * its own array.
     */
    public static final int[] ImageViewCanSelect = {R$attr.border_color, R$attr.border_shape, R$attr.image_type, R$attr.isSelect};
    public static final int TextViewCanSelect_isSelect = 0;
    public static final int[] TextViewCanSelect = {R$attr.isSelect};
    public static final int Theme_discreteSeekBarStyle = 0;
    /**
     * A single attribute under Theme, at index 0.
     */
    public static final int[] Theme = {R$attr.discreteSeekBarStyle};

    private R$styleable() {
    }
}
