/*
 * Push kinds; every kind shares one fixed typeKey, used as the holder cache key.
 */
package com.obvovik.app.feature.lantaren.view.pushview

sealed class PushType {
    val typeKey: String = "type_factor_and_game_prize"

    object GamePrize : PushType()
}
