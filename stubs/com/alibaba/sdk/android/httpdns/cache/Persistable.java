// Stand-in for Aliyun HTTPDNS's Persistable (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS SDK
// is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.cache;

import android.content.SharedPreferences;

/** State that ConfigCache keeps in SharedPreferences. */
public interface Persistable {
    void saveTo(SharedPreferences.Editor editor);

    void loadFrom(SharedPreferences pref);
}
