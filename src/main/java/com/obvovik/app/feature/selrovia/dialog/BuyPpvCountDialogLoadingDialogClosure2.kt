/*
 * Creates a fresh LoadingDialog on the captured Context on every call; nothing is cached.
 */
package com.obvovik.app.feature.selrovia.dialog

import android.content.Context
import com.obvovik.app.view.dialog.LoadingDialog

internal class BuyPpvCountDialogLoadingDialogClosure2(
    private val context: Context,
) : () -> LoadingDialog {
    override fun invoke(): LoadingDialog = LoadingDialog(context)
}
