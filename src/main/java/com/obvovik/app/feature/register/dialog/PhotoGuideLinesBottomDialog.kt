/*
 * Shows a bottom sheet with photo upload guidance. Tapping confirm closes the sheet and then
 * reports success to a callback the caller assigns before showing it.
 */
package com.obvovik.app.feature.register.dialog

import android.os.Bundle
import app.ui.binding.DialogRegisterUploadPhotoGuideBinding
import app.functional.ResultCallback
import app.click.setClickAction
import com.obvovik.app.base.mvvm.BaseViewBindingBottomSheetDialogFragment
import com.obvovik.heyo.R
import java.lang.ref.WeakReference

class PhotoGuideLinesBottomDialog :
    BaseViewBindingBottomSheetDialogFragment<DialogRegisterUploadPhotoGuideBinding>() {

    /**
     * The callback is weakly held, so a caller that has been garbage collected is skipped without
     * error.
     */
    var callbackRef: WeakReference<ResultCallback<Any>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun setupViewsClickListener() {
        _binding.btnConfirm.setClickAction {
            dismissAllowingStateLoss()
            // The callback runs after the sheet is dismissed and receives the value 1.
            callbackRef?.get()?.onSuccess(1)
        }
    }
}
