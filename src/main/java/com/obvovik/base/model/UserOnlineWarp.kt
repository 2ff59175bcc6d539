/*
 * Tracks one user's online state for each vendor, keyed by the vendor enum. isOnline looks up a
 * single vendor's entry, and toString prints the whole map. UserStatus is a separate holder whose
 * map starts with UNKNOWN for all three vendors.
 */
package com.obvovik.base.model

class UserOnlineWarp(
        val uid: String,
        var vendorStatuses: MutableMap<VendorNameEnum, VendorStatus>
) {
    enum class VendorNameEnum(val vendorName: String) {
        NIM("nim"), AGORA("agora"), NUAN("nuan")
    }

    enum class OnlineStatusEnum(val onlineStatus: String) {
        ONLINE("online"), OFFLINE("offline"), UNKNOWN("unknown");
    }

    override fun toString(): String {
        return "UserOnlineWarp{" +
                "uid=" + uid +
                ", onlineStatus='" + vendorStatuses +
                "'}"
    }

    /**
     * A vendor missing from the map, or mapped to OFFLINE or UNKNOWN, gives false.
     */
    fun isOnline(vendorName: VendorNameEnum): Boolean {
        val vendorStatus = vendorStatuses[vendorName]
        return vendorStatus?.status == OnlineStatusEnum.ONLINE
    }

    class VendorStatus(val status: OnlineStatusEnum)

    class UserStatus(val uid: String) {
        var vendorStatuses: LinkedHashMap<VendorNameEnum, VendorStatus> = mapOf(
                VendorNameEnum.NIM to VendorStatus(OnlineStatusEnum.UNKNOWN),
                VendorNameEnum.AGORA to VendorStatus(OnlineStatusEnum.UNKNOWN),
                VendorNameEnum.NUAN to VendorStatus(OnlineStatusEnum.UNKNOWN)) as LinkedHashMap<VendorNameEnum, VendorStatus>
    }
}
