/*
 * Shows a countdown as a horizontal row of day, hour, minute, second and tenths-of-second
 * TextViews with divider TextViews between them. The constructor builds the row and styles it from
 * XML attributes, where per-field values fall back to shared ones. startCountDown runs a
 * CountDownTimer that ticks every 100 ms and passes the remaining time to the static
 * updateDisplay, which splits it into units and writes each TextView. When the timer ends, the
 * display is zeroed, status becomes FINISHED and the callback set through setCountDownCallBack, if
 * there is one, is invoked.
 */
package com.obvovik.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import com.alibaba.sdk.android.oss.internal.StringBuilders;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.obvovik.heyo.R.styleable;

public class CountDownView extends LinearLayout {

    public TextView dayValue;
    public TextView hourValue;
    public TextView minuteValue;
    public TextView secondValue;
    public TextView millisValue;

    public TextView dayDivider;
    public TextView hourDivider;
    public TextView minuteDivider;
    public TextView millisDivider;

    /**
     * Only one timer is kept: startCountDown cancels the previous one before replacing it, so a
     * restart never leaves two timers writing the display.
     */
    public CountDownTimer timer;

    /**
     * Besides hiding views, showDay and showHour decide in updateDisplay whether days and hours
     * are split out or folded into the next smaller unit.
     */
    public boolean showDay;
    public boolean showHour;
    public boolean showMillis;

    public int textSize;
    public int textStyle;
    public int markTextSize;

    /**
     * Lazily built caches of the value views and divider views, filled on first use by
     * getTextViews and getMarkTextViews.
     */
    public TextView[] textViews;
    public TextView[] markTextViews;

    public CountDownCallback countDownCallback;
    /**
     * Starts as READY, becomes STARTED once startCountDown starts a timer, and becomes FINISHED in
     * the timer's onFinish; nothing shown sets it back to READY.
     */
    public Status status = Status.READY;

    public enum Status {
        /**
         * 等待定时开始
         */
        READY,
        /**
         * 定时器已开始
         */
        STARTED,
        /**
         * 定时已结束
         */
        FINISHED
    }

    /**
     * Invoked from the timer's onFinish after the display shows zero and status is FINISHED, so a
     * receiver calling getStatus() sees FINISHED.
     */
    public interface CountDownCallback {
        void onCountdownFinished();
    }

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dayValue = new TextView(context);
        hourValue = new TextView(context);
        minuteValue = new TextView(context);
        secondValue = new TextView(context);
        millisValue = new TextView(context);

        dayDivider = new TextView(context);
        hourDivider = new TextView(context);
        minuteDivider = new TextView(context);
        millisDivider = new TextView(context);
        dayDivider.setText(" : ");
        hourDivider.setText(" : ");
        minuteDivider.setText(" : ");
        millisDivider.setText(" : ");

        // The order of the addView calls is the left-to-right order of the row, with millisDivider
        // placed between the seconds and the tenths.
        addView(dayValue);
        addView(dayDivider);
        addView(hourValue);
        addView(hourDivider);
        addView(minuteValue);
        addView(minuteDivider);
        addView(secondValue);
        addView(millisDivider);
        addView(millisValue);

        // Attributes are read by index into the CountDownView styleable array, and every value is
        // copied to a local before the TypedArray is recycled.
        TypedArray ta = context.obtainStyledAttributes(attrs, styleable.CountDownView);

        showDay = ta.getBoolean(11, false);
        showHour = ta.getBoolean(12, false);
        showMillis = ta.getBoolean(13, false);

        // Sizes are read as pixels and applied below as pixels; without a size the text is 24sp.
        int baseSize = ta.getDimensionPixelSize(18, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        textSize = baseSize;
        // Divider, second and tenths sizes default to the main text size, so setting only the base
        // size scales the whole row.
        markTextSize = ta.getDimensionPixelSize(8, textSize);
        textStyle = ta.getInteger(21, Typeface.NORMAL);
        int secondTextSize = ta.getDimensionPixelSize(20, textSize);
        int millisTextSize = ta.getDimensionPixelSize(19, textSize);
        // Colors fall back to the shared value color, which is gray by default. Hour and minute
        // always use the shared color and have no attribute of their own.
        int valueTextColor = ta.getColor(14, Color.GRAY);
        int dayValueTextColor = ta.getColor(15, valueTextColor);
        int hourValueTextColor = valueTextColor;
        int minuteValueTextColor = valueTextColor;
        int secondValueTextColor = ta.getColor(17, valueTextColor);
        int millisValueTextColor = ta.getColor(16, valueTextColor);
        int dividerTextColor = ta.getColor(6, valueTextColor);

        // A background id of 0 means none, and setBackgroundResource(0) below then removes any
        // background. Day, second and tenths inherit the shared background unless they are given
        // their own.
        int valueBackground = ta.getResourceId(0, 0);
        int dayBackground = ta.getResourceId(1, valueBackground);
        int secondBackground = ta.getResourceId(3, valueBackground);
        int millisBackground = ta.getResourceId(2, valueBackground);
        int hourBackground = valueBackground;
        int minuteBackground = valueBackground;
        // These local strings shadow the divider fields of the same names, which is why the code
        // below reaches the divider views through this.
        String dividerText = ta.getString(7);
        String dayDivider = ta.getString(4);
        String hourDivider = ta.getString(5);
        String minuteDivider = ta.getString(10);
        String millisDivider = ta.getString(9);
        ta.recycle();

        dayValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        hourValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        minuteValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        secondValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondTextSize);
        millisValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, millisTextSize);

        dayValue.setText("0");
        hourValue.setText("00");
        minuteValue.setText("00");
        secondValue.setText("00");
        millisValue.setText("00");

        dayValue.setTextColor(dayValueTextColor);
        hourValue.setTextColor(hourValueTextColor);
        minuteValue.setTextColor(minuteValueTextColor);
        secondValue.setTextColor(secondValueTextColor);
        millisValue.setTextColor(millisValueTextColor);
        this.dayDivider.setTextColor(dividerTextColor);
        this.hourDivider.setTextColor(dividerTextColor);
        this.minuteDivider.setTextColor(dividerTextColor);
        this.millisDivider.setTextColor(dividerTextColor);

        dayValue.setBackgroundResource(dayBackground);
        hourValue.setBackgroundResource(hourBackground);
        minuteValue.setBackgroundResource(minuteBackground);
        secondValue.setBackgroundResource(secondBackground);
        millisValue.setBackgroundResource(millisBackground);

        dayValue.setTypeface(null, textStyle);
        hourValue.setTypeface(null, textStyle);
        minuteValue.setTypeface(null, textStyle);
        secondValue.setTypeface(null, textStyle);
        millisValue.setTypeface(null, textStyle);
        this.dayDivider.setTypeface(null, textStyle);
        this.hourDivider.setTypeface(null, textStyle);
        this.minuteDivider.setTypeface(null, textStyle);
        this.millisDivider.setTypeface(null, textStyle);

        // Divider text is layered: first the " : " default, then the shared dividerText for all
        // four dividers, then each per-divider string. A null or empty string leaves the previous
        // layer in place.
        if (!TextUtils.isEmpty(dividerText)) {
            this.dayDivider.setText(dividerText);
            this.hourDivider.setText(dividerText);
            this.minuteDivider.setText(dividerText);
            this.millisDivider.setText(dividerText);
        }

        if (!TextUtils.isEmpty(dayDivider)) {
            this.dayDivider.setText(dayDivider);
        }

        if (!TextUtils.isEmpty(hourDivider)) {
            this.hourDivider.setText(hourDivider);
        }

        if (!TextUtils.isEmpty(minuteDivider)) {
            this.minuteDivider.setText(minuteDivider);
        }

        if (!TextUtils.isEmpty(millisDivider)) {
            this.millisDivider.setText(millisDivider);
        }

        // Hidden units are set to GONE rather than invisible, so they take no space in the row
        // from the first layout.
        setDayVisibility(showDay);
        setHourVisibility(showHour);
        setMillisVisibility(showMillis);

        for (TextView markTextView : getMarkTextViews()) {
            markTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, markTextSize);
        }
    }

    /**
     * The array holds the divider fields, not the constructor's local strings of the same names,
     * and is first built in the constructor after those views exist.
     */
    private TextView[] getMarkTextViews() {
        if (markTextViews == null) {
            markTextViews = new TextView[]{
                    dayDivider, hourDivider, minuteDivider, millisDivider
            };
        }
        return markTextViews;
    }

    private TextView[] getTextViews() {
        if (textViews == null) {
            textViews = new TextView[]{
                    dayValue, hourValue, minuteValue, secondValue, millisValue
            };
        }
        return textViews;
    }

    private void setDayVisibility(boolean visible) {
        if (visible) {
            dayValue.setVisibility(VISIBLE);
            dayDivider.setVisibility(VISIBLE);
        } else {
            dayValue.setVisibility(GONE);
            dayDivider.setVisibility(GONE);
        }
    }

    private void setHourVisibility(boolean visible) {
        if (visible) {
            hourValue.setVisibility(VISIBLE);
            hourDivider.setVisibility(VISIBLE);
        } else {
            hourValue.setVisibility(GONE);
            hourDivider.setVisibility(GONE);
        }
    }

    private void setMillisVisibility(boolean visible) {
        if (visible) {
            millisValue.setVisibility(VISIBLE);
            millisDivider.setVisibility(VISIBLE);
        } else {
            millisValue.setVisibility(GONE);
            millisDivider.setVisibility(GONE);
        }
    }

    /**
     * Splits millis into units by repeated division and subtraction. With 90,061,234 ms and both
     * flags on, it shows day 1, then 01:01:01 and tenths 2. With showDay off the days fold into
     * the hours, which read 25. With both flags off the minutes read 1501, because minutes are
     * never capped.
     */
    public static void updateDisplay(CountDownView view, long millis) {
        long millisInDay = 24 * 60 * 60 * 1000;
        long millisInHour = 60 * 60 * 1000;
        long millisInMinute = 60 * 1000;
        long millisInSecond = 1000;
        long days = millis / millisInDay;
        if (!view.showDay) {
            days = 0;
        }
        millis = millis - days * millisInDay;
        long hours = millis / millisInHour;
        if (!view.showHour) {
            hours = 0;
        }
        millis = millis - hours * millisInHour;
        long minutes = millis / millisInMinute;
        millis = millis - minutes * millisInMinute;
        long seconds = millis / millisInSecond;
        // Days are written without padding, unlike the other units.
        view.dayValue.setText(days + "");
        view.hourValue.setText(view.formatNumber(hours));
        view.minuteValue.setText(view.formatNumber(minutes));
        view.secondValue.setText(view.formatNumber(seconds));
        // What remains here is below one second, so ms is a single digit from 0 to 9; for example,
        // 234 ms becomes 2.
        millis = millis - seconds * millisInSecond;
        // tenths of a second
        long ms = millis / 100;
        view.millisValue.setText(StringBuilders.withPrefix("").append(ms).toString());
    }

    public int getMarkTextSize() {
        return markTextSize;
    }

    /**
     * Unlike the constructor, which works in pixels, this applies the value as sp to every
     * divider; markTextSize keeps the raw number.
     */
    public void setMarkTextSize(int markTextSize) {
        this.markTextSize = markTextSize;
        TextView[] markTextViews = getMarkTextViews();
        for (TextView textView : markTextViews) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, markTextSize);
        }
    }

    public int getTextSize() {
        return textSize;
    }

    /**
     * Applies the value as sp to all five value views, so it also replaces the separate second and
     * tenths sizes read from XML.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        TextView[] textViews = getTextViews();
        for (TextView textView : textViews) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    /**
     * Pads single digits to two characters, so 7 becomes "07". Values of 10 or more, such as 25 or
     * 1501, are returned unpadded.
     */
    public final String formatNumber(long number) {
        if (number < 10) {
            return "0" + number;
        } else {
            return "" + number;
        }
    }

    public Status getStatus() {
        return this.status;
    }

    /**
     * time is in milliseconds. Any running timer is cancelled first. For a countdown under one
     * day, the day field and its divider are hidden; this method only ever hides them.
     */
    public final void startCountDown(long time) {
        if (timer != null) {
            timer.cancel();
        }
        if (time < 24L * 60 * 60 * 1000) {
            setDayVisibility(false);
        }
        // The timer runs 50 ms longer than requested and ticks every 100 ms, which matches the
        // tenths resolution. With time 5000, a first tick arriving a few milliseconds after the
        // start still reads about 5040 ms and shows 5 seconds, tenths 0.
        timer = new CountDownTimer(time + 50, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateDisplay(CountDownView.this, millisUntilFinished);
            }
            @Override
            public void onFinish() {
                // Writes zero explicitly so the row always ends at all zeros, whatever the last
                // tick showed, and sets FINISHED before the callback runs.
                updateDisplay(CountDownView.this, 0);
                status = Status.FINISHED;
                timer.cancel();
                if (countDownCallback == null) {
                    return;
                }
                countDownCallback.onCountdownFinished();
            }
        };
        timer.start();
        // status is set after start, so it already reads STARTED when this method returns.
        status = Status.STARTED;
    }

    public void setCountDownCallBack(CountDownCallback countDownCallback) {
        this.countDownCallback = countDownCallback;
    }
}
