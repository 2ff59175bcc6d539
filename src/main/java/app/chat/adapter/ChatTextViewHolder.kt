/*
 * Binds an HtmlMessage into a list row whose text comes from LinkSpanUtils.buildLinkSpannable.
 * Click handling is set to SystemMessageClickListener.DEFAULT once, when the view is created. Each
 * bind also passes the message to setItemData on the root. createView must run first, since
 * showData uses the lateinit binding.
 */
package app.chat.adapter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio.LinkSpanUtils
import app.click.setClickListener
import app.click.setItemData
import app.diff.BaseItemHolder
import app.ui.binding.ItemLantarenSystemHtmlBinding
import systemmessage.HtmlMessage

class ChatTextViewHolder : BaseItemHolder<HtmlMessage>() {
    lateinit var viewBinding: ItemLantarenSystemHtmlBinding
    val formatter: SystemMessageClickListener = SystemMessageClickListener.DEFAULT

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = ItemLantarenSystemHtmlBinding.inflate(layoutInflater, parent, false)
        viewBinding.root.setClickListener(formatter)
        return viewBinding.root
    }

    override fun showData(position: Int, itemData: HtmlMessage) {
        viewBinding.root.setItemData(itemData)
        // LinkMovementMethod lets clickable spans in the built text receive taps; without it the
        // links would not respond.
        viewBinding.messageText.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.messageText.text = LinkSpanUtils.buildLinkSpannable(viewBinding.messageText, itemData.text, 0, false)
    }
}
