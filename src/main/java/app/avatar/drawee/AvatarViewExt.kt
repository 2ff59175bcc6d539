package app.avatar.drawee

import app.engine.AppResources
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.obvovik.base.model.User
import com.obvovik.base.utils.extensions.dpToPx
import com.obvovik.heyo.R

/**
 * Shows the user's avatar at the given size; circle crops it round, borderWidth (dp) and
 * borderColorRes draw a ring. useResizeOptions decodes it at 6x12 and hideView blurs it (avatars
 * the viewer may not see yet). A missing user or avatar shows the default icon.
 */
fun SimpleDraweeView.bindAvatar(
    user: User?,
    size: Int,
    circle: Boolean,
    borderWidth: Int = 0,
    borderColorRes: Int = 0,
    useResizeOptions: Boolean = false,
    hideView: Boolean = false
) {
    val builder = ImageLoadParam.Builder().url(user?.avatar).size(size)
    builder.circle = circle
    builder.defaultImageRes = R.drawable.user_default_icon
    if (borderWidth > 0) {
        builder.borderWidth = borderWidth.dpToPx().toInt()
        if (borderColorRes != 0) builder.setBorderColor(AppResources.getColor(borderColorRes))
    }
    if (useResizeOptions) builder.size = ResizeOptions(6, 12)
    if (hideView) builder.blur = IterativeBoxBlurPostProcessor(6, 12)
    AvatarBinder.applyRequest(this, builder.build())
}
