/*
 * Shows a progress dialog that follows the upload's loading state when the upload hands that state
 * over.
 */
package com.obvovik.heyo.feature.register.fragment

import androidx.lifecycle.LiveData
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.app.view.dialog.loading.ProgressLoadingDialog

class OnUploadPictureClickedStateLambda(private val fragment: RegisterUploadPhotoFragment) : Function1<LiveData<LoadingUiState>, Unit> {

    override fun invoke(uiState: LiveData<LoadingUiState>) {
        // Uses requireContext, so the fragment must be attached.
        ProgressLoadingDialog.show2(fragment.requireContext(), uiState);
    }
}
