/*
 * Binds a WelcomeMessage into the system-message layout, showing its text through
 * LinkSpanUtils.setLinkText with a color resource. The text gets a tap listener only when the
 * message is clickable.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio.LinkSpanUtils
import app.diff.BaseItemHolder
import app.ui.binding.ItemLantarenSystemHtmlBinding
import com.obvovik.app.feature.chat.handler.ChatMessageClickListener
import com.obvovik.heyo.R
import systemmessage.WelcomeMessage

class ChatTipViewHolder : BaseItemHolder<WelcomeMessage>() {
    lateinit var viewBinding: ItemLantarenSystemHtmlBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = ItemLantarenSystemHtmlBinding.inflate(layoutInflater, parent, false)
        return viewBinding.root
    }

    override fun showData(position: Int, itemData: WelcomeMessage) {
        // Both branches are needed: rows are recycled, so a non-clickable message must clear a
        // listener left by a clickable one.
        if (itemData.clickable) {
            viewBinding.messageText.setOnClickListener(ChatMessageClickListener.welcomeGreetingInstance)
        } else {
            viewBinding.messageText.setOnClickListener(null)
        }
        LinkSpanUtils.setLinkText(viewBinding.messageText, itemData.text, R.color.colorWhiteSixtyOpacity)
    }
}
