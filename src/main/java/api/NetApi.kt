package api

import app.config2.ApiUrls

/**
 * Gift animation endpoints AnimRemoteData asks (the app's URL table has no entry for them).
 * LIVE_GIFT_SPECIAL_EFFECT_URL answers one gift's animation info (key, id, giftHash, type, svgaUrl,
 * vapUrl, stage, giftRemoteUrl) for the query parameter "key".
 */
object NetApi {
    @JvmField
    val LIVE_GIFT_SPECIAL_EFFECT_URL: String = ApiUrls.baseApiUrl + "/polaris/gift-special-effect"
}
