/*
 * Keeps a SelroViaFragment's album list and upload allowance in step with upload and delete
 * events. An upload appends items to the adapter, lowers the remaining count for the fragment's
 * media type and reposts that count. The count event is then handed to the fragment's album event.
 */
package app.selrovia.handler

import app.chat.MediaKind
import org.greenrobot.eventbus.Subscribe
import com.obvovik.app.event.selrovia.SelroViaAlbumDeletedEvent
import com.obvovik.app.event.selrovia.SelroViaAlbumDetailItem
import com.obvovik.app.event.selrovia.SelroViaAlbumUploadedEvent
import com.obvovik.app.event.selrovia.SelroViaCanUploadCountUpdateEvent
import com.obvovik.app.feature.selrovia.fragment.SelroViaFragment
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode

class SelroViaEventHandler(val fragment: SelroViaFragment) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelroViaAlbumUploadedEvent) {
        // Each fragment shows one media type in one wrapper, so uploads for another combination
        // are skipped.
        if (fragment.type != event.mediaType || fragment.wrapperType != event.mediaWrapperType) return
        // The insert position is read before appending. For example, 5 existing items and 3
        // uploads notify positions 5 to 7 as inserted.
        val from = fragment.adapter.itemCount
        val itemCount = event.uploadList.size
        for (uploadInfo in event.uploadList) {
            fragment.adapter.list.add(SelroViaAlbumDetailItem(
                uploadInfo, fragment.type == MediaKind.Videos))
        }
        fragment.adapter.notifyItemRangeInserted(from, itemCount)

        // The remaining allowance drops by the number uploaded, for example 10 pictures left minus
        // 3 gives 7. Any other media type leaves both counts unchanged.
        val canUploadCountEvent = fragment.selroViaAlbumEvent.obtainCanUploadCountByEvent()
        when (fragment.type) {
            MediaKind.Photos -> canUploadCountEvent.canUploadPictureCount -= itemCount
            MediaKind.Videos -> canUploadCountEvent.canUploadVideoCount -= itemCount
        }
        // Posting lets SelroViaCanUploadCountUpdateEvent subscribers, such as the handler at the
        // end of this class, apply the new counts.
        canUploadCountEvent.post()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelroViaAlbumDeletedEvent) {
        // Drop the deleted items and clear the selection on the remaining ones
        val newList = fragment.adapter.list.toMutableList().filter {
            // Entries that are not album items are always kept and left untouched.
            if (it is SelroViaAlbumDetailItem) {
                if (!event.ids.contains(it.id)) {
                    it.isSelected = false
                    return@filter true
                }
                return@filter false
            }
            return@filter true
        }.toMutableList()
        fragment.adapter.setItems(newList)
        // Removals can sit anywhere in the list, so the whole adapter is refreshed.
        fragment.adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelroViaCanUploadCountUpdateEvent) {
        fragment.selroViaAlbumEvent.updateCanUploadCountByEvent(event)
    }
}
