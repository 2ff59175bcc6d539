package app.like.mapper

import app.usercard.UserCardData
import com.srain.cube.request.JsonData

/** Turns each element of the "who liked me" list reply into a UserCardData. */
object LikeListItemMapper {
    @JvmField
    val userCardConverter: JsonData.ItemConverter<UserCardData> = JsonData.ItemConverter { json -> UserCardData(json) }
}
