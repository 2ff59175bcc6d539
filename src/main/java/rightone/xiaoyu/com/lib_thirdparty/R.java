package rightone.xiaoyu.com.lib_thirdparty;

public final class R {

/**
 * Attribute resource ids. Each value must equal the matching entry in the R$styleable arrays, or
 * lookups through those arrays miss.
 */
public static final class attr {
		public static final int ignore_recommend_height = 2130969115;

		/**
		 * The mrb_ ids run in one unbroken block from 2130969379 to 2130969405, in the same order
		 * as the R.styleable.RangeBar array.
		 */
		public static final int mrb_barWeight = 2130969379;

		public static final int mrb_connectingLineColor = 2130969380;

		public static final int mrb_connectingLineColors = 2130969381;

		public static final int mrb_connectingLineWeight = 2130969382;

		public static final int mrb_pinColor = 2130969383;

		public static final int mrb_pinMaxFont = 2130969384;

		public static final int mrb_pinMinFont = 2130969385;

		public static final int mrb_pinPadding = 2130969386;

		public static final int mrb_pinRadius = 2130969387;

		public static final int mrb_pinTextColor = 2130969388;

		public static final int mrb_rangeBar = 2130969389;

		public static final int mrb_rangeBarColor = 2130969390;

		public static final int mrb_rangeBarPaddingBottom = 2130969391;

		public static final int mrb_rangeBar_rounded = 2130969392;

		public static final int mrb_selectorBoundaryColor = 2130969393;

		public static final int mrb_selectorBoundarySize = 2130969394;

		public static final int mrb_selectorColor = 2130969395;

		public static final int mrb_selectorFollowInMinInterval = 2130969396;

		public static final int mrb_selectorMaxInterval = 2130969397;

		public static final int mrb_selectorMinInterval = 2130969398;

		public static final int mrb_selectorSize = 2130969399;

		public static final int mrb_temporaryPins = 2130969400;

		public static final int mrb_tickColor = 2130969401;

		public static final int mrb_tickEnd = 2130969402;

		public static final int mrb_tickHeight = 2130969403;

		public static final int mrb_tickInterval = 2130969404;

		public static final int mrb_tickStart = 2130969405;

		/**
		 * The rb_ ids follow the RippleBackground array order, so rb_color is its entry 0.
		 */
		public static final int rb_color = 2130969904;

		public static final int rb_duration = 2130969905;

		public static final int rb_radius = 2130969906;

		public static final int rb_rippleAmount = 2130969907;

		public static final int rb_scale = 2130969908;

		public static final int rb_strokeWidth = 2130969909;

		public static final int rb_type = 2130969910;

		/**
		 * The sidebar_ ids follow the WaveSideBar array order, starting at entry 0.
		 */
		public static final int sidebar_lazy_respond = 2130970041;

		public static final int sidebar_max_offset = 2130970042;

		public static final int sidebar_position = 2130970043;

		public static final int sidebar_text_alignment = 2130970044;

		public static final int sidebar_text_color = 2130970045;

		public static final int sidebar_text_size = 2130970046;

		/**
		 * The vc ids follow the VerifyCodeView array order, from vcDividerWidth at 0 to
		 * vcWrapperStrokeWidth at 8.
		 */
		public static final int vcDividerWidth = 2130970319;

		public static final int vcNextWrapperColor = 2130970320;

		public static final int vcTextColor = 2130970321;

		public static final int vcTextCount = 2130970322;

		public static final int vcTextFont = 2130970323;

		public static final int vcTextSize = 2130970324;

		public static final int vcWrapper = 2130970325;

		public static final int vcWrapperColor = 2130970326;

		public static final int vcWrapperStrokeWidth = 2130970327;

		/**
		 * Private constructor, so this holder of constants is never instantiated.
		 */
		private attr() {}
	}

/**
 * Color resource ids; holds only static constants.
 */
public static final class color {
		public static final int ripple_color = 2131100506;

		private color() {}
	}

/**
 * Dimension resource ids, used as keys to look up sizes.
 */
public static final class dimen {
		public static final int max_panel_height = 2131165438;

		public static final int min_keyboard_height = 2131165441;

		public static final int min_panel_height = 2131165442;

		public static final int ripple_radius_default = 2131165676;

		public static final int ripple_stroke_width_default = 2131165677;

		private dimen() {}
	}

/**
 * Drawable resource ids, one int per image.
 */
public static final class drawable {
		public static final int imuxuan = 2131231872;

		public static final int rotate = 2131232319;

		public static final int roundrect = 2131232323;

		private drawable() {}
	}

/**
 * View and enum value ids. The same names may hold different values in other packages.
 */
public static final class id {
		public static final int center = 2131362045;

		public static final int centerLine = 2131362048;

		public static final int circle = 2131362124;

		public static final int fillRipple = 2131362344;

		public static final int icon = 2131362483;

		public static final int left = 2131362841;

		public static final int right = 2131363215;

		public static final int square = 2131363391;

		public static final int strokeRipple = 2131363421;

		public static final int underLine = 2131364057;

		private id() {}
	}

/**
 * Layout resource id for inflating the floating view.
 */
public static final class layout {
		public static final int en_floating_view = 2131558681;

		private layout() {}
	}

/**
 * String resource id for the library's app name.
 */
public static final class string {
		public static final int app_name = 2131886159;

		private string() {}
	}

/**
 * Style resource id applied to the permission screen.
 */
public static final class style {
		public static final int permission_PermissionActivity = 2131952519;

		private style() {}
	}

/**
 * Each int constant is an index into the array named by its prefix. The array holds attribute ids
 * in this order, so index and array must change together.
 */
public static final class styleable {
		public static final int KPSwitchPanelLayout_ignore_recommend_height = 0;

		/**
		 * Example: RangeBar_mrb_pinColor is 4, and RangeBar[4] is 2130969383, which equals
		 * R.attr.mrb_pinColor.
		 */
		public static final int RangeBar_mrb_barWeight = 0;

		public static final int RangeBar_mrb_connectingLineColor = 1;

		public static final int RangeBar_mrb_connectingLineColors = 2;

		public static final int RangeBar_mrb_connectingLineWeight = 3;

		public static final int RangeBar_mrb_pinColor = 4;

		public static final int RangeBar_mrb_pinMaxFont = 5;

		public static final int RangeBar_mrb_pinMinFont = 6;

		public static final int RangeBar_mrb_pinPadding = 7;

		public static final int RangeBar_mrb_pinRadius = 8;

		public static final int RangeBar_mrb_pinTextColor = 9;

		public static final int RangeBar_mrb_rangeBar = 10;

		public static final int RangeBar_mrb_rangeBarColor = 11;

		public static final int RangeBar_mrb_rangeBarPaddingBottom = 12;

		public static final int RangeBar_mrb_rangeBar_rounded = 13;

		public static final int RangeBar_mrb_selectorBoundaryColor = 14;

		public static final int RangeBar_mrb_selectorBoundarySize = 15;

		public static final int RangeBar_mrb_selectorColor = 16;

		public static final int RangeBar_mrb_selectorFollowInMinInterval = 17;

		public static final int RangeBar_mrb_selectorMaxInterval = 18;

		public static final int RangeBar_mrb_selectorMinInterval = 19;

		public static final int RangeBar_mrb_selectorSize = 20;

		public static final int RangeBar_mrb_temporaryPins = 21;

		public static final int RangeBar_mrb_tickColor = 22;

		public static final int RangeBar_mrb_tickEnd = 23;

		public static final int RangeBar_mrb_tickHeight = 24;

		public static final int RangeBar_mrb_tickInterval = 25;

		public static final int RangeBar_mrb_tickStart = 26;

		/**
		 * Indices restart at 0 for each styleable, so the same number refers to a different
		 * attribute in each array.
		 */
		public static final int RippleBackground_rb_color = 0;

		public static final int RippleBackground_rb_duration = 1;

		public static final int RippleBackground_rb_radius = 2;

		public static final int RippleBackground_rb_rippleAmount = 3;

		public static final int RippleBackground_rb_scale = 4;

		public static final int RippleBackground_rb_strokeWidth = 5;

		public static final int RippleBackground_rb_type = 6;

		public static final int VerifyCodeView_vcDividerWidth = 0;

		public static final int VerifyCodeView_vcNextWrapperColor = 1;

		public static final int VerifyCodeView_vcTextColor = 2;

		public static final int VerifyCodeView_vcTextCount = 3;

		public static final int VerifyCodeView_vcTextFont = 4;

		public static final int VerifyCodeView_vcTextSize = 5;

		public static final int VerifyCodeView_vcWrapper = 6;

		public static final int VerifyCodeView_vcWrapperColor = 7;

		public static final int VerifyCodeView_vcWrapperStrokeWidth = 8;

		public static final int WaveSideBar_sidebar_lazy_respond = 0;

		public static final int WaveSideBar_sidebar_max_offset = 1;

		public static final int WaveSideBar_sidebar_position = 2;

		public static final int WaveSideBar_sidebar_text_alignment = 3;

		public static final int WaveSideBar_sidebar_text_color = 4;

		public static final int WaveSideBar_sidebar_text_size = 5;

		/**
		 * One-element array, so KPSwitchPanelLayout_ignore_recommend_height can only be index 0.
		 */
		public static final int[] KPSwitchPanelLayout = new int[]{2130969115};

		/**
		 * 27 entries, matching RangeBar indices 0 to 26. Removing or reordering an id shifts every
		 * later index.
		 */
		public static final int[] RangeBar = new int[]{2130969379, 2130969380, 2130969381, 2130969382, 2130969383,
				2130969384, 2130969385, 2130969386, 2130969387, 2130969388, 2130969389, 2130969390, 2130969391,
				2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397, 2130969398, 2130969399,
				2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405};

		/**
		 * 7 entries for indices 0 to 6 of the RippleBackground constants.
		 */
		public static final int[] RippleBackground = new int[]{2130969904, 2130969905, 2130969906, 2130969907,
				2130969908, 2130969909, 2130969910};

		/**
		 * 9 entries for indices 0 to 8 of the VerifyCodeView constants.
		 */
		public static final int[] VerifyCodeView = new int[]{2130970319, 2130970320, 2130970321, 2130970322,
				2130970323, 2130970324, 2130970325, 2130970326, 2130970327};

		/**
		 * 6 entries for indices 0 to 5 of the WaveSideBar constants.
		 */
		public static final int[] WaveSideBar = new int[]{2130970041, 2130970042, 2130970043, 2130970044,
				2130970045, 2130970046};

		private styleable() {}
	}
}
