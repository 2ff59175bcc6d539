/*
 * Renders a notice row in the chat list: createView inflates the system-HTML item layout and keeps
 * its binding, and showData later writes the TabooMessage text into that binding.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diff.BaseItemHolder
import systemmessage.TabooMessage
import app.ui.binding.ItemLantarenSystemHtmlBinding

class NoticeHolder : BaseItemHolder<Any?>() {

    /**
     * Set in createView, so showData called before createView fails with an uninitialized-property
     * error.
     */
    lateinit var viewBinding: ItemLantarenSystemHtmlBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View? {
        viewBinding = ItemLantarenSystemHtmlBinding.inflate(layoutInflater, parent, false)
        return viewBinding.root
    }

    override fun showData(position: Int, data: Any?) {
        // Throws ClassCastException for any non-TabooMessage item, so only notice rows may be
        // routed here.
        data as TabooMessage
        viewBinding.messageText.text = data.text
    }


}
