package app.chat.resource

/**
 * Pictures of the review-passed notices (PictureNoticeDialog shows [imageUrl] through Glide).
 * GirlCompleteScore: shown once a girl's profile reached the complete score (girl_complete_score
 * push); the picture is the app's own drawable, addressed as an android.resource uri.
 */
enum class PassImages(val imageUrl: String) {
    GirlCompleteScore("android.resource://com.obvovik.heyo/drawable/pass_girl_complete_score")
}
