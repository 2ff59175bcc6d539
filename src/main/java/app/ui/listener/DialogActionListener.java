/*
 * Dialog click handler whose action depends on kind. Kind 0 deletes a comment's message. Any other
 * kind forwards a picked year, month and day from an AdapterItem to the profile activity. Both
 * branches then dismiss the dialog and track the click for analytics.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.obvovik.app.feature.profile.activity.AmoUserProfileActivity;

import java.util.Calendar;

import app.chat.message5.CommentItem;
import app.profile.listener.RoomChatUsersUpdater;
import app.ui.list.AdapterItem;
import conversation.message.ChatMessageHandler;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * kind decides how owner is cast in onClick: 0 expects a CommentItem, and any other value
     * expects an AdapterItem. A mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public DialogActionListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                CommentItem model = (CommentItem) owner;
                ChatMessageHandler.instance.onMessageRemove(model.getRawMessage());
                dialogInterface.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
            }
            default: {
                AdapterItem holder = (AdapterItem) owner;
                AdapterItem.DateCallback listener = holder.dateCallback;
                // Without a date callback, only the dismiss and tracking run. With one, it must be
                // a RoomChatUsersUpdater whose chatUsers is a Calendar and whose dialog is an
                // AmoUserProfileActivity.
                if (listener != null) {
                    RoomChatUsersUpdater updater = (RoomChatUsersUpdater) listener;
                    AmoUserProfileActivity.onTimePickerDateSet((Calendar) updater.chatUsers, (AmoUserProfileActivity) updater.dialog, holder.year, holder.month, holder.day);
                }
                dialogInterface.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
            }
        }
    }
}
