/*
 * Shows a bottom sheet listing a room's administrators and lets one be demoted to "member". When
 * the popup is created, it logs a show event, binds the layout, attaches the adapter, asks
 * RoomViewModel for the admins of the current room, and observes the admins LiveData to refill the
 * list and the title count. The adapter reports a picked uid back through its callback, which
 * calls setupRole and dismisses the sheet once that result emits. Both observers need the popup's
 * context to be an AppCompatActivity.
 */
package com.obvovik.app.feature.lantaren.popup

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import com.obvovik.heyo.R
import app.ui.binding.LantaRenAudiencesBinding
import app.audio.createEvent
import app.audio.putString
import app.audio.NumberFormatUtils.showToast

class LantaRenAdminsListPopup : BottomPopupView {
    val roomViewModel: RoomViewModel
    lateinit var mBinding: LantaRenAudiencesBinding
    /**
     * Built lazily on first access in onCreate; the lambda receives the uid chosen in the list.
     */
    private val mAdapter: LantaRenAdminsAdapter by lazy {
        LantaRenAdminsAdapter(mutableListOf()) { uid ->
            roomViewModel.roomId?.let {
                roomViewModel
                    .setupRole(it, uid, "member")
                    .observe(context as AppCompatActivity) {
                        // Any emitted value dismisses and toasts; the result itself is not
                        // inspected.
                        dismiss()
                        showToast("success")
                    }
            }
        }
    }

    constructor(context: Context, roomViewModel: RoomViewModel) : super(context) {
        this.roomViewModel = roomViewModel
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_lantaren_online_audiences
    }

    public override fun onCreate() {
        val event = createEvent("all_popup_show")
        event.putString("from_scenes", "admin_list_pannel")
        event.putString("from", "tools_pannel")
        event.putString("func_type", "user_become_admin")
        event.putString("room_id", "")
        event.track()
        mBinding = LantaRenAudiencesBinding.bind(popupImplView)
        mBinding.audienceList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // Shown while the list is empty, for example before admins arrive or when there are none.
        mAdapter.setEmptyView(R.layout.voice_room_empty_mic_queue)
        // The fetch is skipped when roomId is null; the observer below still shows any value
        // admins already holds.
        roomViewModel.roomId?.let {
            roomViewModel.getRoomAdmins(it)
        }
        roomViewModel.admins.observe(context as AppCompatActivity) {
            mAdapter.setList(it.administrators)
            // With 3 administrators, the title reads as the voice_room_admins string followed by
            // "(3)".
            mBinding.titleText.text = context.getString(R.string.voice_room_admins) + "(${it.administrators.size})"
        }
    }

    companion object {
        @JvmStatic
        fun show(context: Context, roomViewModel: RoomViewModel) {
            // Call this to open the sheet; XPopup attaches it, and onCreate then runs.
            XPopup.Builder(context).asCustom(LantaRenAdminsListPopup(context, roomViewModel)).show()
        }
    }
}
