/*
 * Builds the argument Bundle for a CallChargeBottomSheetDialog from the captured call details and
 * shows the dialog, packaged as a suspend block that takes a CoroutineScope. The scope is never
 * used, and all the work runs synchronously inside invoke.
 */
package com.obvovik.app.feature.videocall.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.obvovik.base.utils.time.CountDown
import kotlinx.coroutines.CoroutineScope

class CallChargeBottomSheetDialogCompanionShowClosure1x1(
    private val callType: String,
    private val eventPageName: String,
    private val from: String,
    private val mFuid: String,
    private val showTypeLog: String,
    private val isCalling: Boolean,
    private val mCountDown: CountDown,
    private val topActivity: FragmentActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bundle = Bundle().apply {
            putString("callType", callType)
            putString("page_name", eventPageName)
            putString("from", from)
            putString("fuid", mFuid)
            putSerializable("show_call_charge_type", showTypeLog)
            putBoolean("is_calling", isCalling)
            putSerializable("count_down", mCountDown)
        }
        val fragment = CallChargeBottomSheetDialog()
        fragment.arguments = bundle
        // show() goes through the top activity's supportFragmentManager under
        // CallChargeBottomSheetDialog.TAG, so a later lookup by that tag finds this instance.
        fragment.show(topActivity.supportFragmentManager, CallChargeBottomSheetDialog.TAG)
    }
}
