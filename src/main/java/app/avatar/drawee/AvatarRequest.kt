/*
 * Describes an avatar image load for one user; the Builder fills avatar settings through bindUser,
 * and build runs prepare before constructing the request from the builder.
 */
package app.avatar.drawee

import com.obvovik.base.model.User
import com.obvovik.base.utils.extensions.dpToPx
import com.obvovik.heyo.R

class AvatarRequest(builder: Builder) : ImageLoadParam(builder) {

    val user: User? = builder.user

    class Builder : ImageLoadParam.Builder() {

        /**
         * bindUser reads this to choose between the default icon and fuid, so set it before
         * calling bindUser.
         */
        var useDefaultIcon = true

        var user: User? = null

        fun bindUser(
            user: User?,
            borderColor: Int
        ): Builder {
            this.user = user

            // set default icon / fuid
            if (useDefaultIcon) {
                defaultImageRes = R.drawable.user_default_icon
            } else {
                useFuid = true
            }

            setBorderColor(borderColor)

            cornerRadius = 4.dpToPx()

            uri(user?.avatar)

            return this
        }

        public override fun build(): AvatarRequest {
            // A null user, even one passed to bindUser, makes build throw.
            if (user == null) {
                throw IllegalStateException("user required")
            }

            prepare()

            return AvatarRequest(this)
        }
    }
}
