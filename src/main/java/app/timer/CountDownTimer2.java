package app.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Schedule a countdown until a time in the future, with
 * regular notifications on intervals along the way.
 */

public abstract class CountDownTimer2 {

    /**
     * Written as true by the constructor and never read by the code shown.
     */
    public boolean mActive;

    /**
     * The interval in millis that the user receives callbacks
     */
    public final long mCountDownInterval;

    /**
     * Elapsed-realtime at which the countdown ends
     */
    public long mEndTime;

    /**
     * Remaining millis held while paused. While positive, isRunning() is true and
     * getRemainingTime() returns this value instead of reading the clock.
     */
    public long mPausedMillis;

    public long mFutureComeMillis;

    /**
     * Constructor
     * @param startTime the countdown length in millis
     */
    public CountDownTimer2(long startTime) {
        // mPausedMillis stays 0 here, so start() does nothing until some caller stores a positive
        // mPausedMillis.
        mFutureComeMillis = startTime;
        // Fixed tick spacing of 10 ms, so onTick fires at most about 100 times per second.
        mCountDownInterval = 10;
        mActive = true;
    }

    /**
     * With mPausedMillis at 0, this is mEndTime minus now, floored at 0. For example, if mEndTime
     * is 5000 and now is 5200, it returns 0, not -200.
     */
    public final long getRemainingTime() {
        long t = 0;
        if (isRunning()) {
            t = mPausedMillis;
        } else {
            t = mEndTime - SystemClock.elapsedRealtime();
            if (t < 0) t = 0;
        }
        return t;
    }


    /**
     * Start the countdown from the paused remaining time.
     */
    public final void start() {
        // This only runs when a positive paused value exists. With nothing to resume, the call is
        // ignored.
        if (isRunning()) {
            // makes a recursive message that will handle calling onTick at the proper interval
            mFutureComeMillis = mPausedMillis;
            // The end time comes from the monotonic elapsedRealtime clock, so wall-clock changes
            // do not shift it.
            mEndTime = SystemClock.elapsedRealtime() + mFutureComeMillis;

            // The first message has no delay, so the first onTick comes on the next main-looper
            // pass.
            mHandler.sendMessage(mHandler.obtainMessage(MSG));
            // Clearing this last makes isRunning() false and switches getRemainingTime() to
            // mEndTime for every later tick.
            mPausedMillis = 0;
        }
    }


    /**
     * Callback fired on regular mCountDownInterval.
     *
     * @param millisUntilFinished The amount of millis until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();


    private static final int MSG = 1;

    public final boolean isRunning() {
        return mPausedMillis > 0;
    }

    /**
     * Cancel the countdown.
     */
    public final void cancel() {
        // Removes only the pending MSG. The fields are not changed, so getRemainingTime() keeps
        // reporting time left against mEndTime.
        mHandler.removeMessages(MSG);
    }

    /**
     * Bound to the main looper, so onTick and onFinish always run on the main thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public final void handleMessage(Message msg) {

            // Ticks are serialized with any other code that locks on this timer instance.
            synchronized (CountDownTimer2.this) {
                final long millisLeft = getRemainingTime();

                if (millisLeft <= 0) {
                    CountDownTimer2.this.cancel();
                    CountDownTimer2.this.onFinish();
                } else if (millisLeft < mCountDownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                }else {

                    // The timestamp is taken before onTick, so the time onTick itself takes is
                    // subtracted from the next delay.
                    long lastTickStart = SystemClock.elapsedRealtime();
                    CountDownTimer2.this.onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + mCountDownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than mCountDownInterval to
                    // complete, skip to next interval
                    while (delay < 0) delay += mCountDownInterval;

                    // The delay is pushed forward whole intervals to stay on the tick grid. For
                    // example, if onTick takes 25 ms, delay goes -15, then -5, then 5.
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }


            }
        }
    };
};
