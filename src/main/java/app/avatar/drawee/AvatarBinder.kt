package app.avatar.drawee

import android.content.res.Resources
import android.graphics.drawable.Drawable
import app.click.getTagByKey
import app.click.setTagByKey
import app.engine.AppResources
import com.facebook.drawee.drawable.RoundedCornersDrawable
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.generic.u1b19u1b15u1b18u1b15u1b18u1b19_2
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.view.UserAvatarDraweeView
import com.obvovik.base.model.User
import com.obvovik.base.utils.extensions.dpToPx
import com.obvovik.heyo.R
import u1b15u1b18u1b15u1b18u1b15u1b19.u1b18u1b15u1b19u1b18u1b15u1b18_2
import u1b19u1b15u1b15u1b18u1b18u1b18.u1b15u1b18u1b19u1b18u1b18_2
import u1b19u1b15u1b15u1b18u1b18u1b18.u1b15u1b19u1b18u1b18_2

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
        fallbackRes: Int = -1,
        disableFuid: Boolean = false,
        borderRes: Int = 0,
        backgroundRes: Int = -1,
        useDefaultIcon: Boolean = true,
        useResizeOptions: Boolean = false,
        animating: Float = 4.dpToPx(),
        defaultRes: Int = -1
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
                resizeOptions = u1b19u1b18u1b19u1b15u1b15u1b15.u1b19u1b15u1b18u1b15u1b18u1b19_2(6, 12)
            }
            // These run after binding, so the passed fallback, default and radius replace whatever
            // binding set, including the default icon.
            fallbackImageRes = fallbackRes
            defaultImageRes = defaultRes

            cornerRadius = animating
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
                hierarchy.ᬙᬕᬘᬕᬙᬘ(
                    1,
                    hierarchy.ᬙᬕᬘᬕᬘᬘ.getDrawable(request.placeholderRes)
                )
            }
        }

        // set overlay image
        imageView.hierarchy?.let { hierarchy ->
            val overlay = if (request.overlayRes <= 0) null else AppResources.getDrawable(request.overlayRes)
            // Requires the hierarchy to have more than 6 layers before writing the overlay at
            // index 6.
            u1b18u1b15u1b19u1b18u1b15u1b18_2.ᬘᬕᬘᬙᬘᬕ(
                6 < hierarchy.ᬕᬘᬙᬘᬙ.ᬘᬕᬘᬙᬘᬕ.size,
                "The given index does not correspond to an overlay image."
            )
            hierarchy.ᬙᬕᬘᬕᬙᬘ(6, overlay)
        }

        // set round
        imageView.hierarchy?.let { hierarchy ->
            val roundingParams = request.roundingParams
            // apply rounding
            hierarchy.ᬙᬕᬘᬕᬘᬕ = roundingParams

            // OVERLAY_COLOR rounding is applied by wrapping the actual-image holder's drawable;
            // any other method removes an existing wrapper instead.
            val actualHolder = hierarchy.ᬕᬘᬙᬘᬘ
            val drawable = actualHolder.ᬕᬘᬙᬘᬙ

            if (roundingParams != null && roundingParams.ᬙᬕᬘᬕᬘᬙ == RoundingParams.RoundingMethod.OVERLAY_COLOR) {
                // Update the existing RoundedCornersDrawable, or wrap the image in a new one.
                if (drawable is RoundedCornersDrawable) {
                    val roundedCornersDrawable: RoundedCornersDrawable = drawable
                    u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬙᬕᬘᬕᬘᬘ(roundedCornersDrawable, roundingParams)
                    roundedCornersDrawable.ᬙᬘᬕᬙᬘᬙ = roundingParams.ᬕᬘᬙᬘᬘ
                    roundedCornersDrawable.invalidateSelf()
                } else {
                    actualHolder.ᬕᬘᬙᬙᬘ(
                        u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬕᬘᬙᬘᬘ(
                            actualHolder.ᬕᬘᬙᬙᬘ(u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬙᬕᬘᬕᬘᬙ),
                            roundingParams
                        )
                    )
                }
            } else {
                // Otherwise let's see if we have one + clean up if needed
                if (drawable is RoundedCornersDrawable) {
                    val emptyDrawable: Drawable = u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬙᬕᬘᬕᬘᬙ
                    actualHolder.ᬕᬘᬙᬙᬘ(drawable.ᬕᬘᬙᬙᬘ(emptyDrawable))
                    // Detaches the placeholder drawable that was swapped back out, so it keeps no
                    // callback to the hierarchy.
                    emptyDrawable.setCallback(null)
                }
            }
            var wrapper: u1b15u1b18u1b19u1b18u1b18_2
            var i = 0
            // Walks every layer so BITMAP_ONLY rounding is set or reset on each layer's innermost
            // drawable.
            while (i < hierarchy.ᬕᬘᬙᬘᬙ.ᬘᬕᬘᬙᬘᬕ.size) {
                wrapper = hierarchy.ᬕᬙᬘᬕ(i)
                val roundingParams1: RoundingParams? = hierarchy.ᬙᬕᬘᬕᬘᬕ
                val resources: Resources = hierarchy.ᬙᬕᬘᬕᬘᬘ
                var childDrawable: Drawable?
                // descend to the innermost drawable parent
                while (true) {
                    childDrawable = wrapper.ᬕᬙᬘᬘ()
                    // Stops when a wrapper returns itself or a non-wrapper, which keeps the
                    // descent finite.
                    if (childDrawable === wrapper || childDrawable !is u1b15u1b18u1b19u1b18u1b18_2) break
                    wrapper = childDrawable
                }
                childDrawable = wrapper.ᬕᬙᬘᬘ()
                if (roundingParams1 != null && roundingParams1.ᬙᬕᬘᬕᬘᬙ == RoundingParams.RoundingMethod.BITMAP_ONLY) {
                    // round the leaf drawable
                    if (childDrawable is u1b15u1b19u1b18u1b18_2) {
                        u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬙᬕᬘᬕᬘᬘ(
                            childDrawable as u1b15u1b19u1b18u1b18_2,
                            roundingParams1
                        )
                    } else if (childDrawable != null) {
                        // The child is swapped out first so it is detached before being wrapped
                        // and set back as the rounded drawable.
                        wrapper.ᬕᬘᬙᬘᬘ(u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬙᬕᬘᬕᬘᬙ)
                        val rounded = u1b19u1b15u1b18u1b15u1b18u1b19_2.ᬙᬕᬘᬕᬘᬙ(
                            childDrawable,
                            roundingParams1,
                            resources
                        )
                        wrapper.ᬕᬘᬙᬘᬘ(rounded)
                    }
                } else {
                    // reset rounding on the leaf drawable
                    if (childDrawable is u1b15u1b19u1b18u1b18_2) {
                        val anim = childDrawable as u1b15u1b19u1b18u1b18_2
                        anim.ᬙᬕᬘᬕᬘᬘ(false)
                        anim.ᬕᬘᬙᬘᬕ()
                        anim.ᬙᬕᬘᬕᬘᬙ(0, 0f)
                        anim.ᬕᬘᬙᬘᬙ(0f)
                        anim.ᬕᬙᬘᬙ()
                        anim.ᬕᬙᬘᬕ()
                    }
                }
                i++
            }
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
