package app.avatar.drawee

import app.click.getTagByKey
import app.click.setTagByKey
import app.engine.AppResources
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.obvovik.app.view.UserAvatarDraweeView
import com.obvovik.base.model.User
import com.obvovik.base.utils.extensions.dpToPx
import com.obvovik.heyo.R

object AvatarBinder {

    /**
     * Tag keys for the view; KEY_URL stores the last applied cache key and KEY_USER the bound
     * user.
     */
    private const val KEY_URL = 10
    private const val KEY_USER = 11

    // Binds the user's avatar to the view.
    fun bindAvatar(
        imageView: SimpleDraweeView?,
        user: User?,
        borderColor: Int,
        disableFuid: Boolean = false,
        borderRes: Int = 0,
        backgroundRes: Int = -1,
        useDefaultIcon: Boolean = true,
        useResizeOptions: Boolean = false,
        radius: Float = 4.dpToPx(),
        defaultRes: Int = -1,
        fallbackRes: Int = -1
    ) {
        // post tag
        imageView?.setTagByKey(KEY_USER, user)

        // build
        val request = AvatarRequest.Builder().apply {
            this.useDefaultIcon = useDefaultIcon
            // Does the same binding steps as bindUser by hand, but calls applyBorderColor, marks
            // userBound and leaves out bindUser's 4dp corner radius.
            if (disableFuid) {
                this.user = user

                // set default icon / fuid
                if (useDefaultIcon) {
                    defaultImageRes = R.drawable.user_default_icon
                } else {
                    useFuid = true
                }

                applyBorderColor(borderColor)
                userBound = true
                uri(user?.avatar)
            } else {
                bindUser(user, borderColor)
            }
            // Background is applied only for a positive resource id, so the default -1 skips it;
            // borderRes is read as dp padding.
            if (backgroundRes > 0) {
                backgroundColor = AppResources.getColor(backgroundRes)
                backgroundPadding = borderRes.dpToPx().toInt()
            }
            // use resize options
            if (useResizeOptions) {
                resizeOptions = ResizeOptions(6, 12)
            }
            // These run after binding, so a passed fallback, default and radius replace whatever
            // binding set; the -1 defaults keep what binding set, including the default icon.
            if (fallbackRes != -1) fallbackImageRes = fallbackRes
            if (defaultRes != -1) defaultImageRes = defaultRes

            cornerRadius = radius
            build()
        }.build()

        applyRequest(imageView, request)
    }

    fun applyRequest(imageView: SimpleDraweeView?, request: ImageLoadParam?): Boolean {
        // A null view yields false and nothing is touched.
        imageView ?: return false

        if (request == null) {
            // A null request clears the controller so the view stops showing the previous image.
            imageView.controller = null

            return false
        }

        // The old controller is still valid.
        if (imageView.controller != null) {
            // If the cache key matches the one tagged last time, the request is re-attached but
            // placeholder, overlay, rounding and tags are left as they are, and false is returned.
            val etag = imageView.getTagByKey(KEY_URL) as String?

            if (etag != null && etag == request.cacheKey.toString()) {

                request.attachTo(imageView)

                return false
            }
        }

        // attach request.
        request.attachTo(imageView)

        // set placeholder if need
        if (request.placeholderRes > 0) {
            imageView.hierarchy?.let { hierarchy ->
                hierarchy.setPlaceholderImage(AppResources.getDrawable(request.placeholderRes))
            }
        }

        // set overlay image
        imageView.hierarchy?.let { hierarchy ->
            val overlay = if (request.overlayRes <= 0) null else AppResources.getDrawable(request.overlayRes)
            // Fresco's setOverlayImage checks the hierarchy has the overlay layer before writing it.
            hierarchy.setOverlayImage(overlay)
        }

        // set round
        imageView.hierarchy?.let { hierarchy ->
            // apply rounding: Fresco wraps the actual image for OVERLAY_COLOR rounding (or removes the
            // wrapper) and sets or resets BITMAP_ONLY rounding on each layer's innermost drawable.
            hierarchy.roundingParams = request.roundingParams
        }

        // note tag
        imageView.setTagByKey(KEY_URL, request.cacheKey.toString())

        // Only this view type gets its user tag refreshed; a non-avatar request sets it to null.
        if (imageView is UserAvatarDraweeView) {
            imageView.setTagByKey(
                KEY_USER,
                if (request is AvatarRequest) request.user else null
            )
        }

        return true
    }
}
