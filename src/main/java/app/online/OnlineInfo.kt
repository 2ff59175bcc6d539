/*
 * Reads an online flag and status text from JSON and compares instances by value over both fields
 * plus hasValidStatus.
 */
package app.online

import com.srain.cube.request.JsonData

class OnlineInfo(jsonData: JsonData) {
    @JvmField
    val online: Boolean = jsonData.optBoolean("online")
    @JvmField
    val statusDesc: String = jsonData.optString("statusDesc")
    @JvmField
    val hasValidStatus = jsonData.has("online") && jsonData.has("statusDesc") && statusDesc.isNotEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as OnlineInfo
        return if (online != that.online) false else if (statusDesc != that.statusDesc) false else hasValidStatus == that.hasValidStatus
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        var result = if (online) 1231 else 1237
        result = 31 * result + statusDesc.hashCode()
        result = 31 * result + if (hasValidStatus) 1231 else 1237
        return result
    }
}
