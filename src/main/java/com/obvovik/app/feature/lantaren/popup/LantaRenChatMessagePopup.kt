/*
 * Bottom popup for the room's chat messages: onCreate binds the inflated layout and gives its
 * recycler view a vertical linear layout manager. The layout ID and the binding class must stay in
 * step.
 */
package com.obvovik.app.feature.lantaren.popup

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.LantaRenChatMessagePopupBinding
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import com.obvovik.heyo.R

class LantaRenChatMessagePopup protected constructor() : BottomPopupView(null) {

    val roomViewModel: RoomViewModel? = null

    override fun onCreate() {
        val binding: LantaRenChatMessagePopupBinding =
            LantaRenChatMessagePopupBinding.bind(
                popupImplView
            )
        // The layout manager uses the popup's own context, which is available once onCreate runs.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * This layout must match LantaRenChatMessagePopupBinding, because onCreate binds
     * popupImplView with it and uses its recyclerView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.voice_room_chat_message_popup
    }
}
