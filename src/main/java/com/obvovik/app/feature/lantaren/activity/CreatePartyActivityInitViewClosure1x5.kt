/*
 * Click handler that validates the room name before the room is created.
 */
package com.obvovik.app.feature.lantaren.activity

import android.view.View

import com.obvovik.app.feature.lantaren.viewmodel.RoomCreateViewModel
import com.obvovik.heyo.R

import app.ui.binding.PartyCreateBinding

import app.engine.ToastHelper

class CreatePartyActivityInitViewClosure1x5(
    private val binding: PartyCreateBinding,
    private val activity: CreatePartyActivity
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Because the text is trimmed, whitespace-only input such as "  " counts as empty.
        val name = binding.etEnterName.text.toString().trim()
        // A blank name shows a prompt toast and stops the handler.
        if (name.isEmpty()) {
            ToastHelper.getInstance()
                .show(activity.getString(R.string.text_enter_room_name), true)
            return
        }
        // 创建房间
        (activity.viewModel as RoomCreateViewModel?)?.apply {
            this.operationRoom(activity.roomId, name, activity.tagName)
        }
    }
}
