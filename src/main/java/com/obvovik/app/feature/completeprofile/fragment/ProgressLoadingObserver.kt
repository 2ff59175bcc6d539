/*
 * Shows a progress dialog on the fragment's activity that follows the loading state handed in by
 * the upload code.
 */
package com.obvovik.app.feature.completeprofile.fragment

import androidx.lifecycle.LiveData
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.app.view.dialog.loading.ProgressLoadingDialog

/**
 * 进度loading观察者.
 */
internal class ProgressLoadingObserver(
    private val fragment: UploadPhotosFragment,
) : (LiveData<LoadingUiState>) -> Unit {
    override fun invoke(uiState: LiveData<LoadingUiState>) {
        // requireActivity throws if the fragment is no longer attached when this runs.
        ProgressLoadingDialog.show2(fragment.requireActivity(), uiState)
    }
}
