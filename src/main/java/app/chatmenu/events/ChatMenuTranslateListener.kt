/*
 * Handles picking the user's own language. It keeps the on/off state and the target language,
 * replaces the source language and updates the label.
 */
package app.chatmenu.events

import com.obvovik.app.feature.fate.dialog.ChatMenuDialog
import com.obvovik.heyo.R
import app.ui.binding.ChatMenuBinding
import com.lxj.xpopup.interfaces.OnSelectListener
import app.engine.AppResources

/**
 * 聊天菜单翻译选择器
 */
class ChatMenuTranslateListener(
    val dialog: ChatMenuDialog,
    val holder: ChatMenuBinding
) : OnSelectListener {

    override fun onSelect(position: Int, language: String) = dialog.run {
        // Translation counts as enabled only when openTranslate is exactly the string "true".
        val enable = chatTranslate.openTranslate == "true"
        // The lookup is by position, so languageList must be in the same order as the options
        // shown.
        val from = languageList[position].value
        val to = chatTranslate.toLanguage
        ChatMenuDialog.switchTranslate(this, enable, from, to)
        holder.tvSetMyLanguage.text = AppResources.getStringRes(R.string.set_my_language) + language
    }

}
