/*
 * Launches the Activity named by a DeepLinkEntry. When the entry needs login and the session token
 * is invalid, it parks the entry in one shared slot and opens login instead.
 * DeepLinkRouter.resumePending later takes the parked entry and calls dispatchEntry again.
 */
package app.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.support.UserSession;
import com.android.billingclient.api.AppLog;
import com.obvovik.app.router.Router;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 执行"将一条 {@link DeepLinkEntry} 变成 startActivity"的动作：负责登录校验、未登录时挂起
 * pending、以及把 uri 转换为 Intent/Bundle 并启动目标 Activity。{@link DeepLinkRouter} 只决定
 * 要跳到哪个页面（匹配规则 + 解析 uri），实际跳转由本类完成。
 */
public final class DeepLinkDispatcher {

    /**
     * Holds at most one parked entry, so a newer login-gated dispatch overwrites an older one;
     * getAndSet(null) in resumePending lets each parked entry be taken once.
     */
    public final AtomicReference<DeepLinkEntry> pending = new AtomicReference<>();
    public final RouteTable routeTable;

    public DeepLinkDispatcher(RouteTable routeTable) {
        this.routeTable = routeTable;
    }

    // 对相应的 Activity 构造 Intent 及其 extras，并进行跳转
    // 若需要登陆则暂存，使用户获得 token（登陆成功）后跳转
    public final void dispatchEntry(Context context, DeepLinkEntry entry) {
        AppLog.info("DeepLinkDispatcher", "dispatchEntry entry: %s", entry);
        boolean dispatchToLogin = false;
        // If resumePending runs while the token is still invalid, the entry is parked again and
        // login reopens.
        if (entry.needLogin && !UserSession.instance.isTokenValid()) {
            dispatchToLogin = true;
            // 暂存待登录后处理的路由
            pending.set(entry);
            Router.Companion.getInstance().openLogin(null);
            AppLog.info("DeepLinkDispatcher", "dispatchEntry to login: %s", entry);
        }
        if (dispatchToLogin) {
            return;
        }
        Bundle bundle = entry.paramsParser.parse(entry.uri);
        Intent intent = new Intent(context, entry.activityClass);
        intent.setData(entry.uri);
        intent.putExtras(bundle);
        // Android requires NEW_TASK when an Activity is started from a non-Activity context such
        // as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
