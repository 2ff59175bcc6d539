/*
 * Handles a click on the my-language control by showing an attached list popup of language labels
 * under that control. The chosen entry goes to ChatMenuTranslateListener, which receives both the
 * dialog and the binding.
 */
package com.obvovik.app.feature.fate.dialog

import android.view.Gravity
import android.view.View
import app.ui.binding.ChatMenuBinding
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.AttachListPopupView
import com.obvovik.app.util.extension.dp
import app.chatmenu.events.ChatMenuTranslateListener
import com.lxj.xpopup.core.PopupInfo

/**
 * My-language control opens the translate language picker.
 */
internal class ChatMenuDialogInitViewClosure1x2(
    private val dialog: ChatMenuDialog,
    private val binding: ChatMenuBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val popupInfo = PopupInfo().apply {
            // Shifts the popup 25 dp sideways from its anchor and leaves the background undimmed.
            offsetX = 25.dp
            hasShadowBg = false
            popupPosition = PopupPosition.Bottom
            atView = binding.tvSetMyLanguage
        }
        // Labels keep the order of languageList, and an empty list gives the popup no entries.
        dialog.languageList.map {
            it.text
        }.toTypedArray().run {
            AttachListPopupView(dialog.context).apply {
                this.data = this@run
                this.iconIds = null
                contentGravity = Gravity.CENTER
                selectListener = ChatMenuTranslateListener(dialog, binding)
                this.popupInfo = popupInfo
            }
        }.apply {
            show()
        }
    }
}
