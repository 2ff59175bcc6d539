/*
 * Immutable record pairing a banner's image URL, link URL and activitySign.
 */
package app.banner.model

data class Banner(
    val imgUrl: String,
    val linkUrl: String,
    val activitySign: String
)
