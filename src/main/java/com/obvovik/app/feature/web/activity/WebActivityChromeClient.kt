/*
 * Connects the WebView's page events to WebActivity. A non-empty page title that differs from the
 * current URL becomes the activity title. A file-input request is stored in the activity's
 * filePathCallback while storage permissions are requested. When they are granted, the activity's
 * startChooseImage takes over. When they are denied, the stored callback receives null and is
 * cleared.
 */
package com.obvovik.app.feature.web.activity

import android.Manifest
import android.net.Uri
import android.text.TextUtils
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.android.billingclient.api.AppLog
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt.Task

class WebActivityChromeClient constructor(private val activity: WebActivity) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView, webTitle: String) {
        if (!TextUtils.isEmpty(webTitle)) {
            // A title equal to the page URL is skipped, so the activity keeps its current title.
            if (view.url != webTitle)
                activity!!.title = webTitle
        }
        super.onReceivedTitle(view, webTitle)
    }

    override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
    ): Boolean {
        AppLog.logInfo("WebActivity", "Android 5.0+")
        // Cancel a pending chooser request before keeping the new callback
        if (activity!!.filePathCallback != null) {
            activity.filePathCallback!!.onReceiveValue(null)
        }
        activity.filePathCallback = filePathCallback
        // If the activity is finishing or destroyed, the new callback stays stored, but no
        // permission request or chooser is started.
        if (activity.isFinishing || activity.isDestroyed) return true
        val task = Task(activity, Permission.defaultMemory)
        task.addPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        )
        task.onGranted { activity.startChooseImage() }
        // Declined: the page's file input gets no file, so it can ask again
        val noFile = { activity.filePathCallback?.onReceiveValue(null); activity.filePathCallback = null }
        task.onDenied { Web2ActivityPermissionsClosure1x2(); noFile() }
        task.onHoldDoNotAskAgain { Web2ActivityPermissionsClosure1x3(it); noFile() }
        task.request()
        // Returning true tells WebView that this client will answer filePathCallback itself, now
        // or later.
        return true
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }
}
