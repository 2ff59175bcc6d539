package rightone.xiaoyu.com.lib_thirdparty;

/**
 * Dimension resource ids, used as keys to look up sizes.
 */
public final class R$dimen {
		public static final int max_panel_height = 2131165438;

		public static final int min_keyboard_height = 2131165441;

		public static final int min_panel_height = 2131165442;

		public static final int ripple_radius_default = 2131165676;

		public static final int ripple_stroke_width_default = 2131165677;

		private R$dimen() {}
	}
