/*
 * Stores media-pick settings in a lazily created shared object and starts MediaMatisseActivity
 * from the application context. Building the object installs a camera permission handler into
 * PickerHooks, so the picker's camera action runs only after CAMERA is granted. A denial and a
 * don't-ask-again both show the same toast. Each construction replaces that handler. launch
 * overwrites the media type and four settings before starting the activity, while timeout,
 * maxFileSize, title and subtitle keep whatever values were last set on the object.
 */
package com.obvovik.app.media.selector

import android.content.Intent
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt
import com.obvovik.app.media.selector.matisse.MediaMatisseActivity
import com.obvovik.heyo.R
import app.engine.AppResources
import app.engine.ToastHelper
import picker.PickerHooks

class MediaSelector {
    var mediaType: String? = "image"

    var maxSelectNum: Int = 1

    var showCamera: Boolean = false

    var quality: Int = 0

    var compress: Boolean = false

    var timeout: Long = 15000L

    /**
     * 300 * 1024 * 1024 evaluates to 314,572,800, well inside Int range.
     */
    var maxFileSize: Int = 300 * 1024 * 1024

    var title: String = ""

    var subtitle: String = ""

    init {
        // The picker asks for the camera permission before running its camera action.
        PickerHooks.cameraPermissionHandler = { activity, runnable ->
            PermissionKt.Task(
                activity,
                Permission.defaultCamera
            ).addPermissions("android.permission.CAMERA").apply {
                onGranted {
                    runnable.run()
                }
                onDenied {
                    ToastHelper.getInstance().show(AppResources.getStringRes(
                        R.string.permission_toast_deny_correspond
                    ), true)
                }
                onHoldDoNotAskAgain {
                    ToastHelper.getInstance().show(AppResources.getStringRes(
                        R.string.permission_toast_deny_correspond
                    ), true)
                }
            }.request()
        }
    }

    fun launch(maxSelectNum: Int, showCamera: Boolean, quality: Int, compress: Boolean) {
        mediaType = "image"
        this.maxSelectNum = maxSelectNum
        this.showCamera = showCamera
        this.quality = quality
        this.compress = compress
        val context = AppResources.getAppContext()
        val intent = Intent(context, MediaMatisseActivity::class.java).apply {
            // The application context is not an Activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    companion object {
        @JvmField
        val instance = lazy { MediaSelector() }

        fun getInstance(): MediaSelector {
            return instance.value
        }
    }
}
