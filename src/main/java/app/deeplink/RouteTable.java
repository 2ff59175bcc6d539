/*
 * Holds the static map from a query-less uri to the RouteRule that DeepLinkRouter reads, plus the
 * query-flag check that picks the translucent web page. The map is static, so every RouteTable
 * instance sees the same entries.
 */
package app.deeplink;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.obvovik.app.feature.web.activity.Web2Activity;
import com.obvovik.app.feature.web.activity.Web2ActivityTranslucent;
import com.obvovik.app.feature.web.activity.WebActivity;

import java.util.HashMap;

/**
 * 维护 deeplink 路由表（uri → 目标 Activity + 是否需要登录），
 * 同时提供"这条 uri 是否需要透明页"这样的判定规则。
 */
public final class RouteTable {

    public static final HashMap<Uri, RouteRule> routes = new HashMap<>();

    static {
        // 类加载时创建后即丢弃的 map
        new HashMap<>();
    }

    /**
     * 判断给定 uri 是否应当打开透明 web：读 query 参数 "translucent"（默认 false）
     */
    public final boolean isTranslucent(Uri uri) {
        // Boolean.valueOf ignores case, so "TRUE" gives true, while "1" or "yes" gives false, as
        // does a missing or empty value.
        String v = uri.getQueryParameter("translucent");
        if (!TextUtils.isEmpty(v)) {
            return Boolean.valueOf(v);
        }
        return false;
    }

    // 路由规则体：目标 Activity 与是否需要登录。
    public static final class RouteRule {
        /**
         * Preset rules pairing the web Activities with their login requirement; both Web2 variants
         * require login.
         */
        public static final RouteRule WEB2 = new RouteRule(Web2Activity.class, true);
        public static final RouteRule WEB2_TRANSLUCENT = new RouteRule(Web2ActivityTranslucent.class, true);
        public static RouteRule WEB = new RouteRule(WebActivity.class, false);
        public final Class<? extends Activity> activityClass;
        public final boolean needLogin;

        public RouteRule(Class<? extends Activity> activityClass, boolean needLogin) {
            this.activityClass = activityClass;
            this.needLogin = needLogin;
        }
    }
}
