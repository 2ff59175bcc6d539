/*
 * Shows quick statements in a drag-reorderable list, with the edit button visible only when
 * editable is true. During a drag, swapItems reorders data and moveItem records the latest from/to
 * positions. When the drag ends, onDragEnded reads the ids at those positions and posts them to
 * the sort endpoint. If moveItem never ran, both positions stay 0.
 */
package com.obvovik.app.feature.chat.adapter

import android.widget.TextView
import app.click.setClickAction
import app.click.setClickListener
import app.click.setTag
import com.android.billingclient.api.AppLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.event.chat.QuickStatementsEventNew.QuickStatement
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.config2.ApiUrls
import app.ui.drag.ItemTouchAdapter
import app.beauty.manager.IndexedClickListener as AdapterItemClickListener
import app.util2.ViewUtils
import java.util.Collections

class QuickReplyMessageAdapter(
    val editable: Boolean,
) : BaseQuickAdapter<QuickStatement, BaseViewHolder>(R.layout.item_quick_reply_message, null), ItemTouchAdapter {

    val dragHelper = AdapterItemClickListener(this, 1)
    var fromPosition = 0
    var toPosition = 0

    override fun moveItem(from: Int, to: Int) {
        fromPosition = from
        toPosition = to
    }

    override fun swapItems(from: Int, to: Int) {
        if (from < to) {
            // Moves the item one slot at a time by adjacent swaps, so the items in between shift
            // by one. For example, from 1 to 3 swaps (1,2) then (2,3), turning A B C D into A C D
            // B.
            var i = from
            while (i < to) {
                Collections.swap(data, i, i + 1)
                i++
            }
        } else if (to + 1 <= from) {
            var i = from
            while (i > to) {
                Collections.swap(data, i, i - 1)
                i--
            }
        }
        notifyItemMoved(from, to)
    }

    override fun convert(holder: BaseViewHolder, item: QuickStatement) {
        val tvMessage: TextView = holder.getView(R.id.tvMessage)
        val tvEdit = holder.getView<TextView>(R.id.tvEdit)
        ViewUtils.setVisible(tvEdit, editable)
        tvMessage.text = item.statement
        tvEdit.setClickAction(QuickStatementClickAction(item))
        setTag(holder.itemView, item)
        holder.itemView.setClickListener(dragHelper)
    }

    override fun onDragEnded() {
        // Both ids are read from the already reordered data and sent as id and nextId.
        val toId = data[toPosition].id
        val fromId = data[fromPosition].id
        // Sends the new position of the moved statement to the server
        JsonEventRequest(Any(), NoReceiverJsonEvent::class.java).apply {
            requestData.requestUrl = ApiUrls.sortCustomQuickStatementsUrl
            requestData.addQueryData("id", toId)
            requestData.addQueryData("nextId", fromId)
        }.enqueue()
        AppLog.d("onItemMove", "fromId:${data[fromPosition].id} toId ${data[toPosition].id}")
    }
}
