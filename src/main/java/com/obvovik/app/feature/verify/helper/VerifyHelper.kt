/*
 * Starts face capture for verification behind a camera permission request. Once permission is
 * granted, it installs a result callback on FaceDetectResult and then opens FaceDetectActivity, so
 * the callback is in place before the activity starts. The callback maps the capture result code
 * either to finishing the capture screen and calling failCall, or to an asynchronous upload step.
 */
package com.obvovik.app.feature.verify.helper

import app.util.AnalyticsManager
import android.Manifest
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt
import com.obvovik.facedetector.FaceDetectActivity
import app.engine.AppResources
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.engine.ToastHelper
import facedetect.FaceDetectResult

object VerifyHelper {

    /**
     * Computed once, when the object is first used, from the app context's cache directory, so
     * AppResources must already hold a context by then; the trailing slash lets file names be
     * appended directly.
     */
    var verifyDir = AppResources.getAppContext().cacheDir.path + "/verify/"

    fun startFaceCapture(
        fragmentActivity: FragmentActivity, successCall: () -> Unit, failCall: () -> Unit
    ) {
        AnalyticsManager.getInstance()
            .logEventName("enter_real_person_authentication")
        AnalyticsManager.getInstance().flushEvents()
        PermissionKt.Task(
            fragmentActivity, Permission.defaultVerifyCamera
        ).also { task ->
            task.addPermissions(Manifest.permission.CAMERA)
            task.onGranted {
                //Start detect
                AnalyticsManager.getInstance()
                    .logEventName("enter_real_person_authentication")
                AnalyticsManager.getInstance().flushEvents()
                fragmentActivity.also { activity ->
                    // Code 1 uploads the captured photos for verification; 0 and -1 abort
                    FaceDetectResult.resultCall = { it, b, useSelfVerify ->
                        when (b) {
                            0 -> {
                                // Clearing the shared callback keeps a later capture from reaching
                                // this call's activity and callbacks.
                                FaceDetectResult.resultCall = null
                                it.finish()
                                failCall()
                            }
                            1 -> {
                                // This branch neither finishes the activity nor calls successCall
                                // itself; the launched closure receives both callbacks and the
                                // activity, and runs on GlobalScope, outside the activity's
                                // lifecycle.
                                GlobalScope.launch(
                                    block = VerifyHelperVerifySuccessActionClosure(
                                        useSelfVerify, it, successCall, failCall
                                    )
                                )
                            }
                            -1 -> {
                                it.finish()
                                failCall()
                            }
                        }
                        true
                    }
                    activity.startActivity(Intent(activity, FaceDetectActivity::class.java))
                }
            }
            // Both refusal paths only show a toast asking for the camera permission; neither calls
            // failCall.
            task.onDenied {
                //permission denied
                ToastHelper.getInstance().show("请授予相机权限后再试", true)
            }
            task.onHoldDoNotAskAgain {
                //permission denied not ask again
                ToastHelper.getInstance().show("请授予相机权限后再试", true)
            }
        }.request()
    }
}
