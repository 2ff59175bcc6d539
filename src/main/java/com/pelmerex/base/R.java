package com.pelmerex.base;

public final class R {

/**
 * Resource ids for the custom view attributes of this module. Each value is a 32-bit id whose top
 * byte is the package id, so these numbers only hold for the app build they were generated with.
 */
public static final class attr {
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
    private attr() {
    }
}

/**
 * Color resource ids. Both Transparent and transparent exist as separate entries with different
 * ids, so the two names are not interchangeable.
 */
public static final class color {
    public static final int Transparent = 2131099648;
    public static final int beauty_bg = 2131099698;
    public static final int beauty_border = 2131099699;
    public static final int beauty_text_selector = 2131099700;
    public static final int black = 2131099701;
    public static final int blue = 2131099703;
    public static final int colorOnBackgroundDark = 2131099819;
    public static final int colorOnSecondary = 2131099822;
    public static final int colorOnSurface = 2131099823;
    public static final int colorPrimaryText = 2131099826;
    public static final int colorSecondary = 2131099827;
    public static final int colorSecoryLight = 2131099833;
    public static final int colorTransparent = 2131099839;
    public static final int color_50_white = 2131099874;
    public static final int color_FFAD31 = 2131099955;
    /**
     * The dsb_ colors feed the seek bar defaults. The _list entries have their own ids separate
     * from the plain colors of the same stem.
     */
    public static final int dsb_disabled_color = 2131100149;
    public static final int dsb_progress_color = 2131100150;
    public static final int dsb_progress_color_list = 2131100151;
    public static final int dsb_ripple_color_focused = 2131100152;
    public static final int dsb_ripple_color_list = 2131100153;
    public static final int dsb_ripple_color_pressed = 2131100154;
    public static final int dsb_track_color = 2131100155;
    public static final int dsb_track_color_list = 2131100156;
    public static final int green = 2131100227;
    public static final int main_tab_item_border = 2131100282;
    public static final int texture_bg = 2131100544;
    public static final int texture_selected = 2131100545;
    public static final int transparent = 2131100548;
    public static final int white = 2131100635;
    public static final int white_transparent = 2131100638;

    /**
     * Private constructor, because this class only holds constants and is never instantiated.
     */
    private color() {
    }
}

/**
 * Dimension ids. The names sort as strings, so dimension10 to dimension14 come before dimension2
 * and ids do not follow numeric order.
 */
public static final class dimen {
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
    private dimen() {
    }
}

/**
 * Drawable ids, sorted by name. The beauty icons come in close and open pairs, and code choosing
 * an icon by state must use the matching pair.
 */
public static final class drawable {
    public static final int amo_common_button_round_shape_border_enable = 2131230832;
    public static final int beauty_dialog_top_ic = 2131230844;
    public static final int common_button_round_shape_border_enable = 2131231101;
    public static final int common_button_round_shape_gradient_enable = 2131231106;
    public static final int corner16_background = 2131231201;
    public static final int gradient_main_button = 2131231387;
    /**
     * The circle and rect backgrounds each have a _none variant. These line up with the circle and
     * round_rect ids used as shape choices.
     */
    public static final int icon_background_circle = 2131231725;
    public static final int icon_background_circle_none = 2131231726;
    public static final int icon_background_rect = 2131231727;
    public static final int icon_background_rect_none = 2131231728;
    public static final int icon_beauty_big_eyes_close = 2131231729;
    public static final int icon_beauty_big_eyes_open = 2131231730;
    public static final int icon_beauty_close_status = 2131231732;
    public static final int icon_beauty_control_red_close = 2131231733;
    public static final int icon_beauty_control_red_open = 2131231734;
    public static final int icon_beauty_control_skin_close = 2131231735;
    public static final int icon_beauty_control_skin_open = 2131231736;
    public static final int icon_beauty_control_white_close = 2131231737;
    public static final int icon_beauty_control_white_open = 2131231738;
    public static final int icon_beauty_default = 2131231739;
    public static final int icon_beauty_none = 2131231741;
    public static final int icon_beauty_open = 2131231742;
    public static final int icon_beauty_open_status = 2131231743;
    public static final int icon_beauty_small_face_close = 2131231745;
    public static final int icon_beauty_small_face_open = 2131231746;
    public static final int icon_selector_circle = 2131231834;
    public static final int icon_selector_rect = 2131231835;
    public static final int invite_tip_close = 2131231878;
    /**
     * Progress drawables for the seek bar are split into background, progress, thumb and value
     * background, each with its own id.
     */
    public static final int progress_background = 2131232143;
    public static final int progress_drawable = 2131232148;
    public static final int progress_progress = 2131232149;
    public static final int progress_thumb = 2131232150;
    public static final int progress_value_bg = 2131232151;
    public static final int selector_beauty_option_text = 2131232339;
    public static final int shape_setting_beauty_bg = 2131232666;
    public static final int texture_bg = 2131232767;
    public static final int texture_more = 2131232768;
    public static final int texture_select = 2131232769;
    public static final int texture_select_bg = 2131232770;
    public static final int texture_select_bottom = 2131232771;
    public static final int texture_select_top = 2131232772;

    /**
     * Private constructor, because this class only holds constants and is never instantiated.
     */
    private drawable() {
    }
}

/**
 * View ids used in this module's layouts. The ids beauty_seek_bar and beauty_seekbar are different
 * names with different ids.
 */
public static final class id {
    public static final int beauty = 2131361955;
    public static final int beauty_seek_bar = 2131361958;
    public static final int beauty_seekbar = 2131361959;
    public static final int beauty_seekbar_progress = 2131361960;
    public static final int beauty_seekbar_title = 2131361961;
    public static final int btLeft = 2131361997;
    public static final int btRight = 2131361998;
    /**
     * circle and round_rect sit here as view ids. They also serve as enum choices for the
     * border_shape attribute.
     */
    public static final int circle = 2131362124;
    public static final int clBg = 2131362129;
    public static final int cl_bottom_view = 2131362159;
    public static final int content = 2131362205;
    public static final int data_recycler_view = 2131362233;
    public static final int filter_seekbar = 2131362349;
    public static final int filter_seekbar_progress = 2131362350;
    public static final int filter_seekbar_title = 2131362351;
    public static final int icon = 2131362483;
    public static final int ivMore = 2131362660;
    public static final int iv_beauty_icon = 2131362701;
    public static final int llCurrent = 2131362874;
    public static final int llTextureLayout = 2131362875;
    public static final int panel = 2131363072;
    public static final int photo = 2131363095;
    public static final int rate = 2131363183;
    /**
     * render_compare appears both here and in R$mipmap with different values. Passing the wrong
     * class's constant resolves to a different resource or to none.
     */
    public static final int render_compare = 2131363204;
    public static final int reset = 2131363208;
    public static final int round_rect = 2131363240;
    public static final int sticker = 2131363417;
    public static final int subtitle = 2131363429;
    public static final int tab_recycler_view = 2131363449;
    public static final int title = 2131363497;
    public static final int tvTexture1 = 2131363697;
    public static final int tvTexture2 = 2131363698;
    public static final int tvTexture3 = 2131363699;
    public static final int tvTextureCurrent = 2131363700;
    public static final int tv_beauty_close = 2131363748;
    public static final int tv_beauty_default = 2131363749;
    public static final int tv_beauty_title = 2131363750;
    public static final int type1_name = 2131364046;
    public static final int type2_icon = 2131364047;
    public static final int type2_icon_border = 2131364048;
    public static final int type2_name = 2131364049;
    public static final int view = 2131364120;

    /**
     * Private constructor, because this class only holds constants and is never instantiated.
     */
    private id() {
    }
}

/**
 * Layout ids for the beauty, sticker and settings panels and their list items.
 */
public static final class layout {
    public static final int dialog_close_beauty = 2131558603;
    public static final int fragment_beauty_panel = 2131558695;
    public static final int fragment_panel = 2131558725;
    public static final int fragment_setting_beauty_change = 2131558741;
    public static final int fragment_sticker_panel = 2131558743;
    public static final int item_beauty = 2131558806;
    public static final int item_beauty_new = 2131558807;
    public static final int item_text = 2131558921;

    /**
     * Private constructor, because this class only holds constants and is never instantiated.
     */
    private layout() {
    }
}

/**
 * Mipmap ids for panel icons and the reset and compare buttons.
 */
public static final class mipmap {
    public static final int beauty_reset = 2131689472;
    public static final int panel_beauty = 2131689476;
    public static final int panel_sticker = 2131689477;
    public static final int render_compare = 2131689478;

    private mipmap() {
    }
}

/**
 * String ids. The values skip 2131886213, so ids are not contiguous across names.
 */
public static final class string {
    public static final int beauty_close_content = 2131886208;
    public static final int beauty_close_title = 2131886209;
    public static final int beauty_option_cheek_thin = 2131886210;
    public static final int beauty_option_close = 2131886211;
    public static final int beauty_option_eye_round = 2131886212;
    public static final int beauty_option_open = 2131886214;
    public static final int beauty_option_reset = 2131886215;
    public static final int beauty_option_ruddy = 2131886216;
    public static final int beauty_option_skin_smooth = 2131886217;
    public static final int beauty_option_whiten = 2131886218;
    public static final int hello_blank_fragment = 2131886700;
    /**
     * no and yes are the generic dialog button labels.
     */
    public static final int no = 2131886995;
    public static final int yes = 2131887903;

    private string() {
    }
}

/**
 * Style ids. Widget_DiscreteSeekBar is the style a theme would point discreteSeekBarStyle at.
 */
public static final class style {
    public static final int DialogFullScreenDimStyle = 2131951883;
    public static final int Widget_DiscreteIndicatorTextAppearance = 2131952385;
    public static final int Widget_DiscreteSeekBar = 2131952386;
    public static final int texture = 2131952523;

    private style() {
    }
}

/**
 * Styleable arrays and indexes used with obtainStyledAttributes. Each index is a position in the
 * array just after it. For example, DiscreteSeekBar_dsb_max = 7 reads the eighth entry, dsb_max.
 * Changing one array's order means changing all of its indexes.
 */
public static final class styleable {
    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;
    /**
     * Entries follow attribute-name order, which gives the indexes 0 to 3 above.
     */
    public static final int[] CircleImageView = {R.attr.civ_border_color, R.attr.civ_border_overlay, R.attr.civ_border_width, R.attr.civ_circle_background_color};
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
    public static final int[] DiscreteSeekBar = {R.attr.dsb_allowTrackClickToDrag, R.attr.dsb_indicatorColor, R.attr.dsb_indicatorElevation, R.attr.dsb_indicatorFormatter, R.attr.dsb_indicatorPopupEnabled, R.attr.dsb_indicatorSeparation, R.attr.dsb_indicatorTextAppearance, R.attr.dsb_max, R.attr.dsb_min, R.attr.dsb_mirrorForRtl, R.attr.dsb_progressColor, R.attr.dsb_rippleColor, R.attr.dsb_scrubberHeight, R.attr.dsb_thumbSize, R.attr.dsb_trackBaseHeight, R.attr.dsb_trackColor, R.attr.dsb_trackHeight, R.attr.dsb_value};
    public static final int ImageViewCanSelect_border_color = 0;
    public static final int ImageViewCanSelect_border_shape = 1;
    public static final int ImageViewCanSelect_image_type = 2;
    public static final int ImageViewCanSelect_isSelect = 3;
    /**
     * isSelect has index 3 here. TextViewCanSelect_isSelect is 0, so each index only applies to
     * its own array.
     */
    public static final int[] ImageViewCanSelect = {R.attr.border_color, R.attr.border_shape, R.attr.image_type, R.attr.isSelect};
    public static final int TextViewCanSelect_isSelect = 0;
    public static final int[] TextViewCanSelect = {R.attr.isSelect};
    public static final int Theme_discreteSeekBarStyle = 0;
    /**
     * A single attribute under Theme, at index 0.
     */
    public static final int[] Theme = {R.attr.discreteSeekBarStyle};

    private styleable() {
    }
}
}
