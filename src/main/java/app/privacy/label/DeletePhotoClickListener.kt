/*
 * Handles a dialog choice for one album photo. Button 0 either asks the holder's mode callback to
 * switch mode or posts a delete event for the photo's URL; other buttons do nothing.
 */
package app.privacy.label

import android.content.DialogInterface
import com.obvovik.app.event.register.RiskControlEvent
import com.obvovik.app.event.user.UserDeletePhotoEvent

class DeletePhotoClickListener(private val itemData : RiskControlEvent.RiskControlData) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val media = itemData
        when (which) {
            0 -> {
                if (AlbumPhotoHolder.mode == 0) {
                    // This is only reached when mode is 0, so it always yields 2.
                    val mode = if (AlbumPhotoHolder.mode == 0) { 2 } else { 4 }
                    AlbumPhotoHolder.onModeChanged?.invoke(mode)
                }
                else {
                    UserDeletePhotoEvent(media.url).post()
                }
            }
        }
    }
}
