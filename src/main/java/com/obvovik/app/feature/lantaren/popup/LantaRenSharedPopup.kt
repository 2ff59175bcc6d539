package com.obvovik.app.feature.lantaren.popup

import app.lantaren.admin.ShareUserAdapter
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.LantaRenSharedPopupBinding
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
                           private val roomId: String) : BottomPopupView(context) {
    private val scope = MainScope()
    private val binding: LantaRenSharedPopupBinding by lazy {
        LantaRenSharedPopupBinding.bind(popupImplView)
    }

    private val mAdapter by lazy {
        ShareUserAdapter(mutableListOf()).also {
            it.setOnItemClickListener { _, _, position ->
                if (position == 0) {
                    SharedDeepLinkPopup(context).show()
                } else {
                    val user = it.getItem(position)
                    scope.launchIOWithHandler {
                        // A friend without an id is still sent, with an empty string as the user
                        // id.
                        val result = RoomService.sendRoomShare(roomId, user.id ?: "", "friend")
                        withContext(Dispatchers.Main) {
                            if (result) {
                                NumberFormatUtils.showToast(context.getString(R.string.voice_room_share_info_send_success))
                            } else {
                                NumberFormatUtils.showToast(context.getString(R.string.voice_room_share_info_send_failed))
                            }
                            // Dismisses after both success and failure, which also cancels the
                            // scope in onDismiss.
                            dismiss()
                        }
                    }
                }
            }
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

            // When the friends request returns null, the list holds only the placeholder.
            if (friends != null) {
                shareLists.addAll(friends)
            }
            withContext(Dispatchers.Main) {
                mAdapter.setList(shareLists)
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancels pending loads and sends so they no longer update the adapter or show toasts
        // after the popup closes.
        scope.cancel()
    }
}
