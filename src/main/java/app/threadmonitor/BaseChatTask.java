/*
 * Runnable base that runs doInBackground once on whatever thread executes it, then reports
 * completion on the main thread through one shared Handler. The state integer gates execution, and
 * run proceeds only by moving it from 1 to 2. A message with what 1 carries the task to the main
 * looper. There, handleMessage checks whether the state was 8, which isCancelled treats as
 * cancelled, sets the state to 4 and calls onFinished. The static helpers post arbitrary runnables
 * to that same main-looper handler.
 */
package app.threadmonitor;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseChatTask implements Runnable {


    /// ---------------------------------------------------------------------
    /// main-thread handler
    /// ---------------------------------------------------------------------
    public static MainHandler mainHandler = new MainHandler(Looper.getMainLooper());


    /// ---------------------------------------------------------------------
    /// status flags
    /// ---------------------------------------------------------------------
    public AtomicInteger state = new AtomicInteger(1);


    /// ///////////////////////////////////////////////////////////////////////
    /// Runnable implements
    /// ///////////////////////////////////////////////////////////////////////

    @Override
    public final void
    run() {
        // Only one caller can win this compare-and-set, so a second run, or one after the state
        // has left 1 (for example set to 8 first), returns without work and onFinished is never
        // called.
        if (!state.compareAndSet(1, 2/* running */)) {
            return;
        }
        Thread.currentThread();

        doInBackground();

        // If doInBackground throws, this line is skipped and no completion message is sent.
        mainHandler.obtainMessage(1, this).sendToTarget();
    }

    /// ///////////////////////////////////////////////////////////////////////
    /// public methods
    /// ///////////////////////////////////////////////////////////////////////

    public static void
    postToMain(Runnable r) {
        mainHandler.post(r);
    }

    public static void
    postToMainDelayed(Runnable r, long delayMillis) {
        mainHandler.postDelayed(r, delayMillis);
    }

    public final boolean
    isCancelled() {
        // True only while the state is 8; once handleMessage sets 4 it returns false.
        return state.get() == 8;
    }

    /// ///////////////////////////////////////////////////////////////////////
    /// abstract methods
    /// ///////////////////////////////////////////////////////////////////////

    public abstract void
    doInBackground();

    public abstract void
    onFinished(boolean fromCancelled);


    /// ///////////////////////////////////////////////////////////////////////
    /// inner class
    /// ///////////////////////////////////////////////////////////////////////

    public static final class MainHandler extends Handler {

        public MainHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public final void
        handleMessage(Message msg) {
            final BaseChatTask task = (BaseChatTask)msg.obj;

            switch (msg.what) {
                case 1:
                    // Read before set(4), since that overwrites 8 and a later isCancelled would
                    // report false; a cancel during doInBackground therefore still reaches
                    // onFinished as true.
                    boolean fromCancel = task.isCancelled();
                    task.state.set(4);
                    task.onFinished(fromCancel);
                    break;
            }
        }
    }
}
