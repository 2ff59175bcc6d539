/*
 * Shows a bottom sheet with video call, voice call and cancel choices. The two call buttons report
 * the choice to the optional listener and then dismiss the sheet, while cancel or a tap on the
 * root view only dismisses. The view binding is created lazily, so onCreateView and the click
 * setup share one inflated layout.
 */
package com.obvovik.app.feature.videocall.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog2.BaseSheetFragment
import app.ui.binding.ChatCallMenuBinding
import app.click.setClickAction
import com.obvovik.heyo.R

class ChatCallMenuDialog : BaseSheetFragment() {

    interface CallChargeProductListener{
        fun onVideoCall()
        fun onVoiceCall()
    }

    private val binding by lazy {
        ChatCallMenuBinding.inflate(layoutInflater, mBindContainer, false)
    }

    /**
     * Stays null unless the host sets it, and then the call buttons only close the sheet.
     */
    var listener : CallChargeProductListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenTransparentStyle)
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)

        binding.videoCall.setClickAction {
            listener?.onVideoCall()
            dismiss()
        }

        binding.voiceCall.setClickAction {
            listener?.onVoiceCall()
            dismiss()
        }

        binding.tvCancel.setClickAction {
            dismiss()
        }

        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    companion object {

        const val initialValue: Int = 0
    }
}
