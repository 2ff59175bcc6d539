/*
 * Reads quick statement visibility before calling resetState and expands the panel only if it was
 * hidden; when it was visible, it is collapsed and the soft keyboard is hidden.
 */
package com.obvovik.app.feature.chat.controller

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import kotlin.jvm.internal.Lambda

// Toggles the quick statement panel
class ChatViewControllerInitBindClosure18(val controller: ChatViewController) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(it: View) {
        val panelVisible = controller.binding.quickStatement.root.visibility == View.VISIBLE
        controller.resetState()
        controller.setQuickStatementExpanded(!panelVisible)
        if (panelVisible) {
            KeyboardUtils.hideSoftInput(controller.binding.editText)
        }
    }
}
