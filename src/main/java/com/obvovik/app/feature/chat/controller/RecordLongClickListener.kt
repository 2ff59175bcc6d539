/*
 * Long-click handler for the voice record button that does nothing while the PPV guide shows. With
 * RECORD_AUDIO granted it shows the record view, gives it the presenter's request tag and starts
 * recording. Otherwise it asks for the permission through a task whose granted, denied and
 * do-not-ask-again callbacks are fixed closures.
 */
package com.obvovik.app.feature.chat.controller

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import app.util2.ViewUtils
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt

class RecordLongClickListener(val chatController: ChatViewController): View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        if(chatController.isPpvGuideShown) return true
        if (ContextCompat.checkSelfPermission(
                chatController.activity, Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            ViewUtils.show(chatController.binding.recordView)
            chatController.binding.recordView.setRequestTag(chatController.presenter.requestTag)
            chatController.binding.recordView.tryStartRecord()
        } else {
            val task = PermissionKt.Task(chatController.activity, Permission.defaultRecord)
            task.addPermissions(Manifest.permission.RECORD_AUDIO)
            task.onGranted(ChatViewControllerInitBindClosure20x1)
            task.onDenied(ChatViewControllerInitBindClosure20x2)
            task.onHoldDoNotAskAgain(ChatViewControllerInitBindClosure20x3)
            task.request()
        }
        // Returning true in every case consumes the long press, so no click follows it.
        return true
    }

}
