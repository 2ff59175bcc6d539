/*
 * Wraps a User parsed from JsonData. The constructor also builds an avatar request sized 48 with
 * an 8dp border.
 */
package app.lantaren.entity

import com.srain.cube.request.JsonData
import com.obvovik.base.model.User
import com.obvovik.base.utils.extensions.dpToPx
import app.avatar.drawee.AvatarRequest

class MemberItem {
    val user: User

    constructor(jsonData: JsonData) {
        user = User.fromJson(jsonData)

        val builder = AvatarRequest.Builder()
        builder.bindUser(user, 48)
        builder.borderWidth = 8.dpToPx().toInt()
        builder.build()
    }
}
