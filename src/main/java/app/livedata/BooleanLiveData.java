/*
 * LiveData that delivers each value once. setValue and postValue raise the pending flag, and every
 * observer is wrapped in a PendingObserver that clears the flag on delivery. As a result, only the
 * first observer to receive a value acts on it.
 */
package app.livedata;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BooleanLiveData<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (hasActiveObservers())
             Log.w("SingleLiveEvent","Multiple observers registered but only one will be notified of changes.");
        super.observe(owner,new PendingObserver(this,observer));
    }

    @Override
    public final void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    @Override
    public final void postValue(T value) {
        pending.set(true);
        super.postValue(value);
    }

}
