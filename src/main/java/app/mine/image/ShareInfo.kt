package app.mine.image

/** How a share is presented; MODE_COMMON is the plain share (no in-app card). */
class ShareInfo(val shareMode: Int = MODE_COMMON) {
    companion object {
        const val MODE_COMMON = 0
    }
}
