/*
 * Shows a progress dialog for the camera path on the fragment's activity, bound to the given
 * loading state, just as ProgressLoadingObserver does.
 */
package com.obvovik.app.feature.completeprofile.fragment

import androidx.lifecycle.LiveData
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.app.view.dialog.loading.ProgressLoadingDialog

/**
 * 进度loading.
 */
internal class TakeProgressLoadingObserver(
    private val fragment: UploadPhotosFragment,
) : (LiveData<LoadingUiState>) -> Unit {
    override fun invoke(uiState: LiveData<LoadingUiState>) {
        // requireActivity throws if the fragment is detached at this point.
        ProgressLoadingDialog.show2(fragment.requireActivity(), uiState)
    }
}
