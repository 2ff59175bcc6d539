package app.support

import com.srain.cube.request.JsonData

/**
 * The signed-in user's status counters that UserSession restores from the user KV entry
 * "ext_user_status" and writes back after merging.
 */
class UserStatusCounters {
    var vipRemainDays: Int = 0
    var svipRemainDays: Int = 0
    var cpCoinRemainNumber: Int = 0
    var superRecommendRemainTickets: Int = 0
    var superRecommendLimit: Boolean = false
    var limitChatInfo: Recorder? = null

    /** The "limit_chat_info" object, kept as its JSON; two are equal when their JSON text is. */
    class Recorder(val data: JsonData) {
        override fun equals(other: Any?): Boolean =
            other is Recorder && data.toString() == other.data.toString()

        override fun hashCode(): Int = data.toString().hashCode()

        override fun toString(): String = data.toString()
    }

    companion object {
        /** The one status of the signed-in user. */
        @JvmField
        val profileUpdateUrl = UserStatusCounters()
    }
}
