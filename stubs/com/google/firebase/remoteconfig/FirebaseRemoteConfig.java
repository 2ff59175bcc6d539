// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase:firebase-config).
// That artifact is not served on Maven Central, and no Remote Config backend is reached: values come
// from the defaults (setDefaultsAsync with a map or an XML resource) and from whatever a fetch put in
// place; fetchAndActivate completes with a play-services Task. The static members below are the
// ones the app's lambda classes call (the fetchAndActivate, activate and setDefaults steps).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

    private static FirebaseRemoteConfig instance;

    private final Executor executor = Executors.newSingleThreadExecutor();
    private volatile ConfigContainer defaults = new ConfigContainer(new HashMap<String, String>(), 0L);
    private volatile ConfigContainer fetched;
    private volatile ConfigContainer active;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    // ---- values ----

    private String rawValue(String key) {
        ConfigContainer current = active;
        if (current != null && current.getConfigs().containsKey(key)) {
            return current.getConfigs().get(key);
        }
        return defaults.getConfigs().get(key);
    }

    public String getString(String key) {
        String value = rawValue(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }

    public boolean getBoolean(String key) {
        String value = rawValue(key);
        if (value == null) {
            return DEFAULT_VALUE_FOR_BOOLEAN;
        }
        String v = value.trim().toLowerCase();
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("y") || v.equals("on");
    }

    public long getLong(String key) {
        String value = rawValue(key);
        try {
            return value == null ? DEFAULT_VALUE_FOR_LONG : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_LONG;
        }
    }

    public double getDouble(String key) {
        String value = rawValue(key);
        try {
            return value == null ? DEFAULT_VALUE_FOR_DOUBLE : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return DEFAULT_VALUE_FOR_DOUBLE;
        }
    }

    // ---- defaults ----

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        Map<String, String> strings = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            strings.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
        }
        return putDefaults(strings);
    }

    /** Defaults from an XML resource: {@code <defaultsMap><entry><key/><value/></entry>...}. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> strings = new HashMap<>();
        Context context = FirebaseApp.getInstance().getApplicationContext();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            strings.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        } finally {
            parser.close();
        }
        return putDefaults(strings);
    }

    private Task<Void> putDefaults(final Map<String, String> strings) {
        return Tasks.call(executor, new java.util.concurrent.Callable<ConfigContainer>() {
            @Override
            public ConfigContainer call() {
                defaults = new ConfigContainer(strings, System.currentTimeMillis());
                return defaults;
            }
        }).onSuccessTask(executor, new SuccessContinuation<ConfigContainer, Void>() {
            @Override
            public Task<Void> then(ConfigContainer container) {
                return defaultsSet(container);
            }
        });
    }

    // ---- fetch and activate ----

    /**
     * There is no Remote Config backend here: a fetch succeeds and brings no new values, so the
     * fetched set stays what it was (none unless set before).
     */
    public Task<Void> fetch() {
        return Tasks.call(executor, new java.util.concurrent.Callable<Void>() {
            @Override
            public Void call() {
                return null;
            }
        });
    }

    public Task<Boolean> activate() {
        final Task<ConfigContainer> fetchedTask = Tasks.forResult(fetched);
        final Task<ConfigContainer> activeTask = Tasks.forResult(active);
        return Tasks.whenAllComplete(fetchedTask, activeTask).continueWithTask(executor,
                new Continuation<List<Task<?>>, Task<Boolean>>() {
                    @Override
                    public Task<Boolean> then(Task<List<Task<?>>> all) {
                        return activateIfNewer(FirebaseRemoteConfig.this, fetchedTask, activeTask, all);
                    }
                });
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(executor, new SuccessContinuation<Void, Boolean>() {
            @Override
            public Task<Boolean> then(Void unused) {
                return activateFetched(FirebaseRemoteConfig.this, unused);
            }
        });
    }

    // ---- steps called by the app's R8-merged lambda classes ----

    /** Initialisation step (a Callable body): the active config, or null before the first activate. */
    public static ConfigContainer invoke(FirebaseRemoteConfig config) {
        return config.active;
    }

    /** fetchAndActivate's success step: activate what was fetched. */
    @SuppressWarnings("unchecked")
    public static <T> Task<T> activateFetched(FirebaseRemoteConfig config, Void unused) {
        return (Task<T>) config.activate();
    }

    /**
     * activate's step once the fetched and active sets are loaded: the fetched set becomes active
     * when it is newer; the task tells whether anything changed.
     */
    @SuppressWarnings("unchecked")
    public static <T> Task<T> activateIfNewer(FirebaseRemoteConfig config, Task fetchedTask, Task activeTask, Task all) {
        if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
            return (Task<T>) Tasks.forResult(Boolean.FALSE);
        }
        ConfigContainer newer = (ConfigContainer) fetchedTask.getResult();
        ConfigContainer current = activeTask.isSuccessful() ? (ConfigContainer) activeTask.getResult() : null;
        if (current != null && current.getFetchTime() >= newer.getFetchTime()) {
            return (Task<T>) Tasks.forResult(Boolean.FALSE);
        }
        config.active = newer;
        config.fetched = null;
        return (Task<T>) Tasks.forResult(Boolean.TRUE);
    }

    /** setDefaultsAsync's success step: the defaults are in place. */
    @SuppressWarnings("unchecked")
    public static <T> Task<T> defaultsSet(ConfigContainer container) {
        return (Task<T>) Tasks.forResult(null);
    }
}
