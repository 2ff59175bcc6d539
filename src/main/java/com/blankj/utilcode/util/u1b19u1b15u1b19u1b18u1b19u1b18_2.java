package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The calendar day format ("yyyy-MM-dd") the once-a-day jobs key their last run by
 * (ConversationCleaner).
 */
public final class u1b19u1b15u1b19u1b18u1b19u1b18_2 {

    private u1b19u1b15u1b19u1b18u1b19u1b18_2() {
    }

    /** A new day formatter (SimpleDateFormat is not thread-safe, so one per call). */
    public static SimpleDateFormat ᬙᬕᬘᬕᬘᬙ() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }
}
