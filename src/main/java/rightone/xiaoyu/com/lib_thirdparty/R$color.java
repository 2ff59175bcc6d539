package rightone.xiaoyu.com.lib_thirdparty;

/**
 * Color resource ids; holds only static constants.
 */
public final class R$color {
		public static final int ripple_color = 2131100506;

		private R$color() {}
	}
