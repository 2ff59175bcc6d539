package com.obvovik.app.media.selector

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.obvovik.heyo.R
import com.obvovik.push.OnRequestPermissionListener
import com.obvovik.push.XYPermissionManager
import app.media.callback.MediaSelectCallback
import app.media.callback.PermissionRequestCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import network.callback.ListCallback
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
    PictureSelector.create(this).requestMediaPermissions(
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
    PictureSelector.create(this).requestMediaPermissions(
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
fun PictureSelector.requestMediaPermissions(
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
                val request = this@requestMediaPermissions.openGallery(mediaType)
                request.setImageEngine(MediaImageEngine)
                // The gallery opens in multiple mode, so the cap is maxSelection (single mode would
                // force it to 1).
                request.setMaxSelectNum(maxSelection)
                request.isDirectReturnSingle(true)
                // A cropper is asked for only when enableCrop is true; both selectors here pass false.
                request.forResult(MediaResultListener(resultCallback))
            }

            // On denial the base listener gets the denied list first, then a toast is
            // shown; resultCallback is never invoked.
            override fun onPermissionDenied(permissions: MutableList<String>, allDenied: Boolean) {
                super.onPermissionDenied(permissions, allDenied)
                ToastHelper.getInstance().show(context.getString(R.string.permission_toast_deny_correspond), true)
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
        .request(PermissionRequestCallback(PictureSelector.create(this), context, false, resultCallback))
}

/**
 * Hands the picker's result to the caller as path strings (through MediaSelectCallback).
 */
class MediaResultListener(private val callback: ListCallback<LocalMedia>) : OnResultCallbackListener<LocalMedia> {

    constructor(resultCallback: (List<String>) -> Unit) : this(MediaSelectCallback(resultCallback))

    override fun onResult(result: ArrayList<LocalMedia>) {
        callback.acceptAll(result)
    }

    override fun onCancel() {
        callback.finish()
    }
}

/**
 * The picker entry points the register screens call (image picks from a fragment).
 */
object ImagePicker {

    /** Picks up to [maxSelection] images from the gallery, after the media permissions. */
    @JvmStatic
    fun pick(fragment: Fragment, maxSelection: Int, resultCallback: (List<String>) -> Unit) {
        PictureSelector.create(fragment).requestMediaPermissions(
            context = fragment.requireContext(),
            mediaType = SelectMimeType.ofImage(),
            maxSelection = maxSelection,
            enableCrop = false,
            resultCallback = resultCallback
        )
    }

    /** Picks images from the gallery (full media access already granted). */
    @JvmStatic
    fun pickImages(fragment: Fragment, resultCallback: (List<String>) -> Unit) {
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(MediaImageEngine)
            .forResult(MediaResultListener(resultCallback))
    }

    /** Limited access: the system picker, at most [maxSelection] images. */
    @JvmStatic
    fun pickLimitedImages(fragment: Fragment, maxSelection: Int, resultCallback: (List<String>) -> Unit) {
        PictureSelector.create(fragment)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(if (maxSelection == 1) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .forSystemResult(MediaResultListener(resultCallback))
    }
}
