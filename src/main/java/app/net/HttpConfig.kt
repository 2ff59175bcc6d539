package app.net

import app.config2.ApiUrls

/**
 * Server addresses the privacy-media purchase dialog asks, on the same base address as ApiUrls.
 */
object HttpConfig {
    /** The gift products that unlock a private photo or video, with the intimacy they add. */
    @JvmField
    val PRIVACY_MEDIA_GIFT_LIST: String = ApiUrls.baseApiUrl + "/polaris/privacy-media/gift-list"
}
