/*
 * Handles picking the other person's language. It keeps the current on/off state and the user's
 * own language, sets the target language and updates the label.
 */
package app.chatmenu.events

import com.obvovik.app.feature.fate.dialog.ChatMenuDialog
import com.obvovik.heyo.R
import app.ui.binding.ChatMenuBinding
import com.lxj.xpopup.interfaces.OnSelectListener
import app.engine.AppResources

/**
 * 聊天菜单语言选择器
 */
class ChatMenuLanguageListener(
    val dialog: ChatMenuDialog,
    val holder: ChatMenuBinding
) : OnSelectListener {

    override fun onSelect(position: Int, language: String) = dialog.run {
        val enable = chatTranslate.openTranslate == "true"
        val from = chatTranslate.myLanguage
        // Matches the entry by its display text; first throws NoSuchElementException if no entry's
        // text equals the selected string.
        val to = languageList.first { it.text == language }.value
        ChatMenuDialog.switchTranslate(this, enable, from, to)
        // The label is the resource prefix followed directly by the chosen language.
        holder.tvSetHisLanguage.text = AppResources.getStringRes(R.string.set_his_language) + language
    }

}
