/*
 * Shows a full-screen dimmed confirmation dialog that the user cannot cancel. The left button only
 * dismisses it. The right button runs the caller's onConfirm and then dismisses. If onConfirm is
 * still null, the right button just closes the dialog.
 */
package com.galravan.ui.ext.extension.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.DialogCloseBeautyBinding
import app.click.setClickAction
import com.pelmerex.base.R

/**
 * 显示关闭美颜相机悬浮框，确认与取消
 */
class CloseBeautyDialogFragment : DialogFragment() {

    // 确认关闭的逻辑
    var onConfirm: (() -> Unit)? = null

    /**
     * Inflated once per fragment instance and returned as the view root by onCreateView.
     */
    private val viewBinding by lazy { DialogCloseBeautyBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = viewBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps no longer close the dialog, so the user has to choose one of
        // the two buttons.
        isCancelable = false
        viewBinding.apply {
            // 控制两个按钮
            btLeft.setClickAction { dismiss() }
            btRight.setClickAction {
                onConfirm?.invoke()
                this@CloseBeautyDialogFragment.dismiss()
            }
        }
    }
}
