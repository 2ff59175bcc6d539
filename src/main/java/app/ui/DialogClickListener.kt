/*
 * Handles clicks for several dialogs picked by type, casting the untyped target to match. Types 0
 * to 2 dismiss their dialog, while any other type relabels the exit-room title instead of
 * dismissing. Every branch reports the click to the autotrack helper.
 */
package app.ui

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.picker.PickerSingleDialog
import com.obvovik.app.feature.chat.dialog.UpdateCoupleNicknameDialog
import com.obvovik.app.feature.fate.dialog.ChatMenuDialog
import com.obvovik.app.view.dialog.ExitRoomDialog
import com.obvovik.heyo.R

class DialogClickListener(private val target: Any?, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                target as UpdateCoupleNicknameDialog
                target.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                target as ChatMenuDialog
                target.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            2 -> {
                target as PickerSingleDialog
                // Dismisses the wrapped dialog rather than the picker object itself.
                target.dialog.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                target as ExitRoomDialog
                target.binding?.tvTitle
                    ?.setText(
                        when (target.binding?.box?.isChecked == false) {
                            true -> target.getString(R.string.voice_room_exit_popup_common_title)
                            false -> target.getString(R.string.voice_room_exit_popup_not_follow_checked_title)
                        }
                    )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

}
