package app.livedata;

import android.util.Log;

import androidx.lifecycle.u1b19u1b15u1b18u1b15u1b19u1b18_2;
import androidx.lifecycle.u1b19u1b15u1b19u1b18u1b19u1b18_2;
import androidx.lifecycle.u1b19u1b18u1b15u1b19u1b18u1b18_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BooleanLiveData<T> extends u1b19u1b15u1b19u1b18u1b19u1b18_2<T> {
    /**
     * Set on every new value and cleared by the first PendingObserver to deliver it, so each value
     * goes out once.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void ᬕᬘᬙᬘᬕ(u1b19u1b15u1b18u1b15u1b19u1b18_2 owner, u1b19u1b18u1b15u1b19u1b18u1b18_2<? super T> observer) {
        // All wrappers share one pending flag, so with several observers only the first to run
        // receives each value.
        if (ᬕᬘᬙᬘᬙ())
             Log.w("SingleLiveEvent","Multiple observers registered but only one will be notified of changes.");
        super.ᬕᬘᬙᬘᬕ(owner,new PendingObserver(this,observer));
    }

    @Override
    public final void ᬕᬙᬘᬘ(T value) {
        // Raised before the value is passed on, so the wrapper finds it set when notified.
        pending.set(true);
        super.ᬕᬙᬘᬘ(value);
    }

    @Override
    public final void ᬕᬙᬘᬙ(T value) {
        pending.set(true);
        super.ᬕᬙᬘᬙ(value);
    }

}
