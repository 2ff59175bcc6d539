/*
 * Shows a centered XPopup dialog that follows a LiveData of loading states. show2 sets the popup
 * options, builds the dialog and shows it. onCreate then binds the layout and observes the states,
 * turning a fractional value into a percentage for both the progress bar and the label, and
 * dismissing on Fail or Hide.
 */
package com.obvovik.app.view.dialog.loading

import android.content.Context
import androidx.lifecycle.LiveData
import app.ui.binding.ProgressDialogBinding
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.obvovik.heyo.R
import com.lxj.xpopup.core.PopupInfo
import kotlin.math.roundToInt

class ProgressLoadingDialog(
    context: Context,
    val uiState: LiveData<LoadingUiState>,
) : CenterPopupView(context) {

    companion object {

        fun show2(context: Context, data: LiveData<LoadingUiState>): BasePopupView {
            val popupInfo = PopupInfo().apply {
                this.hasShadowBg = false
                this.isDismissOnTouchOutside = false
                this.isDestroyOnDismiss = false
                this.popupType = 1
            }
            val view = ProgressLoadingDialog(context, data).apply {
                this.popupInfo = popupInfo
            }
            view.show()
            return view
        }
    }

    lateinit var mBinding: ProgressDialogBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_progress_dialog
    }

    override fun onCreate() {
        mBinding = ProgressDialogBinding.bind(popupImplView)
        // The popup itself is the lifecycle owner here, so updates are tied to its lifecycle
        // rather than to the caller's.
        uiState.observe(this) {
            when (it) {
                is LoadingUiState.Loading -> {
                    // The value is a fraction, so 0.427 becomes 42.7 and rounds to 43; nothing
                    // clamps the result to 0..100.
                    val progress = (it.value * 100).roundToInt()
                    // This leaves indeterminate mode so that the progress set next is what the bar
                    // shows.
                    mBinding.progressIndicator.isIndeterminate = false
                    mBinding.progressIndicator.progress = progress
                    mBinding.tvText.text = "Uploading(${progress}%)"
                }
                is LoadingUiState.Fail -> {
                    // Failure shows no message here; it only closes the dialog, the same as Hide.
                    dismiss()
                }

                is LoadingUiState.Hide -> {
                    dismiss()
                }
            }
        }
    }
}
