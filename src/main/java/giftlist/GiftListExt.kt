package giftlist

import com.srain.cube.request.JsonData

/**
 * A gift list from its JSON items: each item is made with its position in the list (the gift
 * panels keep the position), e.g. `items.toGifts(NormalGift.parser)`.
 */
fun <T> List<JsonData>.toGifts(parser: (Int, JsonData) -> T): List<T> = mapIndexed(parser)
