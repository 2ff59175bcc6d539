/*
 * Click handler that shows the chat event rules dialog and hands it the popInfo from the
 * fragment's userExtendEvent under the "popupInfo" key.
 */
package com.obvovik.app.feature.main.mine

import android.os.Bundle
import android.view.View
import com.obvovik.app.feature.main.dialog.MineChatEventRulesDialog

class MineFragmentInitBindClosure1x8(
    val fragment: MineFragment
) : (View) -> Unit {

    override fun invoke(it: View) {
        val mActivity = fragment.activity ?: return
        // If any link in this null-safe chain is null, no dialog is shown.
        fragment.userExtendEvent?.userExtendEntity?.popInfo?.let {
            // The fragment tag is the simple name of the companion object's class, "Companion",
            // not the dialog's own class name.
            MineChatEventRulesDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("popupInfo", it)
                }
            }.show(mActivity.supportFragmentManager, MineChatEventRulesDialog.Companion::class.java.simpleName)
        }
    }
}
