package rightone.xiaoyu.com.lib_thirdparty;

/**
 * Drawable resource ids, one int per image.
 */
public final class R$drawable {
		public static final int imuxuan = 2131231872;

		public static final int rotate = 2131232319;

		public static final int roundrect = 2131232323;

		private R$drawable() {}
	}
