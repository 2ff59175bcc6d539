/*
 * Dialog click handler for deleting a picture message. On any click, it asks the shared
 * ChatMessageHandler to remove the raw message behind the stored PictureMessage. It then closes
 * the dialog and logs the click for analytics.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.chat.message.PictureMessage;
import conversation.message.ChatMessageHandler;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final PictureMessage target;


    public DeleteConfirmListener(PictureMessage pictureMessage) {
        this.target = pictureMessage;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ChatMessageHandler.instance.onMessageRemove(target.getRawMessage());
        dialogInterface.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
