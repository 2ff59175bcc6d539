package com.obvovik.app.feature.lantaren

import android.content.Intent
import android.view.ViewGroup
import android.widget.ImageView
import app.engine.AppResources
import chat.push.MagnetViewHolder
import com.bumptech.glide.Glide
import com.imuxuan.floatingview.FloatingMagnetView
import com.imuxuan.floatingview.MagnetViewListener
import com.obvovik.app.feature.lantaren.activity.RoomActivity
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import com.obvovik.app.util.extension.dpToPx
import com.obvovik.heyo.R
import app.util.StatusBarUtils

/**
 * The voice room's floating window: the room kept open in a small app-wide view (the
 * MagnetViewHolder under "room_float_view") while the user is on other screens.
 */
object RoomFloatWindowManager {

    @JvmField
    val floatWindow = FloatWindow()

    class FloatWindow {
        /** Whether the room's floating view sits on screen now (attached to an activity). */
        val floatWindowIsShowing: Boolean
            get() = MagnetViewHolder.get("room_float_view").view?.parent != null

        /** The room kept in the floating view, or null when none is kept. */
        var roomId: String? = null
            private set

        /** Opens the kept room's screen again. */
        private var roomIntent: Intent? = null

        /** The kept room's view model: the room still runs in it (RTC, server membership). */
        private var roomViewModel: RoomViewModel? = null

        /**
         * Keeps the room of roomIntent in a small view with its cover; a tap on it reopens the
         * room. The view stays out of the room screen itself.
         */
        fun show(roomIntent: Intent, cover: String?, roomViewModel: RoomViewModel) {
            val context = AppResources.getContext()
            val coverView = ImageView(context)
            coverView.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(context).load(cover).into(coverView)
            val magnetView = FloatingMagnetView(context)
            magnetView.setBackgroundColor(AppResources.getColor(R.color.colorTransparent))
            magnetView.layoutParams = ViewGroup.LayoutParams(56.dpToPx(), 56.dpToPx())
            magnetView.x = StatusBarUtils.screenWidth * 0.78f
            magnetView.y = StatusBarUtils.screenHeight * 0.6f
            magnetView.setMagnetViewListener(object : MagnetViewListener {
                override fun onClick(magnetView: FloatingMagnetView) {
                    reopen()
                }
            })
            magnetView.addView(coverView, ViewGroup.LayoutParams(56.dpToPx(), 56.dpToPx()))
            val holder = MagnetViewHolder.get("room_float_view")
            holder.dismiss()
            holder.view = magnetView
            val excluded = holder.activityClasses ?: HashSet<Class<*>?>().also { holder.activityClasses = it }
            excluded.add(RoomActivity::class.java)
            this.roomIntent = roomIntent
            this.roomViewModel = roomViewModel
            roomId = roomIntent.getStringExtra(RoomActivity.KEY_ROOM_ID)
            holder.show()
        }

        /** Takes the floating view away and forgets the kept room. */
        fun dismiss() {
            roomId = null
            roomIntent = null
            roomViewModel = null
            MagnetViewHolder.get("room_float_view").dismiss()
        }

        /** Another room is opened: the kept room is left as the exit dialog leaves it (exit-room, RTC released). */
        fun leave() {
            val viewModel = roomViewModel
            dismiss()
            viewModel?.leaveRoom()
        }

        private fun reopen() {
            val intent = roomIntent ?: return
            dismiss()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppResources.getContext().startActivity(intent)
        }
    }
}
