package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The calendar day format ("yyyy-MM-dd") the once-a-day jobs key their last run by
 * (ConversationCleaner).
 */
public final class DayFormats {

    private DayFormats() {
    }

    /** A new day formatter (SimpleDateFormat is not thread-safe, so one per call). */
    public static SimpleDateFormat newDayFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }
}
