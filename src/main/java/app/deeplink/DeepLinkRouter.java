/*
 * Decides where a deep-link url goes and hands the result to the dispatcher. route parses the url
 * and reloads config if the static route table is empty. It then looks up the uri with its query
 * removed and, on a miss, falls back to a web page for http or https links. resumePending replays
 * an entry that was parked for login. The singleton owns one RouteTable and one dispatcher that
 * share it.
 */
package app.deeplink;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.analytics.LogEvent;
import com.android.billingclient.api.AppLog;
import com.obvovik.app.data.ConfigManager;
import com.obvovik.app.feature.web.activity.Web2Activity;
import com.obvovik.app.feature.web.activity.Web2ActivityTranslucent;
import com.obvovik.app.feature.web.activity.WebActivity;
import com.obvovik.app.log.AppLogClient;

import java.util.HashMap;
import java.util.Objects;

/**
 * 负责 deeplink 的解析、匹配与跳转（入口为 {@link #route}），以及登录后积压项的恢复
 * （{@link #resumePending}）。路由表数据见 {@link RouteTable}，实际跳转/登录拦截委托给
 * {@link DeepLinkDispatcher}。
 */
public final class DeepLinkRouter {

    public static final DeepLinkRouter instance = new DeepLinkRouter();

    public final RouteTable routeTable = new RouteTable();
    public final DeepLinkDispatcher dispatcher = new DeepLinkDispatcher(routeTable);

    /**
     * 尝试处理一个积压的路由表项（需要登录时暂存的跳转）
     */
    public final void resumePending(Context context) {
        // Taking and clearing the slot in one atomic step stops concurrent calls from replaying
        // the same parked entry twice.
        DeepLinkEntry entry = dispatcher.pending.getAndSet(null);
        if (entry != null) {
            AppLog.info("DeepLinkDispatcher", "tryResolvePendingEntry: %s", entry);
            dispatcher.dispatchEntry(context, entry);
        }
    }

    public final void reportEvent(LogEvent logEvent, String log) {
        logEvent.put("log", log);
        AppLogClient.Companion.getInstance().onLogEvent(logEvent);
    }

    /**
     * url/uri 匹配路由，启动对应activity；返回 true 匹配到，false 没有匹配到
     */
    public final boolean route(@NonNull Context context, @NonNull String url) {
        // 旧的 router 域名替换为新域名
        if (url.contains("router.alpha.example")) {
            // Only the first occurrence of the host text is replaced.
            url = url.replaceFirst("router.alpha.example", "router.beta.example");
            AppLog.info("DeepLinkRouter", "replaceUrl for beta: %s", url);
        }
        Uri uri = Uri.parse(url);
        HashMap<Uri, RouteTable.RouteRule> routes = RouteTable.routes;
        // Empty -> Try reload config from local
        if (routes.isEmpty()) {
            LogEvent logEvent = new LogEvent("deep-link-router");
            AppLog.w("DeepLinkRouter", "router table empty, reload config from local");
            reportEvent(logEvent, "router table empty, reload config from local");
            ConfigManager.getInstance().loadConfig();
            if (routes.isEmpty()) {
                AppLog.w("DeepLinkRouter",
                        "router table still empty after reload config from local");
                reportEvent(logEvent, "router table still empty after reload config from local");
            } else {
                AppLog.logInfo("DeepLinkRouter",
                        "router table not empty after reload config from local");
                reportEvent(logEvent, "router table not empty after reload config from local");
            }
        }
        Objects.requireNonNull(context, "context cannot be null");
        Objects.requireNonNull(uri, "uri cannot be null");
        RouteTable table = dispatcher.routeTable;
        RouteTable.RouteRule rule = routes.get(uri.buildUpon().clearQuery().build());
        DeepLinkEntry entry = null;
        if (rule != null) {
            entry = new DeepLinkEntry(uri, rule.activityClass, rule.needLogin, new DeepLinkEntry.QueryParamsParser());
        } else if (!"weex".equals(uri.getScheme()) && !routes.containsKey(uri)) {
            // 路由表没有命中：http/https 链接按 needLogin 与 translucent 参数选择 web 页面
            String scheme = uri.getScheme();
            // Reached only when no rule matched and the scheme is not weex; any other scheme that
            // is not http or https leaves entry null and route returns false.
            if ("https".equals(scheme) || "http".equals(scheme)) {
                String needLoginStr = uri.getQueryParameter("needLogin");

                // needLogin 缺省为 true
                boolean needLogin = TextUtils.isEmpty(needLoginStr) ? true : Boolean.valueOf(needLoginStr);
                // translucent wins over needLogin: "?translucent=true&needLogin=false" still opens
                // the translucent page with login required. "?needLogin=false" alone opens
                // WebActivity without login, and a value like "no" also parses as false.
                if (needLogin && !table.isTranslucent(uri)) {
                    entry = new DeepLinkEntry(uri, Web2Activity.class, true, new DeepLinkEntry.UrlParamsParser());
                } else if (table.isTranslucent(uri)) {
                    entry = new DeepLinkEntry(uri, Web2ActivityTranslucent.class, true,
                            new DeepLinkEntry.UrlParamsParser());
                } else {
                    entry = new DeepLinkEntry(uri, WebActivity.class, false, new DeepLinkEntry.UrlParamsParser());
                }
            }
        }
        // true means an entry was dispatched, including the case where it was parked for login
        // rather than started.
        if (entry != null) {
            dispatcher.dispatchEntry(context, entry);
            return true;
        }
        AppLog.info("DeepLinkDispatcher", "entry not find: %s", uri);
        return false;
    }

}
