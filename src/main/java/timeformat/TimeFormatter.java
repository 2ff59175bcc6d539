package timeformat;

import java.util.Locale;

/** Digital count-down texts (com.obvovik.base.utils.time.CountDown). */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    /** Seconds as HH:mm:ss, for example 3725 -> "01:02:05". */
    public static String formatHhMmSs(long seconds) {
        long s = Math.max(0L, seconds);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, (s % 3600) / 60, s % 60);
    }

    /** Seconds as mm:ss, minutes not capped at 60, for example 125 -> "02:05". */
    public static String formatMmSs(long seconds) {
        long s = Math.max(0L, seconds);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
