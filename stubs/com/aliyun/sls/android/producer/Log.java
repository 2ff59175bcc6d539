// Stand-in for Aliyun SLS log producer's Log (com.aliyun.openservices:aliyun-log-android-sdk). The SLS
// SDK is not served on Maven Central; this replacement is written from the app's callers.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

/** One log record: key/value contents and its time. */
public class Log {
    private final Map<String, String> content = new LinkedHashMap<>();
    private final long logTime = System.currentTimeMillis() / 1000L;

    public Map<String, String> getContent() {
        return content;
    }

    public long getLogTime() {
        return logTime;
    }
}
