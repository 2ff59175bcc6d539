/*
 * Reads the quick statement panel's visibility before resetState runs, then sets the opposite
 * expanded state; the soft keyboard is hidden only in the closing case, when the panel was
 * visible.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import kotlin.jvm.internal.Lambda

// Toggles the quick statement panel
class ChatViewControllerInitBindClosure17(val controller: ChatViewController) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(it: View) {
        val panelVisible = controller.binding.quickStatement.root.visibility == View.VISIBLE
        controller.resetState()
        controller.setQuickStatementExpanded(!panelVisible)
        if (panelVisible) {
            KeyboardUtils.hideSoftInput(controller.binding.editText)
        }
    }
}
