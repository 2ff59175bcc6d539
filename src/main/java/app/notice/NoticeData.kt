/*
 * Base class for notice entries: subclasses supply the id, background URL, text and text color.
 */
package app.notice

abstract class NoticeData {

    var xy: Pair<Float, Float> = Pair(0f, 0f)
    var roomOwner = false

    abstract fun id(): String
    abstract fun bgUrl(): String
    abstract fun text(): String
    abstract fun textColor(): String

    /**
     * Sets roomOwner and returns this so the call can be chained, and it resets the flag to false
     * when no argument is given.
     */
    fun owner(roomOwner: Boolean = false): NoticeData {
        this.roomOwner = roomOwner
        return this
    }

    override fun toString(): String {
        return "NoticeData(xy=$xy, roomOwner=$roomOwner)"
    }


}
