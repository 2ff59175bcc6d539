package com.obvovik.app.feature.conversation.viewholder

import app.im.convert.MessageConverter
import com.google.firebase.FirebaseListeners
import com.obvovik.app.feature.view.weight.dialog.LanLingNormalDialog
import launcher.AppLauncher

class NavigateDialogListener : LanLingNormalDialog.DialogActionListener {
    override fun onDismissed() {}
    override fun onPrimaryClick() {}

    /**
     * Only the secondary button acts; dismiss and primary do nothing.
     */
    override fun onSecondaryClick() {
        AppLauncher.bind(MessageConverter.ROOM_NOTICE, FirebaseListeners.listener)
    }
}
