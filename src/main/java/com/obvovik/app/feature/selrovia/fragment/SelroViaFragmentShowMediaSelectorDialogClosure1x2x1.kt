/*
 * Opens a ProgressLoadingDialog for the passed LoadingUiState LiveData in the fragment's context;
 * invoking it while the fragment has no context makes requireContext throw.
 */
package com.obvovik.app.feature.selrovia.fragment

import androidx.lifecycle.LiveData
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.app.view.dialog.loading.ProgressLoadingDialog

internal class SelroViaFragmentShowMediaSelectorDialogClosure1x2x1(
    private val fragment: SelroViaFragment,
) : (LiveData<LoadingUiState>) -> Unit {
    override fun invoke(uiState: LiveData<LoadingUiState>) {
        ProgressLoadingDialog.Companion.show2(fragment.requireContext(), uiState)
    }
}
