package rightone.xiaoyu.com.lib_thirdparty;

/**
 * Style resource id applied to the permission screen.
 */
public final class R$style {
		public static final int permission_PermissionActivity = 2131952519;

		private R$style() {}
	}
