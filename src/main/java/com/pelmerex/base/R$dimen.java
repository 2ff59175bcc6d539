package com.pelmerex.base;

/**
 * Dimension ids. The names sort as strings, so dimension10 to dimension14 come before dimension2
 * and ids do not follow numeric order.
 */
public final class R$dimen {
    public static final int dimension0 = 2131165361;
    public static final int dimension1 = 2131165362;
    public static final int dimension10 = 2131165363;
    public static final int dimension11 = 2131165364;
    public static final int dimension12 = 2131165365;
    public static final int dimension13 = 2131165366;
    public static final int dimension14 = 2131165367;
    public static final int dimension2 = 2131165368;
    public static final int dimension3 = 2131165369;
    public static final int dimension4 = 2131165370;
    public static final int dimension5 = 2131165371;
    public static final int dimension6 = 2131165372;
    public static final int dimension7 = 2131165373;
    public static final int dimension8 = 2131165374;
    public static final int dimension9 = 2131165375;
    public static final int radius_texture_bg = 2131165675;

    /**
     * Private constructor, because this class only holds constants and is never instantiated.
     */
    private R$dimen() {
    }
}
