/*
 * Routes clicks from chat list views. Type 0 reads the SeatInfo stored on the clicked view and
 * posts a RoomClickDownSeatEvent for its user. Other types ask the view's context to take a photo.
 */
package app.chat.adapter

import android.view.View
import app.click.getItemData
import app.media.AlbumMediaAdapter
import app.room.SeatInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.lantaren.entity.RoomClickDownSeatEvent

// type 0 handles a seat click, any other type a photo capture click
class ClickHandler(@JvmField val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // A view with no SeatInfo item data posts nothing.
                v.getItemData<SeatInfo>()?.let {
                    RoomClickDownSeatEvent(it.user).post()
                }
            }

            else -> {
                (v.context as? AlbumMediaAdapter.OnPhotoCapture)?.onPhotoCapture()
            }
        }
        // Click tracking runs after either branch, even when nothing else happened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * These two shared instances can be set on many views, because a handler holds no state
     * besides type.
     */
    companion object {
        @JvmField
        val seatClick = ClickHandler(0)
        @JvmField
        val captureClick = ClickHandler(1)
    }
}
