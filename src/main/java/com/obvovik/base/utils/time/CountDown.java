/*
 * Holds a time window (start, end, duration) and reports how much of it is left, using either the
 * device clock or the server date from SessionStart, along with formatted countdown texts built on
 * those values. Instances come from fromNow (device time), fromNowByServer (server time) or
 * createFromJson, which falls back to the shared INVALID instance on incomplete input.
 * jsonStringify writes the three keys createFromJson reads. Every "ByServers" method reads the
 * server date again on each call, directly or through getRemainSecondsByServers. mIsValid controls
 * shouldDoUpdate and toString but plays no part in equals or hashCode.
 */
package com.obvovik.base.utils.time;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import app.engine.AppResources;

import com.srain.cube.R;
import com.srain.cube.request.JsonData;

import java.io.Serializable;
import java.util.Date;

import timeformat.TimeFormatter;

import session.SessionStart;
import servertime.DateConverter;

public final class CountDown implements Serializable {

    /**
     * Shared placeholder whose start and end are both its creation time and whose duration is 0.
     * Its remaining times are therefore never positive, so it always reads as expired, and isValid
     * returns false.
     */
    public static final CountDown INVALID = new CountDown();
    public final Date startTime;
    public final Date endTime;
    /**
     * The unit depends on the factory: fromNow stores milliseconds, fromNowByServer stores
     * seconds, and createFromJson stores the JSON value as read.
     */
    public final long duration;
    public boolean mIsValid = false;


    private CountDown() {
        mIsValid  = false;
        startTime = new Date();
        endTime   = new Date();
        duration  = 0;
        mIsValid  = false;
    }

    public CountDown(Date startTime, Date endTime, long duration) {
        this.startTime = startTime;
        this.endTime   = endTime;
        this.duration  = duration;
        mIsValid       = true;
    }


    public static CountDown fromNow(long durationMilliSeconds) {
        Date s = new Date();
        Date e = new Date(s.getTime() + durationMilliSeconds);
        return new CountDown(s, e, durationMilliSeconds);
    }

    public static CountDown fromNow(int durationSeconds) {
        // Multiplying by 1000L widens to long before the product, so large second counts don't
        // overflow int; for example, 90 becomes 90000.
        long durationMilliSeconds = durationSeconds * 1000L;
        return fromNow(durationMilliSeconds);
    }

    /**
     * Start is the server date and end is start plus durationServer seconds, while duration keeps
     * the value in seconds.
     */
    public static CountDown fromNowByServer(int durationServer) {
        Date s = SessionStart.current().getServerDate();
        Date e = new Date();
        e.setTime(s.getTime() + durationServer * 1000L);
        return new CountDown(s, e, durationServer);
    }

    public static CountDown createFromJson(JsonData jsonData) {
        CountDown countDown;
        // A missing key, an empty start or end string, or a duration of 0 returns INVALID instead
        // of a new object.
        if (!jsonData.has("startTime") || !jsonData.has("endTime") || !jsonData.has("duration")) {
            countDown = INVALID;
        } else if (TextUtils.isEmpty(jsonData.optString("startTime")) || TextUtils.isEmpty(jsonData.optString("endTime")) || 0 == jsonData.optLong("duration")) {
            countDown = INVALID;
        } else {
            Date startTime = DateConverter.parse(jsonData.optString("startTime"));
            Date endTime   = DateConverter.parse(jsonData.optString("endTime"));
            long duration  = jsonData.optLong("duration");
            countDown      = new CountDown(startTime, endTime, duration);
        }
        return countDown;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Treats duration as seconds: a duration of 600 with 450 seconds left gives 150.
     */
    public long getPassSecondsByServers() {
        return duration - getRemainSecondsByServers();
    }

    public long getPassThoughMilliSeconds() {
        return System.currentTimeMillis() - startTime.getTime();
    }

    public long getRemainDays() {
        return (endTime.getTime() - System.currentTimeMillis()) / DateUtils.DAY_IN_MILLIS;
    }

    public long getRemainDaysByServers() {
        return (endTime.getTime() - SessionStart.current().getServerDate().getTime()) / DateUtils.DAY_IN_MILLIS;
    }

    public long getRemainMilliSeconds() {
        return endTime.getTime() - System.currentTimeMillis();
    }

    public long getRemainMilliSecondsByServers() {
        return endTime.getTime() - SessionStart.current().getServerDate().getTime();
    }

    public long getRemainMinutesByServers() {
        return (endTime.getTime() - SessionStart.current().getServerDate().getTime()) / DateUtils.MINUTE_IN_MILLIS;
    }

    /**
     * Rounds partial minutes up: 61 seconds left gives ceil(61/60.0) = 2, while
     * getRemainMinutesByServers gives 1.
     */
    public int getRemainMinutesCeilByServers() {
        return (int) Math.ceil(getRemainSecondsByServers() / 60.0);
    }

    public long getRemainMinutesSeconds() {
        return (endTime.getTime() - System.currentTimeMillis()) / DateUtils.MINUTE_IN_MILLIS;
    }

    /**
     * Integer division truncates toward zero, so both 500 ms before the end and 500 ms after it
     * give 0.
     */
    public long getRemainSeconds() {
        return (endTime.getTime() - System.currentTimeMillis()) / DateUtils.SECOND_IN_MILLIS;
    }

    public long getRemainSecondsByServers() {
        return (endTime.getTime() - SessionStart.current().getServerDate().getTime()) / DateUtils.SECOND_IN_MILLIS;
    }

    public Date getStartTime() {
        return startTime;
    }

    public long getTotalMilliSeconds() {
        return endTime.getTime() - startTime.getTime();
    }

    public long getTotalSeconds() {
        return (endTime.getTime() - startTime.getTime()) / DateUtils.SECOND_IN_MILLIS;
    }

    /**
     * Because of that truncation this becomes true up to a second early: with 500 ms left
     * isExpired is true, while isExpiredByMilliSeconds is still false.
     */
    public boolean isExpired() {
        return getRemainSeconds() <= 0;
    }

    public boolean isExpiredByMilliSeconds() {
        return getRemainMilliSeconds() <= 0;
    }

    public boolean isExpiredByServers() {
        return getRemainSecondsByServers() <= 0;
    }

    public boolean shouldDoUpdate() {
        return mIsValid && !isExpired();
    }

    public boolean shouldDoUpdateByServers() {
        // Returns false for INVALID or any instance whose flag is false, whatever its times are.
        return mIsValid && !isExpiredByServers();
    }

    /**
     * Shows only the largest non-zero unit, with a singular or plural resource. For example, 90061
     * seconds gives day 1 and "1 " plus unit_day, and 7300 seconds gives "2 " plus unit_hours.
     */
    public String getExpireTextCountDownTextByServers() {
        String countDownText;
        if (isExpiredByServers()) {
            countDownText = "00:00:00";
        } else {
            Context context = AppResources.getAppContext();

            long durationSeconds = getRemainSecondsByServers();
            int day = (int) (durationSeconds / (24 * 60 * 60));
            int hour = (int) (durationSeconds / (60 * 60)) % 24;
            int minute = (int) (durationSeconds / (60)) % 60;
            int second = (int) (durationSeconds % 60);
            StringBuilder builder = new StringBuilder();

            if (day > 0) {
                builder.append(day).append(" ");
                if (day == 1) {
                    builder.append(context.getString(R.string.unit_day));
                } else {
                    builder.append(context.getString(R.string.unit_days));
                }
                countDownText = builder.toString();

            } else if (hour > 0) {
                builder.append(hour).append(" ");
                if (hour == 1) {
                    builder.append(context.getString(R.string.unit_hour));
                } else {
                    builder.append(context.getString(R.string.unit_hours));
                }
                countDownText = builder.toString();

            } else if (minute > 0) {
                builder.append(minute).append(" ");
                if (minute == 1) {
                    builder.append(context.getString(R.string.unit_minute));
                } else {
                    builder.append(context.getString(R.string.unit_minutes));
                }
                countDownText = builder.toString();

            } else if (second > 0) {
                builder.append(second).append(" ");
                if (second == 1) {
                    builder.append(context.getString(R.string.unit_second));
                } else {
                    builder.append(context.getString(R.string.unit_seconds));
                }
                countDownText = builder.toString();
            } else {
                // Reached only when all four parts are 0, and gives an empty string.
                countDownText = builder.toString();
            }
        }
        return countDownText;
    }

    public String getDigitalCountDownTextByServers() {
        long durationSeconds = getRemainSecondsByServers();
        String countDownText;
        if (isExpiredByServers()) {
            countDownText = "00:00:00";
        } else {
            countDownText = TimeFormatter.formatHhMmSs(durationSeconds);
        }
        return countDownText;
    }

    public String getDigitalCountDownShortTextByServers() {
        String countDownText;
        if (isExpiredByServers()) {
            countDownText = "00:00";
        } else {
            long durationSeconds = getRemainSecondsByServers();
            countDownText = TimeFormatter.formatMmSs(durationSeconds);
        }
        return countDownText;
    }

    public String getHumanCountDownTextByServers() {
        long durationSeconds = getRemainSecondsByServers();
        String countDownText;
        if (isExpiredByServers()) {
            countDownText = "0小时0分0秒";
        } else {
            durationSeconds = Math.max(durationSeconds, 0);
            int hour = (int) (durationSeconds / (60 * 60));
            int minute = (int) (durationSeconds / (60));
            // Shows hours only from 2 hours up; anything below that is shown in minutes, at least
            // 1. With 90 minutes left this shows 90.
            if (hour > 1) {
                countDownText = hour + "小时以后";
            } else {
                countDownText = Math.max(1, minute) + "分钟后开放";
            }

        }
        return countDownText;
    }

    public String getMuteCountDownTextByServers() {
        long durationSeconds = getRemainSecondsByServers();
        String countDownText;
        if (isExpiredByServers()) {
            countDownText = "0小时0分0秒";
        } else {
            durationSeconds = Math.max(durationSeconds, 0);
            // Day and hour come from whole hours, with hour as the remainder after days, but
            // minute is the total minute count, not a remainder. For example, 5400 seconds gives
            // day 0, hour 1 and minute 90, so 90 minutes is shown; 90000 seconds gives day 1 and
            // hour 1.
            int day         = (int) (durationSeconds / (60 * 60)) / 24;
            int hour        = (int) (durationSeconds / (60 * 60)) % 24;
            int minute      = (int) (durationSeconds / (60));

            if (day > 0) {
                // Days and hours
                countDownText = day + AppResources.getStringRes(com.obvovik.base.R.string.common_time_days) + hour + AppResources.getStringRes(com.obvovik.base.R.string.common_time_hours);
            } else if (hour > 1) {
                // Only hours
                countDownText = hour + AppResources.getStringRes(com.obvovik.base.R.string.common_time_hours);
            } else {
                // Only Minute
                countDownText = Math.max(1, minute) + AppResources.getStringRes(com.obvovik.base.R.string.common_time_mins);
            }

        }
        return countDownText;
    }

    public boolean isValid() {
        return mIsValid;
    }

    /**
     * Compares duration, start and end only; mIsValid is not compared.
     */
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        // The class is final, so this accepts only CountDown objects.
        if (!CountDown.class.isAssignableFrom(obj.getClass())) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        CountDown e = (CountDown) obj;

        if (duration != e.duration) {
            return false;
        }
        if (!startTime.equals(e.startTime)) {
            return false;
        }
        if (!endTime.equals(e.endTime)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the same three fields that equals compares, so equal objects hash equally;
        // casting duration to int drops its high bits.
        int result = (startTime.hashCode() + 159) * 53;
        return (endTime.hashCode() + result) * 53 + (int) duration;
    }


    /**
     * Polls every second in the last minute; otherwise polls at a tenth of the remaining time, but
     * never less than every 60 seconds. For example, 3000 seconds left gives 300, 300 gives 60 and
     * 45 gives 1.
     */
    public long getNextUpdateTimeInSecond(){
        long nextUpdateTime;
        if (getRemainSecondsByServers() <= 60) {
            nextUpdateTime = 1;
        } else {
            nextUpdateTime = Math.max(getRemainSecondsByServers() / 10 , 60);
        }

        return nextUpdateTime;
    }

    @Override
    public String toString() {
        // Instances whose flag is false print a fixed text without their times.
        if (!mIsValid) {
            return "CountDown INVALID";
        }
        final StringBuilder sb = new StringBuilder("CountDown {");
        sb.append("startTime=").append(DateConverter.format(startTime));
        sb.append(", duration='").append(duration).append('\'');
        sb.append(", endTime='").append(DateConverter.format(endTime)).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Uses the same three keys createFromJson reads, with both dates formatted by DateConverter.
     */
    public String jsonStringify() {
        JsonData jsonData = JsonData.newMap();
        jsonData.put("startTime", DateConverter.format(startTime));
        jsonData.put("duration", duration);

        jsonData.put("endTime", DateConverter.format(endTime));

        return jsonData.toString();
    }
}
