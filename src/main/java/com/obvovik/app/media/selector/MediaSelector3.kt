package com.obvovik.app.media.selector

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.obvovik.heyo.R
import com.obvovik.push.OnRequestPermissionListener
import com.obvovik.push.XYPermissionManager
import crop.BoostZoomView
import app.dispatch.CallEventHandler
import app.callback5.ServiceCallback
import mediaext.MediaImageEngine
import mediaext.MediaResultListener
import app.media.callback.PermissionRequestCallback
import picker.BeautyTabController
import request.MediaRequest
import app.callback4.MultiTypeFunction
import sdk.SdkVersionCheck
import app.engine.ToastHelper

/**
 * 基于 XYPermissionManager 的媒体选择器 - 简单实现
 * 在选择媒体前先请求权限，如果权限被拒绝则提示用户
 */

/**
 * 从 Activity 选择媒体（图片/视频）- 带权限检查
 *
 * @param mediaType 媒体类型
 * @param maxSelection 最大选择数量
 * @param resultCallback 选择结果回调
 */
fun Activity.selectMediaFromActivity(
    mediaType: Int,
    maxSelection: Int = 1,
    resultCallback: (List<String>) -> Unit = PictureSelectorExtOpenGalleryClosure2
) {
    // The activity serves as both the controller host and the permission context.
    BeautyTabController(this).requestMediaPermissions(
        context = this,
        mediaType = mediaType,
        maxSelection = maxSelection,
        enableCrop = false,
        resultCallback = resultCallback
    )
}

/**
 * 从 Fragment 选择单个媒体 - 带权限检查
 *
 * @param mediaType 媒体类型
 * @param resultCallback 选择结果回调
 */
fun Fragment.selectMediaFromFragment(
    mediaType: Int,
    resultCallback: (List<String>) -> Unit
) {
    // requireContext() throws if the fragment is not attached, so call this only while it is
    // attached.
    BeautyTabController(this).requestMediaPermissions(
        context = requireContext(),
        mediaType = mediaType,
        maxSelection = 1,
        enableCrop = false,
        resultCallback = resultCallback
    )
}

/**
 * 扩展函数：请求媒体权限，授权后打开媒体选择
 *
 * @param mediaType 选择的媒体类型
 * @param maxSelection 最大可选择数量，单选模式下固定为1
 * @param enableCrop 是否启用裁剪功能
 * @param resultCallback 选择结果回调
 */
fun BeautyTabController.requestMediaPermissions(
    context: Context,
    mediaType: Int,
    maxSelection: Int,
    enableCrop: Boolean,
    resultCallback: (List<String>) -> Unit
) {
    // Only the Android 13+ media permissions are requested; the picker opens only after these are
    // granted through the listener below.
    val permissions = arrayOf<String>(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    )
    XYPermissionManager.create(context)
        .addPermission(permissions)
        .request(object : OnRequestPermissionListener {
            override fun onPermissionGranted(permissions: MutableList<String>, allGranted: Boolean) {
                val request = MediaRequest(this@requestMediaPermissions, mediaType)
                val config = request.config
                config.imageEngine = MediaImageEngine
                // Selection mode 1 means single pick, so the cap is forced to 1 regardless of the
                // maxSelection passed in.
                config.maxSelectNum = if (config.selectionMode == 1) 1 else maxSelection
                config.timeout = 60000
                // A cropper is built only when enableCrop is true; both selectors here pass false,
                // so config.cropper stays null for them.
                config.cropper = if (enableCrop) BoostZoomView(context, 10) else null
                config.errorPrinter = ServiceCallback.ERROR_PRINTER
                config.singleSelect = true
                val callback = MultiTypeFunction.CALLBACK
                // 仅在系统版本检查通过时启用该回调
                if (SdkVersionCheck.isSupported()) {
                    config.callback = callback
                    config.callbackEnabled = true
                } else {
                    config.callbackEnabled = false
                }
                // The caller's callback is wrapped so it receives the selected results as a list
                // of strings.
                request.forResult(MediaResultListener(resultCallback))
            }

            // On denial the denied list is forwarded to CallEventHandler first, then a toast is
            // shown; resultCallback is never invoked.
            override fun onPermissionDenied(permissions: MutableList<String>, allDenied: Boolean) {
                CallEventHandler.acceptAll(this, permissions, allDenied)
                ToastHelper.getInstance().showIfReady(context.getString(R.string.permission_toast_deny_correspond), true)
            }
        })
}

/**
 * 请求相机和媒体权限并执行回调
 * @param resultCallback 选择结果回调
 */
fun Fragment.requestCameraAndMedia(resultCallback: (List<String>) -> Unit) {
    val context = requireContext()
    // CAMERA is requested together with media access, and the result is handled by
    // PermissionRequestCallback with cropping off.
    val permissions = arrayOf<String>(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    )
    XYPermissionManager.create(context)
        .addPermission(permissions)
        .request(PermissionRequestCallback(BeautyTabController(this), context, false, resultCallback))
}
