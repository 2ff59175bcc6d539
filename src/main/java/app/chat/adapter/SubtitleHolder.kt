/*
 * Renders an announcement row in the chat list: createView inflates the system-announcement layout
 * and stores its binding, and showData puts the RoomAnnouncementMessage text into it.
 */
package app.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diff.BaseItemHolder
import systemmessage.RoomAnnouncementMessage
import app.ui.binding.ItemLantarenSystemAnnouncementBinding

class SubtitleHolder : BaseItemHolder<Any?>() {

    /**
     * Assigned in createView, which must run before showData reads it.
     */
    lateinit var viewBinding: ItemLantarenSystemAnnouncementBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding =
            ItemLantarenSystemAnnouncementBinding.inflate(layoutInflater, parent, false)
        return viewBinding.root
    }

    override fun showData(position: Int, data: Any?) {
        // Throws ClassCastException for any non-RoomAnnouncementMessage item, so only subtitle rows may be
        // routed here.
        data as RoomAnnouncementMessage
        viewBinding.messageText.text = data.text
    }


}
