/*
 * Passes every argument straight to ClickLogger.logClick, so a null view throws
 * NullPointerException naming paramName and no event is tracked.
 */
package com.alibaba.fastjson.asm;

import android.view.View;

/** The same popup-click tracking as ClickLogger.logClick. */
public final class PopupClickTracker {

    private PopupClickTracker() {
    }

    public static void track(View view, String paramName, String event, String key1, String value1,
                             String key2, String value2) {
        ClickLogger.logClick(view, paramName, event, key1, value1, key2, value2);
    }
}
