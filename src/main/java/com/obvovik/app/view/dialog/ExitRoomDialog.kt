/*
 * A full-screen dialog fragment asking the user to confirm leaving a room. show puts the callback
 * and room list straight into fields and passes showType through arguments before showing.
 * onViewCreated reads showType and builds one of two layouts. "recommend" shows a horizontal list
 * of roomItems; any other value shows a follow-choice row with a checkbox. Confirm, cancel,
 * checkbox and row clicks are all handed to separate listener objects that receive this dialog.
 */
package com.obvovik.app.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.beauty.manager.ViewClickDispatcher2
import app.room2.ExitRoomItemClickListener
import app.ui.ActionClickListener
import app.ui.DialogClickListener
import app.ui.binding.ExitLantaRenConfirmBinding
import app.lantaren.adapter2.PartyTagAvatarAdapter as RoomItemAdapter
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import com.obvovik.app.event.room.RoomItem
import com.obvovik.app.feature.chat.dialog.DialogOnClickListener
import com.obvovik.base.view.list.SafeLinearLayoutManager
import com.obvovik.heyo.R

class ExitRoomDialog : BaseViewBindingDialogFragment<ExitLantaRenConfirmBinding>() {

    /**
     * Assigned by show from the caller's listener and takes the checkbox state.
     */
    var onResult: ((isChecked: Boolean) -> Unit)? = null
    /**
     * Overwritten in onViewCreated from arguments, so this default only matters before the view
     * exists.
     */
    var showType = "focusOn"
    /**
     * Read only in the recommend branch, where it is handed to the adapter.
     */
    var roomItems:List<RoomItem>?=null
    /**
     * Lazy, so the adapter is only built when the recommend branch touches it. Item clicks go to a
     * listener holding this dialog.
     */
    private val memberAdapter by lazy {
        RoomItemAdapter(mutableListOf()).apply {
            setOnItemClickListener(ExitRoomItemClickListener(this@ExitRoomDialog))
        }
    }
    /**
     * Attached to choiceFollow only when showType is not "recommend".
     */
    val choiceFollowClickListener = ViewClickDispatcher2(this, 5)

    /**
     * setStyle has to run here, before the dialog window is created, to take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置全屏样式
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The non-null assertion throws if binding is still null after super.onCreateView.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key fall back to "focusOn". For example, "abc" also takes
        // the non-recommend branch.
        showType = arguments?.getString("showType") ?: "focusOn"
        binding?.apply {
            tvConfirm.setOnClickListener(DialogOnClickListener(this@ExitRoomDialog, 2))
            tvConfirm.text = getString(R.string.action_confirm)

            tvCancel.setOnClickListener(ActionClickListener(this@ExitRoomDialog, 3))
            tvCancel.text = getString(R.string.cancel)
            if (showType == "recommend") {
                // The box is forced unchecked in this mode.
                box.isChecked = false
                tvTitle.text =
                    this@ExitRoomDialog.getString(R.string.voice_room_exit_popup_common_title)
                choiceFollow.visibility = View.GONE
                rvList.visibility = View.VISIBLE
                memberAdapter.setList(roomItems)
                // A horizontal manager lays the room avatars out in one row.
                SafeLinearLayoutManager(context, RecyclerView.HORIZONTAL).let {
                    rvList.layoutManager = it
                    rvList.adapter = memberAdapter
                }
            } else {
                // The title is chosen once from the box state at creation. A checked box gives the
                // not-follow title, and an unchecked one gives the common title.
                tvTitle.text =
                    if (!box.isChecked) this@ExitRoomDialog.getString(R.string.voice_room_exit_popup_common_title)
                    else this@ExitRoomDialog.getString(R.string.voice_room_exit_popup_not_follow_checked_title)
                rvList.visibility = View.GONE
                choiceFollow.visibility = View.VISIBLE
                choiceFollow.setOnClickListener(choiceFollowClickListener)
                box.setOnClickListener(DialogClickListener(this@ExitRoomDialog, 3))
            }
        }
    }

    companion object {
        /**
         * Shows the exit dialog on act: showType "recommend" lists the rooms, "focusOn" the
         * checkbox; confirm hands the checkbox state to confirmListener.
         */
        @JvmStatic
        fun show(
            act: FragmentActivity,
            confirmListener: (Boolean) -> Unit,
            list: List<RoomItem>,
            showType: String
        ): ExitRoomDialog {
            // The fields are set before show, so they are already in place when onViewCreated
            // runs.
            val dialog = ExitRoomDialog()
            dialog.onResult = confirmListener
            dialog.roomItems = list
            dialog.arguments = Bundle().apply { putString("showType", showType) }
            // The tag is fixed, so repeated calls add more dialogs under the same tag. The
            // instance is returned so the caller can keep it.
            dialog.show(act.supportFragmentManager, "ExitRoomDialog")
            return dialog
        }
    }
}
