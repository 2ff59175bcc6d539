package rightone.xiaoyu.com.lib_thirdparty;

/**
 * View and enum value ids. The same names may hold different values in other packages.
 */
public final class R$id {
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

		private R$id() {}
	}
