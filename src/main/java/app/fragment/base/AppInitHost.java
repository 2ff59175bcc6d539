package app.fragment.base;

import com.bytedance.realx.video.ActionRunnable;

import app.engine.InitState;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AppInitHost extends BaseFragment {
    public static final int STATE_IDLE = 0;
    public AtomicBoolean hasLoaded = new AtomicBoolean(false);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // hasLoaded makes lazyLoad run at most once per instance, on the first visible hint.
        if (isVisibleToUser && !this.hasLoaded.get()) {
            lazyLoad();
            // The flag is set after lazyLoad returns, so a lazyLoad that throws runs again on the
            // next visible hint.
            this.hasLoaded.set(true);
        }
    }

    public void lazyLoad() {
    }

    public void ensureAdded() {
        isAdded();
    }

    public void doOnViewCreated() {
        // If init is already done, onHide runs right away.
        if (InitState.getInstance().isInitDone()) {
            showStatus("doOnViewCreatedAfterAppFinishInit");
            onHide();
            return;
        }
        // Defer until the app has finished initializing
        InitState.getInstance().runAfterInit(new ActionRunnable(this, 3));
    }

    public void onHide() {
    }

    public void onFirstShow() {
    }

    /** Told when its page of a pager becomes the selected one (page-enter tracking); nothing by default. */
    public void trackPageEnter() {
    }
}
