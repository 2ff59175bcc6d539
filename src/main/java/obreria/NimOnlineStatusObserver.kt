/*
 * Receives batches of NIM presence events and drops any event published earlier than the time last
 * recorded for the same event type and publisher. It then writes each remaining publisher's online
 * or offline state into the shared online-user cache. Recorded times live in ObserverRegistry's
 * shared observers map and persist across batches. The map is updated during filtering, before any
 * cache write.
 */
package obreria

import com.android.billingclient.api.AppLog
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.event.model.Event
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.UserOnlineWarp
import com.obvovik.base.model.UserOnlineWarp.OnlineStatusEnum
import com.obvovik.base.model.UserOnlineWarp.VendorNameEnum
import com.obvovik.base.model.UserOnlineWarp.VendorStatus
import java.io.Serializable
import java.util.Locale

/**
 * Nim在线状态监听
 */
object NimOnlineStatusObserver : Observer<List<Event>>, Serializable {
    override fun onEvent(events: List<Event>?) {
        val tag = "NimProxy"
        val observableMap = ObserverRegistry.Holder.INSTANCE.observers
        // Null or empty input gives null, which is logged below; otherwise equal times pass, e.g.
        // with 100 recorded, an event at 100 is kept and one at 99 is dropped.
        val overdue = if (events.isNullOrEmpty()) null else events.filter { event ->
            val registryKey = ObserverRegistry.RegistryKey(event.eventType, event.publisherAccount)
            // 跳过比已记录时间更早发布的事件
            val validTime = !(observableMap.containsKey(registryKey) && event.publishTime < observableMap[registryKey] as Long)
            if (validTime) {
                // Stores the accepted time so that later, older events for this key are rejected.
                observableMap[registryKey] = event.publishTime
            }
            return@filter validTime
        }
        if (overdue == null)
            AppLog.logInfo(tag, "observeOnlineUserAccounts() events is null")
        else {
            AppLog.info(tag, "observeOnlineUserAccounts() events size=%s", overdue.size)
            overdue.forEach { event ->
                AppLog.info(tag, "observeOnlineUserAccounts() event uid:%s, status:%s", event.publisherAccount, event.eventValue)
                // Lowercases first so that "NIM_Abc" becomes "nim_abc" and then "abc" once every
                // "nim_" is removed.
                val uid = event.publisherAccount.lowercase(Locale.getDefault()).replace("nim_", "")

                // Values other than 1, 2 or 3 leave the cache unchanged.
                when (event.eventValue) {
                    1 -> { // 在线
                        // Built from a new UserStatus, so it replaces the whole entry for uid
                        // rather than merging with it.
                        UserInfoDataProvider.instance.onlineUserCache[uid] =
                            UserOnlineWarp.UserStatus(uid).apply {
                                vendorStatuses[VendorNameEnum.NIM] = VendorStatus(OnlineStatusEnum.ONLINE)
                            }.run {
                                UserOnlineWarp(this.uid, this.vendorStatuses)
                            }
                    }

                    2,
                    3 -> { // 离线
                        UserInfoDataProvider.instance.onlineUserCache[uid] =
                            UserOnlineWarp.UserStatus(uid).apply {
                                vendorStatuses[VendorNameEnum.NIM] = VendorStatus(OnlineStatusEnum.OFFLINE)
                            }.run {
                                UserOnlineWarp(this.uid, this.vendorStatuses)
                            }
                    }
                }
            }
        }
    }
}
