package rightone.xiaoyu.com.lib_thirdparty;

/**
 * Layout resource id for inflating the floating view.
 */
public final class R$layout {
		public static final int en_floating_view = 2131558681;

		private R$layout() {}
	}
