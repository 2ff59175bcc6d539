package com.obvovik.heyo.feature.main.controller

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.engine.ToastHelper
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt
import com.obvovik.heyo.R
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Camera and microphone permission of the video match: checked before matching starts, asked for
 * from the match tab. The match tab resets the three flags each time its view is created.
 */
object VideoPermissionController {
    private val granted = AtomicBoolean(false)
    private val requested = AtomicBoolean(false)
    private val shown = AtomicBoolean(false)

    fun permissionGranted(): AtomicBoolean = granted

    fun permissionRequested(): AtomicBoolean = requested

    /** Whether the "permission is off" notice was shown since the flags were reset. */
    fun dialogShown(): AtomicBoolean = shown

    fun hasPermission(context: Context): Boolean {
        val has = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        granted.set(has)
        return has
    }

    fun requestPermission(activity: FragmentActivity) {
        requested.set(true)
        val task = PermissionKt.Task(activity, Permission.defaultCameraRecord)
        task.addPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        task.onGranted { granted.set(true) }
        task.onDenied { notifyDenied(activity) }
        task.onHoldDoNotAskAgain { notifyDenied(activity) }
        task.request()
    }

    private fun notifyDenied(activity: FragmentActivity) {
        granted.set(false)
        if (shown.compareAndSet(false, true)) {
            ToastHelper.getInstance().show(activity.getString(R.string.check_permission_is_enable), true)
        }
    }
}
