package com.obvovik.app.base;

/**
 * Each index constant is a position in its matching int array. For example,
 * StrokeStyleable_textStrokeColor = 3 picks 2130970231, which is textStrokeColor.
 */
public final class R$styleable {
    public static final int GradientTextView_direction = 0;
    public static final int GradientTextView_endColor = 1;
    public static final int GradientTextView_startColor = 2;
    public static final int MarqueeTextView_space = 0;
    public static final int MarqueeTextView_speed = 1;
    public static final int[] GradientTextView = {2130968931, 2130968995, 2130970126};
    public static final int[] MarqueeTextView = {2130970059, 2130970061};
    /**
     * Arrays must stay sorted by attribute id and keep the same order as their index constants.
     */
    public static final int[] StrokeStyleable = {2130968931, 2130968995, 2130970126, 2130970231, 2130970232};
    public static final int StrokeStyleable_direction = 0;
    public static final int StrokeStyleable_endColor = 1;
    public static final int StrokeStyleable_startColor = 2;
    public static final int StrokeStyleable_textStrokeColor = 3;
    public static final int StrokeStyleable_textStrokeWidth = 4;

    private R$styleable() {
    }
}
