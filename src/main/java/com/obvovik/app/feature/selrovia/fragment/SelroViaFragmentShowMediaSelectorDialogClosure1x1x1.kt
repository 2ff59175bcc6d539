/*
 * Shows a ProgressLoadingDialog in the fragment's context, driven by the given LoadingUiState
 * LiveData; requireContext throws IllegalStateException if the fragment is detached when invoked.
 */
package com.obvovik.app.feature.selrovia.fragment

import androidx.lifecycle.LiveData
import com.obvovik.app.view.dialog.loading.LoadingUiState
import com.obvovik.app.view.dialog.loading.ProgressLoadingDialog

internal class SelroViaFragmentShowMediaSelectorDialogClosure1x1x1(
    private val fragment: SelroViaFragment,
) : (LiveData<LoadingUiState>) -> Unit {
    override fun invoke(uiState: LiveData<LoadingUiState>) {
        ProgressLoadingDialog.Companion.show2(fragment.requireContext(), uiState)
    }
}
