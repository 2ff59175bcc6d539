/*
 * Shows a bottom sheet with three options: choose and take pass "chose" or "take" to the callback,
 * then close the sheet. Cancel only closes it.
 */
package com.obvovik.app.feature.app.dialog

import android.content.Context
import app.ui.binding.DialogPhotoOptionSelectBinding
import app.click.setClickAction as clicks
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.heyo.R

class PhotoOptionSelectDialog(context: Context, val onOptionClicked:(String)->Unit) : BottomPopupView(context) {


    override fun getImplLayoutId() = R.layout.dialog_photo_option_select

    lateinit var mBinding: DialogPhotoOptionSelectBinding

    override fun onCreate() {
        mBinding = DialogPhotoOptionSelectBinding.bind(popupImplView)
        mBinding.tvChose.clicks {
            onOptionClicked("chose")
            dismiss()
        }
        mBinding.tvTake.clicks {
            onOptionClicked("take")
            dismiss()
        }
        // The callback is never invoked on cancel, so callers get no signal when the user backs
        // out.
        mBinding.tvCancel.clicks {
            dismiss()
        }
    }

    companion object

}
