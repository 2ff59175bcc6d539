/*
 * Bundles one target object with several callback interfaces, so a single class can be handed
 * wherever any of them is expected. Each interface method casts the target to the type that method
 * needs and forwards to it: network changes go to the RTC engine, id lists become message queries,
 * a received message is stored as an entity, and item clicks go to the upload fragment. Only apply
 * reads the kind value. The caller must pair the target with the interface the instance is used
 * as, or the cast fails when the method runs.
 */
package app.callback4;

import android.database.Cursor;
import android.view.View;

import androidx.camera.core.CameraX;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.ss.bytertc.base.utils.NetworkConnectChangeReceiver;
import com.ss.bytertc.engine.engineimpl.RTCEngineImpl;
import com.obvovik.app.feature.completeprofile.fragment.UploadPhotosFragment;
import com.obvovik.base.AppDatabase;

import app.dao.MessageDao;
import androidx.room.internal.MessageDaoImpl;

import app.entity.MessageEntity;
import app.im.messaging.BaseImClient;
import message.AppMessage;
import app.transport.TransportHub;

import java.util.List;
import java.util.Objects;

public final class MultiCallback implements app.errors.ErrorCallback, app.transport.TransportHub.Listener, NetworkConnectChangeReceiver.Callback, app.listener.ItemClickListener, app.function.ApplyFunction, dbtask.DbTasks.Query, dbtask.DbTasks.ReceiveCallback {
    /**
     * 0 returns the CameraX target
     * 1 reads cursor rows into the transport hub
     * other values apply the wrapped function and wrap its result
     */
    public final int kind;
    public final Object target;

    /**
     * The target's type is not checked here; a mismatch appears only as a ClassCastException when
     * the matching interface method is called.
     */
    public MultiCallback(Object input0, int callbackIndex) {
        this.kind = callbackIndex;
        this.target = input0;
    }

    @Override
    public void call(int arg1, String args2) {
        RTCEngineImpl.onNetworkChanged((RTCEngineImpl) this.target, arg1, args2);
    }

    @Override
    public Object queryMessages(AppDatabase appDatabase) {
        // The target must be the list of ids; the DAO result is returned as is.
        List list = (List) this.target;
        BaseImClient.LoginState loginState = BaseImClient.loginLock;
        return ((MessageDaoImpl) appDatabase.messageDao()).queryByIds(list);
    }

    @Override
    public void onReceive(AppDatabase appDatabase) {
        AppMessage chatMessage = (AppMessage) this.target;
        MessageDao messageDaoObj = appDatabase.messageDao();
        // The message is converted to an entity before the insert, which goes through the concrete
        // DAO implementation.
        MessageEntity messageEntityObj = chatMessage.toEntity();
        ((MessageDaoImpl) messageDaoObj).insert(messageEntityObj);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        UploadPhotosFragment.handleItemClick((UploadPhotosFragment) this.target, baseQuickAdapter, view, i);
    }

    @Override
    public Object apply(Object obj) {
        // The kind value picks the behaviour only in this method; the other interface methods
        // ignore it.
        switch (this.kind) {
            case 0:
                CameraX appCompatTextViewObj = (CameraX) this.target;
                // The input must be null, since a non-null argument cannot be cast to Void.
                final Void voidObj = (Void) obj;
                return appCompatTextViewObj;
            case 1:
                TransportHub messageInfoObj = (TransportHub) this.target;
                Cursor cursorObj = (Cursor) obj;
                final app.queue.GiftQueue giftQueue = TransportHub.giftQueue;
                // A null hub fails here, before any cursor row is read.
                Objects.requireNonNull(messageInfoObj);
                // Column 0 is read as an int and column 1 as a string, and each row is enqueued
                // with the same reason; an empty cursor enqueues nothing and still returns null.
                while (cursorObj.moveToNext()) {
                    messageInfoObj.enqueue(cursorObj.getInt(0), LogEventDropped.Reason.MESSAGE_TOO_OLD, cursorObj.getString(1));
                }
                return null;
            default:
                Object obj2 = ((app.function.ApplyFunction) this.target).apply(obj);
                // A null result maps to the shared empty sentinel; anything else is wrapped, so a
                // function returning "x" yields a Present holding "x".
                return obj2 == null ? app.optional.Sentinel.empty : new app.optional.Present<>(obj2);
        }
    }
}
