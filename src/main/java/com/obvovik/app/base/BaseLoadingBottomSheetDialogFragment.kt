/*
 * Lazily gives subclasses a LoadingDialog and a show counter starting at zero; the dialog is built
 * on first read, which needs an attached context.
 */
package com.obvovik.app.base

import app.dialog2.BaseSheetFragment
import com.obvovik.app.view.dialog.LoadingDialog
import java.util.concurrent.atomic.AtomicInteger

abstract class BaseLoadingBottomSheetDialogFragment : BaseSheetFragment() {

    val loadingDialogLazy = lazy {
        LoadingDialog(requireContext())
    }

    val callShowCountLazy = lazy {
        AtomicInteger(0)
    }

}
