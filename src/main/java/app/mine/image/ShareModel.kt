package app.mine.image

/** Where a share goes; EXTERNAL is the system share sheet (other apps). */
enum class ShareModel {
    EXTERNAL
}
