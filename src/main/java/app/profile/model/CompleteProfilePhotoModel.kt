/*
 * Holds one photo slot: an optional image URL with placeholder emoji and text. The short
 * constructor makes an empty slot.
 */
package app.profile.model

data class CompleteProfilePhotoModel(
    val url: String?,
    val placeholderEmoji: String,
    val placeholderText: String,
) {
    constructor(placeholderEmoji: String, placeholderText: String) : this(
        url = null,
        placeholderEmoji = placeholderEmoji,
        placeholderText = placeholderText,
    )
}
