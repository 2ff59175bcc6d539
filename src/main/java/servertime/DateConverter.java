package servertime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Server date-time texts ("yyyy-MM-dd HH:mm:ss") to and from Date, as count-downs carry them
 * (com.obvovik.base.utils.time.CountDown startTime / endTime).
 */
public final class DateConverter {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateConverter() {
    }

    /** The date the text names; a text that is no such date gives null. */
    public static Date parse(String text) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.US).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String format(Date date) {
        return date == null ? "" : new SimpleDateFormat(PATTERN, Locale.US).format(date);
    }
}
