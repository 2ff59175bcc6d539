/*
 * One class serves three unrelated callback interfaces and reinterprets its three constructor
 * values by casting them to the types each callback needs. As a store function, it reads
 * dropped-event rows from a cursor and groups them by backend name into the shared map. It then
 * fills an AppMessage builder with those events, an upload window read inside a database
 * transaction, the database size and a provided value, and builds the result from the builder's
 * fields. As an item-click listener, it treats the values as product data and two adapters and
 * moves the selection to the clicked item. The third callback only hands the values on. Pairing
 * the wrong values with an interface throws ClassCastException at the first cast.
 */
package app.transport

import android.database.Cursor
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.netease.nimlib.push.net.lbs.a
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.feature.pay.adapter.DiscountProductAdapter
import logging.Logging
import metrics.AnalyticsEvent
import metrics.AppMessage
import metrics.DatabaseSize
import metrics.ImageLoader
import metrics.ResultKt
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore

// Shared callback: the meaning of the three captured values depends on which interface method is invoked.
class DroppedEventsMapper(
        val store: Any,
        val map: Any,
        val holder: Any
) : EventStore.Function, a.a_2,
    OnItemClickListener {


    override fun apply(input: Any?): Any? {
        val eventStore = store as EventStore
        // The map is changed in place: rows are appended to any lists it already holds, and every
        // entry, old or new, becomes an AnalyticsEvent below.
        val dropped = map as MutableMap<String, MutableList<LogEventDropped>>
        val builder = holder as AppMessage.Builder

        val cursor = input as Cursor
        while (cursor.moveToNext()) {
            val backendName = cursor.getString(0)
            val dbReason = cursor.getInt(1)
            // Each reason code is matched against each enum constant's number. A code that matches
            // none of the seven is logged and counted as REASON_UNKNOWN instead of failing.
            val logEventDroppedReason: LogEventDropped.Reason = when {
                dbReason == LogEventDropped.Reason.REASON_UNKNOWN.number -> {
                    LogEventDropped.Reason.REASON_UNKNOWN
                }
                dbReason == LogEventDropped.Reason.MESSAGE_TOO_OLD.number -> {
                    LogEventDropped.Reason.MESSAGE_TOO_OLD
                }
                dbReason == LogEventDropped.Reason.CACHE_FULL.number -> {
                    LogEventDropped.Reason.CACHE_FULL
                }
                dbReason == LogEventDropped.Reason.PAYLOAD_TOO_BIG.number -> {
                    LogEventDropped.Reason.PAYLOAD_TOO_BIG
                }
                dbReason == LogEventDropped.Reason.MAX_RETRIES_REACHED.number -> {
                    LogEventDropped.Reason.MAX_RETRIES_REACHED
                }
                dbReason == LogEventDropped.Reason.INVALID_PAYLOD.number -> {
                    LogEventDropped.Reason.INVALID_PAYLOD
                }
                dbReason == LogEventDropped.Reason.SERVER_ERROR.number -> {
                    LogEventDropped.Reason.SERVER_ERROR
                }
                else -> {
                    Logging.log(
                            "SQLiteEventStore",
                            "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                            dbReason
                    )
                    LogEventDropped.Reason.REASON_UNKNOWN
                }
            }
            val events = cursor.getLong(2)
            // Two rows with the same backend name land in one list, so they yield a single
            // AnalyticsEvent with two LogEventDropped entries.
            if (!dropped.containsKey(backendName)) {
                dropped[backendName] = ArrayList<LogEventDropped>()
            }
            dropped[backendName]?.add(LogEventDropped(events, logEventDroppedReason))
        }

        for (entry in dropped.entries) {
            builder.analyticsEvents.add(
                    AnalyticsEvent(entry.key, Collections.unmodifiableList(entry.value
                    ))
            )
        }

        val time = eventStore.clock.time
        val db = eventStore.getDatabase()
        // setTransactionSuccessful is reached only if the query returns, so a throwing query
        // leaves the transaction rolled back when endTransaction runs in finally.
        db.beginTransaction()
        val tokenResult: ResultKt?
        tokenResult = try {
            val mapThen = EventStore.withCursor(
                    db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                            arrayOf<String>()),
                    Subscribe(time)
            ) as ResultKt?
            db.setTransactionSuccessful()
            mapThen

        } finally {
            db.endTransaction()
        }
        builder.uploadWindow = tokenResult
        // The database size in bytes is the page count times the page size; for example, 10 pages
        // of 4096 bytes give 40960.
        val dbSize = eventStore.getDatabase().compileStatement(
                "PRAGMA page_count"
        ).simpleQueryForLong() *
                eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong()
        builder.sizeInfo = ImageLoader(
                DatabaseSize(
                        dbSize, StoreConfig.DEFAULT.maxStorageSize
                )
        )
        builder.providedValue = eventStore.valueProvider.get()
        return AppMessage(builder.uploadWindow, Collections.unmodifiableList(
                builder.analyticsEvents),
                builder.sizeInfo,
                builder.providedValue)
    }

    /**
     * This clears the selection on every product, then marks position i and reports it, so only
     * the clicked product stays selected. An index outside the list throws.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val data = store as PrivilegeProductData
        val adapter1 = map as DiscountProductAdapter
        val adapter2 = holder as DiscountProductAdapter.ProductAdapter

        val products: List<ProductBean> = data.products
        for (product in products) {
            product.setSelected(false)
        }
        data.products[i].setSelected(true)
        adapter1.productListener.onProductSelected(data.products[i])
        adapter2.ᬕᬘᬙᬙᬘ()
    }

    override fun onObtainedSupportive(b: Boolean?) {
        a.ᬙᬕᬘᬕᬘᬕ(store as Array<Boolean?>, map as CountDownLatch,
                holder as Semaphore, b)
    }
}
