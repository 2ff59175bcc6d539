package com.obvovik.cachewebviewlib.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's web view with a JavaScript bridge: native objects are registered by namespace with
 * addJavascriptObject, and the page reaches their @JavascriptInterface methods through the
 * "_xybridge" interface (call(method, args), returnValue(json), close()).
 */
public class XYWebView extends WebView {
    /** Name under which the bridge interface is exposed to the page. */
    public static final String BRIDGE_NAME = "_xybridge";

    /** Callbacks of native-to-page calls waiting for the page's answer, by call id. */
    public final Map<Integer, JsCallback> handlerMap = new HashMap<>();
    /** Native objects reachable from the page, by namespace ("" for none). */
    final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CloseListener closeListener;

    /** Asked before the page closes its container; returning false keeps it open. */
    public interface CloseListener {
        boolean onClose();
    }

    public XYWebView(Context context) {
        super(context);
        init();
    }

    public XYWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        super.addJavascriptInterface(new InnerJavascriptInterface(this), BRIDGE_NAME);
    }

    /** Registers a native object whose @JavascriptInterface methods the page may call. */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public static CloseListener getCloseListener(XYWebView webView) {
        return webView.closeListener;
    }

    /** Runs a script in the page (on the main thread). */
    public static void evaluate(XYWebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }

    /** Runs a "javascript:" string in the page through loadUrl. */
    public static void handleString(XYWebView webView, String script) {
        webView.loadUrl("javascript:" + script);
    }

    /** Drops pending callbacks and destroys the view. */
    public static void destroy(XYWebView webView) {
        webView.handlerMap.clear();
        webView.javaScriptNamespaceInterfaces.clear();
        webView.destroy();
    }

    /** Invokes the registered method named "namespace.name" (or "name") with the page's argument. */
    Object invokeMethod(String methodName, String args) throws Exception {
        String namespace = "";
        int dot = methodName.lastIndexOf('.');
        if (dot >= 0) {
            namespace = methodName.substring(0, dot);
            methodName = methodName.substring(dot + 1);
        }
        Object target = javaScriptNamespaceInterfaces.get(namespace);
        if (target == null) {
            return null;
        }
        Object data = null;
        if (args != null && args.length() > 0) {
            JSONObject json = new JSONObject(args);
            data = json.opt("data");
        }
        for (Method method : target.getClass().getMethods()) {
            if (!method.getName().equals(methodName)
                    || method.getAnnotation(JavascriptInterface.class) == null) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            if (types.length == 0) {
                return method.invoke(target);
            }
            if (types.length == 1) {
                return method.invoke(target, convert(data, types[0]));
            }
        }
        return null;
    }

    private static Object convert(Object data, Class<?> type) {
        if (data == null || data == JSONObject.NULL) {
            return type.isPrimitive() ? defaultOf(type) : null;
        }
        if (type == int.class || type == Integer.class) {
            return data instanceof Number ? ((Number) data).intValue() : Integer.parseInt(data.toString());
        }
        if (type == long.class || type == Long.class) {
            return data instanceof Number ? ((Number) data).longValue() : Long.parseLong(data.toString());
        }
        if (type == boolean.class || type == Boolean.class) {
            return data instanceof Boolean ? data : Boolean.parseBoolean(data.toString());
        }
        if (type == double.class || type == Double.class) {
            return data instanceof Number ? ((Number) data).doubleValue() : Double.parseDouble(data.toString());
        }
        if (type == String.class) {
            return data.toString();
        }
        return data;
    }

    private static Object defaultOf(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == long.class) return 0L;
        if (type == double.class) return 0.0;
        return 0;
    }

    /** The interface the page sees under BRIDGE_NAME; it hands every call to the main thread. */
    public static final class InnerJavascriptInterface {
        public final XYWebView webView;

        public InnerJavascriptInterface(XYWebView webView) {
            this.webView = webView;
        }

        /** Page -> native call; args is {"data": value}. */
        @JavascriptInterface
        public void call(final String methodName, final String args) {
            webView.mainHandler.post(() -> {
                try {
                    webView.invokeMethod(methodName, args);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        /** The page's answer to a native call: {"id", "complete", "data"}. */
        @JavascriptInterface
        public void returnValue(String json) {
            try {
                webView.mainHandler.post(new JsResponseTask(this, new JSONObject(json)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /** The page asks to close its container. */
        @JavascriptInterface
        public void close() {
            webView.mainHandler.post(new CloseActivityTask(this));
        }
    }
}
