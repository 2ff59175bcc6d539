/*
 * Bundles several single-method callbacks into one class, picking each method's behaviour from the
 * integer tag stored in `activity`. The static instances carry tags 0 to 10. `apply` turns JSON
 * items, holders, messages and entities into other objects for tags 5 to 9, and reads a
 * conversation's chat id for any other tag. `transform` converts a recent contact for tag 3 and
 * formats a Long as text otherwise, while `then` passes the task on whatever the tag.
 * `onCompleted` starts an executor task for tag 0, and for other tags starts auto logging and
 * activity tracking at most once.
 */
package app.bootstrap;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.netease.nimlib.d.f.f;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.t.e;
import com.srain.cube.request.JsonData;
import com.obvovik.app.event.coin.CoinsRecordEvent;
import com.obvovik.app.feature.gift.model.UserHomeGiftWallModel;

import app.callback4.InitTaskRunnable;
import app.collect.Collector;
import app.entity.Conversation;
import app.entity.MessageEntity;
import app.function.ApplyFunction;
import app.holder.ItemHolder;
import app.im.messaging.BaseImClient;
import message.AppMessage;
import app.task2.UpdateUserExtendPush;
import app.tracking.AppEventLogger;
import app.tracking.auto.ActivityTracker;
import app.tracking.auto.AutoLogHelper;
import app.util.Reporter;

import java.util.concurrent.TimeUnit;

public final class SharedCallback implements FeatureManager.Callback, Continuation, e.a, ApplyFunction {
    /**
     * These shared instances differ only by tag, and only the tag decides which branch each method
     * takes.
     */
    public static final SharedCallback viewBinding = new SharedCallback(0);
    public static final SharedCallback adapter = new SharedCallback(1);
    public static final SharedCallback tabDecor = new SharedCallback(2);
    public static final SharedCallback animating = new SharedCallback(3);
    public static final SharedCallback giftQueue = new SharedCallback(4);
    public static final SharedCallback conversationModel = new SharedCallback(5);
    public static final SharedCallback callParams = new SharedCallback(6);
    public static final SharedCallback fuid = new SharedCallback(7);
    public static final SharedCallback from = new SharedCallback(8);
    public static final SharedCallback callTimerObserver = new SharedCallback(9);
    public static final SharedCallback fallback = new SharedCallback(10);
    /**
     * The tag is fixed at construction and is read by every switch below.
     */
    public final int activity;

    public SharedCallback(int i) {
        this.activity = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Any tag outside 5 to 9, such as 0 or 10, reaches the default branch, which casts to
        // Conversation, so callers must pass the type each tag expects or get a
        // ClassCastException.
        switch (this.activity) {
            case 5:
                return CoinsRecordEvent.parseItem((JsonData) obj);
            case 6:
                return UserHomeGiftWallModel.toGiftWallItem((JsonData) obj);
            case 7:
                ItemHolder itemHolder = (ItemHolder) obj;
                Collector collector = new Collector<>();
                // The collector starts empty, so collect() returns only what bind added to it.
                itemHolder.bind(collector);
                return collector.collect();
            case 8:
                AppMessage chatMessage = (AppMessage) obj;
                // Reading the companion forces class initialization
                BaseImClient.Companion companion = BaseImClient.Companion;
                MessageEntity entity = chatMessage.toEntity();
                // Every message converted through tag 8 leaves with this field set to 1.
                entity.entity = 1;
                return entity;
            case 9:
                return new AppMessage((MessageEntity) obj);
            default:
                return ((Conversation) obj).chatId;
        }
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.activity) {
            case 3:
                return f.ᬙᬕᬘᬕᬘᬙ((RecentContact) obj);
            default:
                // A Long selects String.valueOf(Object), so 42L gives "42" and null gives "null"
                // rather than throwing.
                return String.valueOf((Long) obj);
        }
    }

    @Override
    public final Object then(Task task) {
        // This ignores the tag, so every instance used as a Continuation behaves the same.
        return FcmBroadcastProcessor.ᬙᬕᬘᬕᬘᬘ(task);
    }

    @Override
    public final void onCompleted(boolean enabled) {
        // When enabled is false, no tag does any work.
        switch (this.activity) {
            case 0:
                if (enabled) {
                    // Reading the instance forces class initialization
                    AppEventLogger appEventLogger = AppEventLogger.INSTANCE;
                    if (!Reporter.isDisabled(AppEventLogger.class)) {
                        try {
                            // The inner catch logs an Exception from execute, such as a rejected
                            // submission. The outer catch reports any other Throwable against
                            // AppEventLogger.
                            try {
                                FacebookSdk.INSTANCE.getExecutor().execute(InitTaskRunnable.FACEBOOK_INIT_TASK);
                            } catch (Exception e) {
                                UpdateUserExtendPush.logError("\u1b15\u1b15\u1b19\u1b19\u1b18\u1b19.\u1b19\u1b15\u1b18\u1b15\u1b18\u1b19", e);
                            }
                        } catch (Throwable th) {
                            Reporter.report(th, AppEventLogger.class);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    // Reading the instance forces class initialization
                    AutoLogHelper autoLogHelper = AutoLogHelper.INSTANCE;
                    // The class lock and getAndSet(true) together let only the first completed
                    // callback start logging and tracking. Later calls see true and skip.
                    synchronized (AutoLogHelper.class) {
                        if (!Reporter.isDisabled(AutoLogHelper.class)) {
                            try {
                                // The flag is set before startup runs, so a throw below is
                                // reported but never retried.
                                if (!AutoLogHelper.started.getAndSet(true)) {
                                    if (FacebookSdk.INSTANCE.getAutoLogAppEventsEnabled()) {
                                        AutoLogHelper.startAutoLogging();
                                    }
                                    ActivityTracker activityTracker = ActivityTracker.INSTANCE;
                                    if (!Reporter.isDisabled(ActivityTracker.class)) {
                                        try {
                                            // The tracking task runs at once, then again 500 ms
                                            // after each run finishes, because the delay is fixed
                                            // rather than the rate.
                                            ActivityTracker.scheduler.scheduleWithFixedDelay(ActivityTracker.trackingTask, 0, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable th3) {
                                            Reporter.report(th3, ActivityTracker.class);
                                        }
                                    }
                                }
                            } catch (Throwable th4) {
                                Reporter.report(th4, AutoLogHelper.class);
                            }
                        }
                    }
                }
                return;
        }
    }
}
