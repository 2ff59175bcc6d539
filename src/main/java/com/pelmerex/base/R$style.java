package com.pelmerex.base;

/**
 * Style ids. Widget_DiscreteSeekBar is the style a theme would point discreteSeekBarStyle at.
 */
public final class R$style {
    public static final int DialogFullScreenDimStyle = 2131951883;
    public static final int Widget_DiscreteIndicatorTextAppearance = 2131952385;
    public static final int Widget_DiscreteSeekBar = 2131952386;
    public static final int texture = 2131952523;

    private R$style() {
    }
}
