/*
 * One click listener serves several unrelated views, choosing its behaviour by the kind given at
 * construction and casting owner to the type that kind expects. A mismatched owner throws
 * ClassCastException. Kind 0 switches a panel's child fragment to its beauty fragment, kind 1
 * hides a chat guide view, and kind 3 asks a message view holder to translate the clicked message.
 * Any other kind toggles an exit-room dialog checkbox and retitles the dialog. Each path reports
 * the click to the Sensors Data auto-track helper.
 */
package app.beauty.manager

import android.view.View
import app.chat.message.ContentMessage
import app.click.getItemData
import app.engine.AppEngine
import com.galravan.ui.ext.extension.ui.PanelFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.feature.chat.controller.ChatViewController
import com.obvovik.app.feature.chat.viewholder.receive.ChatMessageReceiveTextWithTranslateViewHolder
import com.obvovik.app.view.dialog.ExitRoomDialog
import com.obvovik.heyo.R

class ViewClickDispatcher2(
    private val owner: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val panel = owner as PanelFragment
                val newBeautyFragment = panel.beautyFragment
                val fm = panel.childFragmentManager
                val ft = fm.beginTransaction()
                // The current fragment is hidden either way, and the beauty fragment is added into
                // the panel frame only the first time, so it is never added twice.
                if (newBeautyFragment.isAdded) {
                    ft.hide(panel.currentFragment)
                    ft.show(newBeautyFragment)
                } else {
                    ft.hide(panel.currentFragment)
                    ft.add(panel.binding!!.panelFrame.id, newBeautyFragment)
                }
                // currentFragment changes before commit, so the next switch hides the beauty
                // fragment, while commit only schedules the transaction.
                panel.currentFragment = newBeautyFragment
                ft.commit()
                // binding!! throws if the panel's binding is null.
                panel.binding!!.panelFrame.visibility = View.VISIBLE
                panel.binding!!.beautyButton.visibility = View.GONE
                panel.binding!!.stickerView.visibility = View.GONE
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                val vc = owner as ChatViewController
                vc.binding.guideView.visibility = View.GONE
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            3 -> {
                val holder = owner as ChatMessageReceiveTextWithTranslateViewHolder
                // The message comes from the view's item data, and a missing message or activity
                // only records the click.
                val c = v.getItemData() as ContentMessage?
                if (c == null || AppEngine.getInstance().activity == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                holder.requestTranslation(c)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                // Any kind other than 0, 1 and 3 is treated as the exit room dialog.
                val dialog = owner as ExitRoomDialog
                dialog.binding?.box?.let {
                    it.isChecked = !it.isChecked
                }
                // The title follows the checkbox's new state: checked shows the not-follow-checked
                // title, and unchecked shows the common title. A null box also gives the
                // not-follow-checked title.
                dialog.binding?.tvTitle?.setText(
                    dialog.binding?.box?.isChecked?.not().let {
                        if (it == true) dialog.getString(R.string.voice_room_exit_popup_common_title) else dialog.getString(R.string.voice_room_exit_popup_not_follow_checked_title)
                    }
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
