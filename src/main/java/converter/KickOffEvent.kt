package converter

/** Report of the RTC room kicking this user off (the same account joined elsewhere). */
class KickOffEvent {
    companion object {
        @JvmField
        val INSTANCE = KickOffEvent()
    }

    override fun toString(): String = "KickOffEvent"
}
