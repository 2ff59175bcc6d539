/*
 * Item click handler that closes the exit-room dialog and then posts an event carrying the tapped
 * room's id.
 */
package app.room2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvovik.app.event.room.RoomItem
import com.obvovik.app.feature.lantaren.entity.ExitRoomAndEnterOtherEvent
import com.obvovik.app.view.dialog.ExitRoomDialog
import app.listener.ItemClickListener

class ExitRoomItemClickListener(private val dialog: ExitRoomDialog) : ItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dialog.dismiss()
        // The cast assumes the adapter holds RoomItem entries, and any other item type throws
        // ClassCastException.
        val roomItem = adapter.getItem(position) as RoomItem
        ExitRoomAndEnterOtherEvent(roomItem.roomId).post()
    }

}
