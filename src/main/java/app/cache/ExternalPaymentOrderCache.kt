/*
 * Writes payment records as plain strings into one shared storage built from an MmkvStorage named
 * external-payment-order-cache, and logs each write.
 */
package app.cache

import app.cache2.CacheHolder
import app.storage.api.CacheStorage
import app.storage.mmkv.MmkvStorage
import com.android.billingclient.api.AppLog
import com.srain.cube.request.JsonData

/**
 * 外部支付订单保存
 *
 */
object ExternalPaymentOrderCache {

    @JvmField
    val cacheManager: CacheStorage =
        CacheHolder(MmkvStorage("external-payment-order-cache")).getCachedValue()


    /**
     * 保存 PayerMax 订单 ID，在打开浏览器支付前调用
     * @param orderId 订单 ID
     * @param from 来源
     */
    @JvmStatic
    fun savePayerMaxOrderId(
        orderId: String,
        from: String,
    ) {
        // The order ID is the key, so saving the same ID again replaces its earlier source.
        cacheManager.putString(orderId, from)
        AppLog.d(
            "ExternalPaymentOrderCacheManager",
            "savePayerMaxOrderIdBeforeBrowserPayment: $orderId, $from",
        )
    }

    /**
     * 保存最近一笔未完成的礼物购买
     * @param uid 对象 ID
     * @param jsonData 支付参数
     */
    @JvmStatic
    fun saveLastUncompletedGiftPurchase(
        uid: String,
        jsonData: JsonData,
    ) {
        // The uid shares the key space with order IDs, so a uid equal to an order ID overwrites
        // that entry; the JSON is kept as its string form.
        cacheManager.putString(uid, jsonData.toString())
        AppLog.d(
            "ExternalPaymentOrderCacheManager",
            "saveLastUncompletedGiftPurchase: $uid, $jsonData",
        )
    }
}
