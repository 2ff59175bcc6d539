/*
 * Avatar view that listens on the app event bus for avatar updates only while attached to a
 * window. When an update names the same user as the User read from this view's tag under key 11,
 * it builds two AvatarRequest objects and posts an AvatarUpdateTask carrying both onto this view's
 * queue.
 */
package com.obvovik.app.view

import android.content.Context
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView
import app.avatar.drawee.AvatarRequest
import app.click.getTagByKey
import app.engine.AppResources
import app.ui.list.AvatarUpdateTask
import com.obvovik.app.util.extension.dpToPx
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.UserAvatarUpdateEvent
import com.obvovik.base.model.User
import com.obvovik.heyo.R
import org.greenrobot.eventbus.Subscribe

class UserAvatarDraweeView : SimpleDraweeView {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    @Subscribe
    fun onEvent(event: UserAvatarUpdateEvent) {
        val user = getTagByKey(this, 11) as User?
        if (user != null && user == event.user) {
            // The first request binds the user with DEFAULT_VALUE only. The second binds with 80,
            // turns caching off, drops the default icon and adds a 1dp border, so the task
            // receives both requests.
            val builderDefault = AvatarRequest.Builder()
            builderDefault.bindUser(event.user, DEFAULT_VALUE)
            val requestDefault = builderDefault.build()
            val builder = AvatarRequest.Builder()
            builder.cacheEnabled = false
            builder.useDefaultIcon = false
            builder.bindUser(
                event.user,
                80
            )
            builder.borderWidth = dpToPx(1)
            builder.borderColor =
                AppResources.getColor(R.color.user_info_avatar_border)
            val requestMain = builder.build()
            post(AvatarUpdateTask(this, requestMain, requestDefault))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering here and unregistering on detach limits event handling to attached views and
        // lets the bus drop its reference to this view.
        AppEventBus.getInstance().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AppEventBus.getInstance().unregister(this)
    }
}
