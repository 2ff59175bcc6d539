/*
 * Shows a full-screen dimmed dialog that the user cannot cancel. It displays text taken from its
 * arguments and has a continue button that closes it. When its view is ready, it logs one
 * analytics event with level 1. The binding and argument values are lazy, so each is built once on
 * first use.
 */
package com.obvovik.app.feature.chat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio.AnalyticsTracker
import app.dialog2.AppDialogFragment
import app.ui.binding.DialogGreetingCardNewBinding
import com.obvovik.heyo.R

class GreetingCardNewDialog : AppDialogFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Missing arguments or a missing key give an empty string here, while the other argument
     * values stay null.
     */
    val mToUid by lazy {
        arguments?.getString("toUid") ?: ""
    }

    val groupId by lazy {
        arguments?.getString("groupId")
    }

    private val mText by lazy {
        arguments?.getString("text")
    }

    val mIsReachDepthStatus by lazy {
        arguments?.getBoolean("isReachDepthStatus")
    }

    private val viewBinding by lazy {
        DialogGreetingCardNewBinding.inflate(layoutInflater, mBindContainer, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        dialog?.setCancelable(false)

        AnalyticsTracker.createEvent("bind_gift_popup_received").apply {
            AnalyticsTracker.putEventInt(this, "level", 1)
            track()
        }

        viewBinding.tvDes.text = mText
        viewBinding.tvContinue.setOnClickListener {
            // This works even after the host has saved its state.
            dismissAllowingStateLoss()
        }
    }
}
