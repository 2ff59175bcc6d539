/*
 * Observer wrapper that forwards a change only if it atomically claims the owning
 * BooleanLiveData's pending flag. A re-delivered or already consumed value is dropped.
 */
package app.livedata;

import androidx.lifecycle.Observer;

public final class PendingObserver implements Observer {
    public final Observer observer;
    public final BooleanLiveData<?> liveData;

    @Override
    public final void onChanged(Object value) {
        BooleanLiveData<?> event=this.liveData;
        Observer observer=this.observer;
        if (event.pending.compareAndSet(true,false))
            observer.onChanged(value);
    }

    public PendingObserver(BooleanLiveData<?> liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }
}
