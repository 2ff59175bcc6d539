/*
 * Shows a centered image popup for a fixed PassImages entry; when opened through show, outside
 * touches and back presses don't dismiss it, leaving the close button. A companion flag shared by
 * all instances is set on create and cleared on dismiss, so show returns early while one is up.
 * The caller's callback runs on each dismiss.
 */
package com.obvovik.app.feature.app.dialog

import android.content.Context
import app.ui.binding.PictureNoticeBinding
import app.click.setClickAction as clicks
import com.lxj.xpopup.core.CenterPopupView
import com.obvovik.heyo.R
import com.lxj.xpopup.core.PopupInfo
import app.chat.resource.PassImages
import app.util2.loadImage

class PictureNoticeDialog(context: Context, val onDismiss: () -> Unit) : CenterPopupView(context) {

    /**
     * Since type is fixed, every instance loads the same image.
     */
    val type: PassImages = PassImages.GirlCompleteScore

    override fun getImplLayoutId() = R.layout.dialog_picture_notice

    lateinit var mBinding: PictureNoticeBinding

    override fun onCreate() {
        mBinding = PictureNoticeBinding.bind(popupImplView)
        showing = true
        mBinding.pictureImage.loadImage(type.imageUrl)
        mBinding.closeButton.clicks {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // the property is invoked explicitly, a bare call would resolve to this method
        onDismiss.invoke()
        // The flag is cleared after the callback, so a show call made from inside that callback
        // returns early.
        showing = false
    }

    companion object {
        private var showing = false

        fun show(context: Context, onDismiss: () -> Unit) {
            if (showing) {
                return
            }
            val p = PopupInfo()
            p.isDismissOnTouchOutside = false
            p.isDismissOnBackPressed = false
            PictureNoticeDialog(context, onDismiss).apply {
                popupInfo = p
            }.show()
        }
    }

}
