/*
 * Loads the bundled config.json asset at startup, wraps it as the current global config, picks an
 * API host from it and rebuilds the deep-link route table from its route list. One lazily created
 * instance holds the parsed config, which loadConfig replaces as a whole under the instance lock.
 * applyGenesisConfig has to run after that swap, because it reads the new config to set
 * ApiUrls.host. warm re-runs loadConfig on every call, but its request setup runs only on the
 * first call.
 */
package com.obvovik.app.data;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.billingclient.api.AnalyticsLogger;
import com.srain.cube.request.JsonData;
import com.obvovik.net.request.RequestWithJsonDataReturn;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.engine.AppResources;
import app.util5.CollectionUtils;
import app.config2.ApiUrls;
import app.deeplink.DeepLinkRouter;
import app.deeplink.RouteTable;
import startup.ContextWarmer;
import app.support.UserSession;
import app.util.StringUtils;

/**
 * 客户端启动配置数据
 */
public final class ConfigManager implements ContextWarmer {
    //单例模式
    public static ConfigManager instance;
    /**
     * Holds the parsed config JSON together with the integer read from its "version" key.
     */
    public static final class GlobalConfig {
        public static GlobalConfig DEFAULT;
        static {
            // Wraps an empty map, so that config is never null before loadConfig first runs.
            DEFAULT = new GlobalConfig(JsonData.create(new HashMap(0)));
        }
        public final int version;
        public final JsonData json;
        public GlobalConfig(JsonData data) {
            version = data.optInt("version");
            json = data;
        }
    }
    /**
     * Starts as DEFAULT and is replaced as a whole, under this instance's lock, by loadConfig.
     */
    public GlobalConfig config;
    public boolean initialized = false;
    public String language = "zh";

    public ConfigManager() {
        config = GlobalConfig.DEFAULT;
        // Replaces the "zh" initial value with the device locale's language code.
        language = Locale.getDefault().getLanguage();
    }

    /**
     * The method is synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /**
     * Chooses one entry of genesisConfig.genesis.api_hosts uniformly at random; with three hosts,
     * nextInt(3) gives an index from 0 to 2. An empty list or an empty chosen host leaves
     * ApiUrls.host unchanged.
     */
    public final void applyGenesisConfig() {
        final JsonData data = config.json;
        final JsonData genesisConfigData = data.optJson("genesisConfig");

        AnalyticsLogger.info(
                "ConfigData",
                "processGenesisConfigData: %s",
                genesisConfigData);
        final JsonData genesis = genesisConfigData.optJson("genesis");
        String host = "";
        List apiHosts = genesis.optJson("api_hosts").asList();
        if (!CollectionUtils.isNullOrEmpty(apiHosts)) {
            host = (String) apiHosts.get(new Random().nextInt(apiHosts.size()));
        }
        if (!TextUtils.isEmpty(host)) {
            String fixedHost = ApiUrls.fixedHost;
            SimpleDateFormat format = StringUtils.DATE_FORMAT;
            // a preset host takes precedence over the one picked from the config
            ApiUrls.host = TextUtils.isEmpty(fixedHost) ? host : fixedHost;
            AnalyticsLogger.debug("ConfigData", "setHost: %s", host);
        }
    }

    public final void loadConfig() {
        String data = null;
        Context context = AppResources.getAppContext();
        String jsonPath = "config.json";
        try {
            // Drops a leading separator so the asset path stays relative: "/config.json" becomes
            // "config.json".
            InputStream is = context.getAssets().open(!jsonPath.startsWith(File.separator) ? jsonPath : jsonPath.substring(File.separator.length()));
            DataInputStream dis = new DataInputStream(is);
            // The buffer is sized from available(); readFully throws EOFException if the stream
            // ends before the buffer is full.
            byte[] bytes = new byte[dis.available()];
            dis.readFully(bytes);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            output.write(bytes);
            dis.close();
            data = output.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        GlobalConfig data2 = new GlobalConfig(JsonData.create(data));
        synchronized (this) {
            this.config = data2;
        }
        // Runs after the swap because it reads config.json.
        applyGenesisConfig();
        AnalyticsLogger.debug("ConfigData", "processGlobalConfigData: %s", config.version);
        if (!TextUtils.isEmpty(language)) {
            language.equals("zh");
        }

        final JsonData data3 = config.json;

        if (data3.has("lottieConfig")) {
            data3.optJson("lottieConfig");
        }

        if (data3.has("svgaConfig")) {
            data3.optJson("svgaConfig");
        }
        final DeepLinkRouter deepLinkEntry = DeepLinkRouter.instance;
        final JsonData routingList = data3.optJson("routeList");
        synchronized (deepLinkEntry.routeTable) {
            HashMap ruleTable = new HashMap<>();
            Iterator iterator = routingList.toList().iterator();
            while (iterator.hasNext()) {
                JsonData item = (JsonData) iterator.next();
                String pattern = item.optString("url");
                String androidActivity = item.optString("androidClass");
                boolean requireAuthentication = item.optBoolean("needLogin");
                Uri uri = Uri.parse(pattern).buildUpon().clearQuery().build();
                // Entries for which hasEmpty reports a blank scheme, host or path are skipped.
                boolean matched = uri != null && !StringUtils.hasEmpty(uri.getScheme(), uri.getHost(), uri.getPath());
                if (matched) {
                    Class activity = null;
                    try {
                        // The class must exist and extend Activity; otherwise the error is printed
                        // and the entry is dropped.
                        activity = Class.forName(androidActivity).asSubclass(Activity.class);
                    } catch (ClassNotFoundException e2) {
                        e2.printStackTrace();
                    } catch (ClassCastException e3) {
                        e3.printStackTrace();
                    }
                    if (activity != null) {
                        // If two entries reduce to the same URI, the later one overwrites the
                        // earlier.
                        ruleTable.put(uri, new RouteTable.RouteRule(activity, requireAuthentication));
                    }
                }
            }
            HashMap table = RouteTable.routes;
            // The table is cleared and refilled inside one lock, so code that locks it while
            // reading never sees a half-built table.
            synchronized (table) {
                table.clear();
                table.putAll(ruleTable);
            }
        }
    }

    @Override
    public final void warm(Context context) {
        // Runs on every call to warm, while the block below runs only once per instance.
        loadConfig();
        if (!this.initialized) {
            this.initialized = true;
            final RequestWithJsonDataReturn req = new RequestWithJsonDataReturn<>();
            req.setRequestHandler(new ConfigDataClosure2(this));
            TextUtils.isEmpty(UserSession.instance.uid);
            long currentTimeMillis = System.currentTimeMillis();
            new Random().nextInt(100);
        }
    }
}
