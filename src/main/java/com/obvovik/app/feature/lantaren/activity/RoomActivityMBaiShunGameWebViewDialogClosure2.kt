/*
 * Factory function that builds a new BaiShunGameWebViewDialog on each call, taking no arguments
 * and keeping no state.
 */
package com.obvovik.app.feature.lantaren.activity

import com.obvovik.app.feature.lantaren.dialog.BaiShunGameWebViewDialog

internal object RoomActivityMBaiShunGameWebViewDialogClosure2 : Function0<BaiShunGameWebViewDialog> {
    override fun invoke(): BaiShunGameWebViewDialog {
        return BaiShunGameWebViewDialog()
    }
}
