package rightone.xiaoyu.com.lib_thirdparty;

/**
 * String resource id for the library's app name.
 */
public final class R$string {
		public static final int app_name = 2131886159;

		private R$string() {}
	}
