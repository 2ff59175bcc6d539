/*
 * Lets page JavaScript close the hosting fragment: a dialog is dismissed, and any other fragment
 * is removed through the current activity's fragment manager.
 */
package com.obvovik.app.feature.web

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.android.billingclient.api.AppLog
import app.engine.AppEngine

@Keep
class AmoFragmentJSImpl(val fragment: Fragment) : AmoJSImpl() {
    private val TAG = "AmoFragmentJSImpl"

    @JavascriptInterface
    override fun closeWindow(msg: Any) {
        // msg is only logged and does not change how the window closes.
        AppLog.debug(TAG, "closeWindow msg:%s", msg.toString())
        if (fragment is DialogFragment) {
            (fragment as DialogFragment).dismiss()
        } else {
            // With no current activity the removal is skipped and the fragment stays.
            val activity = AppEngine.getInstance().getActivity()
            activity?.supportFragmentManager?.commit {
                remove(fragment)
            }
        }
    }
}
