/*
 * Describes one deep-link launch: the incoming uri, the target Activity, whether login is
 * required, and the strategy that turns the uri into Intent extras. The router builds it and the
 * dispatcher reads each field when it builds the Intent.
 */
package app.deeplink;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

/**
 * 一条完整 DeepLink 跳转目标：入口 uri + 目标 Activity + 是否需要登录 + 入参映射策略。
 * 由 {@link DeepLinkRouter} 匹配得到，交给 {@link DeepLinkDispatcher} 执行登录校验与 startActivity。
 */
public final class DeepLinkEntry {

    public final Uri uri;
    public final Class<? extends Activity> activityClass;
    public final boolean needLogin;
    /**
     * Parsing Params form Uri
     */
    public final ParamsParser paramsParser;

    public DeepLinkEntry(Uri uri, Class<? extends Activity> activityClass, boolean needLogin,
            ParamsParser paramsParser) {
        this.uri = uri;
        this.activityClass = activityClass;
        this.needLogin = needLogin;
        this.paramsParser = paramsParser;
    }

    @Override
    public final String toString() {
        return "DeepLinkEntry{" +
                "uri=" + uri +
                ", activityClass=" + activityClass +
                ", needLogin=" + needLogin +
                ", intentParamsParser=" + paramsParser +
                '}';
    }

    /**
     * Copies every query parameter as a string extra; for "?id=3&tab=a" the bundle gets id="3" and
     * tab="a", and a repeated name keeps only its first value.
     */
    public static final class QueryParamsParser implements ParamsParser {
        @Override
        public final Bundle parse(Uri uri) {
            Bundle bundle = new Bundle();
            for (String name : uri.getQueryParameterNames()) {
                bundle.putString(name, uri.getQueryParameter(name));
            }
            return bundle;
        }
    }

    /**
     * Passes the whole uri, query included, under the single key "url" for the web pages.
     */
    public static final class UrlParamsParser implements ParamsParser {
        @Override
        public final Bundle parse(Uri uri) {
            Bundle bundle = new Bundle();
            bundle.putString("url", uri.toString());
            return bundle;
        }
    }

    /**
     * DeepLink 目标 Activity 的入参映射策略：决定将 uri 对应哪些 Bundle 字段透传给目标 Activity。
     */
    public interface ParamsParser {
        Bundle parse(Uri uri);
    }
}
