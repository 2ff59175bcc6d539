/*
 * Runs Android runtime permission requests through a builder-style Task that collects permission
 * names and optional callbacks, then starts the flow with request(). request() first drops
 * permissions that are already granted. If none remain, it calls the granted callback at once.
 * Otherwise it either shows a non-cancelable full-screen explanation dialog or goes straight to
 * realRequest. realRequest asks the system through RxPermissions, collects one result per
 * permission and hands the list to PermissionResultRunnable when the stream completes.
 */
package com.obvovik.app.feature.permission

import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import app.permission.callback.PermissionResultRunnable
import app.click.setClickAction
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.app.lifecycle.disposeOn
import com.obvovik.heyo.R
import androidx.core.content.ContextCompat
import app.dialog.FullScreenDialog
import app.engine.AppEngine
import rxpermissions.PermissionItem
import rxpermissions.RxPermissions

object PermissionKt {

    class Task(private val activity: FragmentActivity, private val permission: Permission) {

        /**
         * Adding a name twice keeps both entries, because += appends without removing duplicates.
         */
        private val permissions: MutableList<String> by lazy { mutableListOf() }
        private var grantedAction: (() -> Unit)? = null
        private var deniedAction: (() -> Unit)? = null
        var holdDoNotAskAgainPermission: ((permissionName: String) -> Unit)? = null
        /**
         * Defaults to true, so the explanation dialog comes before the system prompt unless a
         * caller turns it off.
         */
        var showCustomDialog: Boolean = true

        fun request() {
            // Each permission is checked against the application context. For example, if CAMERA
            // and RECORD_AUDIO were added and CAMERA is already granted, only RECORD_AUDIO is
            // passed on.
            val unGrantedPermissions = permissions.filter {
                ContextCompat.checkSelfPermission(
                    AppEngine.getInstance().application,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            }

            AnalyticsLogger.trace("PermissionKt", "-->${Thread.currentThread().stackTrace[4]}")

            when {
                // This branch is also taken when no permissions were added at all, so the granted
                // callback runs without any system request.
                unGrantedPermissions.isEmpty() -> {
                    AnalyticsLogger.log("PermissionKt", "grantedAction")
                    grantedAction?.invoke()
                }

                showCustomDialog -> {
                    AnalyticsLogger.log("PermissionKt", "needCustomDialog")

                    val dialog = FullScreenDialog()
                    dialog.run {
                        // the dialog's views exist only once its view is created
                        runOrDefer {
                            head1.text = permission.title
                            content.text = permission.content
                            buttonPositive.let {
                                it.text = this@Task.activity.getString(R.string.action_allow)
                                it.setClickAction {
                                    AnalyticsLogger.log("PermissionKt", "dialog ok")
                                    // Passes the un-granted list that was computed before the
                                    // dialog was shown; it is not rechecked when the user taps.
                                    realRequest(
                                        this@Task.activity,
                                        unGrantedPermissions,
                                        grantedAction,
                                        deniedAction,
                                        holdDoNotAskAgainPermission
                                    )
                                    dismiss()
                                }
                            }
                            buttonNegative.let {
                                it.text = this@Task.activity.getString(R.string.action_not_allow)
                                it.setClickAction {
                                    AnalyticsLogger.log("PermissionKt", "dialog cancel")
                                    // Declining in the dialog reports a denial without ever
                                    // showing the system prompt.
                                    deniedAction?.invoke()
                                    dismiss()
                                }
                            }
                        }
                    }
                    // With cancel turned off, back press or an outside touch cannot close the
                    // dialog. The user has to choose one of the two buttons.
                    dialog.isCancelable = false
                    dialog.show(activity.supportFragmentManager, null)
                }

                else -> {
                    realRequest(
                        activity, unGrantedPermissions, grantedAction, deniedAction, holdDoNotAskAgainPermission
                    )
                }
            }
        }

        fun addPermissions(vararg list: String) = apply {
            this.permissions += list
        }

        fun onGranted(grantedAction: () -> Unit) = apply {
            this.grantedAction = grantedAction
        }

        fun onHoldDoNotAskAgain(holdDoNotAskAgainPermission: (permissionName: String) -> Unit) = apply {
            this.holdDoNotAskAgainPermission = holdDoNotAskAgainPermission
        }

        fun onDenied(deniedAction: () -> Unit) = apply {
            this.deniedAction = deniedAction
        }
    }

    fun realRequest(
        activity: FragmentActivity,
        permissionList: List<String>,
        grantedAction: (() -> Unit)?,
        deniedAction: (() -> Unit)?,
        holdDoNotAskAgainPermission: ((String) -> Unit)?
    ) {
        AnalyticsLogger.log("PermissionKt", "realRequest permission：$permissionList")
        val requestResult = arrayListOf<PermissionItem>()
        // requestEach emits one PermissionItem per requested name. Each item is appended to
        // requestResult, which the completion runnable receives in full.
        val disposable = RxPermissions(activity).requestEach(*permissionList.toTypedArray())
            .subscribe({
                requestResult.add(it)
            }, {
                // An error in the stream calls only the denied callback; the results collected so
                // far are ignored.
                deniedAction?.invoke()
            }, PermissionResultRunnable(
                requestResult, grantedAction, deniedAction, holdDoNotAskAgainPermission
            ))

        disposable.disposeOn(activity.lifecycle)
    }
}
