/*
 * Shows the upload progress dialog, bound to the given loading state LiveData, in the fragment's
 * context.
 */
package com.obvovik.app.feature.register.fragment

import androidx.lifecycle.LiveData
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.app.view.dialog.loading.ProgressLoadingDialog

internal class RegisterUploadPhotoFragmentInitBindOnShowUploadPhotoBottomSheetDialogClickedProcessResultClosure(
    private val fragment: RegisterUploadPhotoFragment,
) : (LiveData<LoadingUiState>) -> Unit {

    override fun invoke(uiState: LiveData<LoadingUiState>) {
        // requireContext throws IllegalStateException if the fragment is detached.
        ProgressLoadingDialog.show2(fragment.requireContext(), uiState)
    }
}
