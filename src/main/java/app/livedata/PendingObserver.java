package app.livedata;

import androidx.lifecycle.u1b19u1b18u1b15u1b19u1b18u1b18_2;

public final class PendingObserver implements u1b19u1b18u1b15u1b19u1b18u1b18_2 {
    public final u1b19u1b18u1b15u1b19u1b18u1b18_2 observer;
    public final BooleanLiveData<?> event;

    @Override
    public final void ᬙᬕᬘᬕᬘᬙ(Object value) {
        BooleanLiveData<?> event=this.event;
        u1b19u1b18u1b15u1b19u1b18u1b18_2 observer=this.observer;
        // Only one wrapper can consume each pending value. Later calls are dropped, including
        // redelivery of the same value.
        if (event.pending.compareAndSet(true,false))
            observer.ᬙᬕᬘᬕᬘᬙ(value);
    }

    public PendingObserver(BooleanLiveData<?> event, u1b19u1b18u1b15u1b19u1b18u1b18_2 observer) {
        this.event = event;
        this.observer = observer;
    }
}
