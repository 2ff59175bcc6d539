package rightone.xiaoyu.com.lib_thirdparty;

/**
 * Each int constant is an index into the array named by its prefix. The array holds attribute ids
 * in this order, so index and array must change together.
 */
public final class R$styleable {
		public static final int KPSwitchPanelLayout_ignore_recommend_height = 0;

		/**
		 * Example: RangeBar_mrb_pinColor is 4, and RangeBar[4] is 2130969383, which equals
		 * R$attr.mrb_pinColor.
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

		private R$styleable() {}
	}
