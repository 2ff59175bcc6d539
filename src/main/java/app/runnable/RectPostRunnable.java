/*
 * Carries three objects and a kind, and on run casts them to the types one of three static actions
 * expects. Kind 0 passes the payload and an AtomicBoolean to the render thread's queued-task
 * handler. Kind 1 applies a guide rect through the onboarding fragment. Every other kind filters a
 * list and hands the result to a listener.
 */
package app.runnable;

import com.galravan.xeengine.game.XEngineRenderThread;
import com.obvovik.app.entity.alvorix.GuideRect;
import com.obvovik.app.waitress.guide.fragments.AbstractOnboardingFragment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.functional.ResultKt;

import app.ui.girlguide.BeautyTabController;

import app.im.messaging.BaseImClient;

import app.util5.CollectionUtils;

public final class RectPostRunnable implements Runnable {
    // Selects which posted action run() performs.
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * The kind must match the runtime types of target, payload and extra, or run() throws
     * ClassCastException.
     */
    public RectPostRunnable(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                XEngineRenderThread.handleQueuedTask((XEngineRenderThread) target, payload,
                        (AtomicBoolean) extra);
                return;
            case 1:
                AbstractOnboardingFragment.applyRectToView((AbstractOnboardingFragment) target,
                        (BeautyTabController) payload, (GuideRect) extra);
                return;
            default:
                {
                    BaseImClient client = (BaseImClient) target;
                    List items = (List) payload;
                    ResultKt listener = (ResultKt) extra;
                    BaseImClient.Companion companion = BaseImClient.Companion;
                    // The filter is built from the client and the value 10, and the filtered list
                    // goes to the listener in a single onEvent call.
                    listener.onEvent(CollectionUtils.filterToList(items,
                            new com.appsflyer.internal.ImagePathsOnSubscribe(client, 10)));
                    return;
                }
        }
    }
}
