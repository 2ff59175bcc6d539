/*
 * Shows a static received-gift row: createView only inflates the layout, and showData writes
 * nothing into it.
 */
package app.chat.item2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diff.BaseItemHolder
import app.feedback.item2.EmptyItem
import com.obvovik.heyo.R

class ReceiveGiftMessageHolder : BaseItemHolder<Any?>() {
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return layoutInflater.inflate(R.layout.fake_item_chat_message_receive_gift, parent, false)
    }

    override fun showData(position: Int, data: Any?) {
        // Nullable cast: null passes, but any non-null value that is not an EmptyItem throws.
        val item = data as EmptyItem?
    }
}
