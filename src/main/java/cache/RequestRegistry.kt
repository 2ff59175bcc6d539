package cache

/** Requests registered by the current account; users of items hold lock. */
object RequestRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val items = ArrayList<Any>()
}
