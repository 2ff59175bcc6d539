/*
 * Shows a bottom sheet listing share targets for the room in a horizontal list. onCreate attaches
 * the adapter, then loads the friends list off the main thread and puts a blank entry in front of
 * it. The combined list is handed to a block that runs on the main thread. The coroutine scope
 * lives as long as the popup and is cancelled when it is dismissed.
 */
package com.obvovik.app.feature.lantaren.popup

import app.lantaren.admin.ShareUserAdapter
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.LantaRenSharedPopupBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.app.feature.lantaren.entity.RoomShareUser
import com.obvovik.app.feature.lantaren.service.RoomService
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.base.view.list.SafeLinearLayoutManager
import com.obvovik.heyo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import app.audio.NumberFormatUtils

class LantaRenSharedPopup(context: Context,
                           val roomId: String) : BottomPopupView(context) {
    /**
     * Cancelled in onDismiss, which stops a friends load that has not finished yet.
     */
    val scope = MainScope()
    /**
     * Binds popupImplView, the view inflated from getImplLayoutId, so it is first used in
     * onCreate.
     */
    private val binding: LantaRenSharedPopupBinding by lazy {
        LantaRenSharedPopupBinding.bind(popupImplView)
    }

    /**
     * Starts empty; item clicks are handled with this popup and its context.
     */
    internal val mAdapter by lazy {
        ShareUserAdapter(mutableListOf()).also {
            it.setOnItemClickListener(SharedPopupItemClickListener(this, context))
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.voice_room_shared_popup
    }

    override fun onCreate() {
        binding.recyclerView.layoutManager = SafeLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL)
        binding.recyclerView.adapter = mAdapter

        scope.launchIOWithHandler {
            val friends = RoomService.getShareUsers("friends")
            val shareLists = mutableListOf<RoomShareUser>()
            // Placeholder entry shown before the friends
            shareLists.add(RoomShareUser())

            // A null result leaves only the placeholder; three friends give four entries.
            if (friends != null) {
                shareLists.addAll(friends)
            }
            // Switches to the main thread with the combined list.
            withContext(Dispatchers.Main, LantaRenSharedPopupOnCreateClosure1x1(this@LantaRenSharedPopup, shareLists))
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        scope.cancel()
    }

    companion object {
        @JvmStatic
        fun show(context: Context, roomId: String) {
            XPopup.Builder(context).asCustom(LantaRenSharedPopup(context, roomId)).show()
        }
    }
}
