package app.avatar.drawee

import app.engine.AppResources
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.base.model.User
import com.obvovik.base.utils.extensions.dpToPx
import com.obvovik.heyo.R

/**
 * Shows the user's avatar at the given size; circle crops it round, borderWidth (dp) and
 * borderColorRes draw a ring. A missing user or avatar shows the default icon.
 */
fun SimpleDraweeView.bindAvatar(
    user: User?,
    size: Int,
    circle: Boolean,
    borderWidth: Int = 0,
    borderColorRes: Int = 0
) {
    val builder = ImageLoadParam.Builder().url(user?.avatar).size(size)
    builder.circle = circle
    builder.defaultImageRes = R.drawable.user_default_icon
    if (borderWidth > 0) {
        builder.borderWidth = borderWidth.dpToPx().toInt()
        if (borderColorRes != 0) builder.setBorderColor(AppResources.getColor(borderColorRes))
    }
    AvatarBinder.applyRequest(this, builder.build())
}
