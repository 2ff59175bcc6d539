/*
 * Stores events in SQLite and finishes an in-app review request. The class fills both roles, and
 * each role reads the three untyped fields as different types. As a mapper it writes one event
 * inside the database it is given. It rejects the event when the database is full, finds or
 * creates the transport context row, writes the event row, writes chunked payload rows when needed
 * and writes the metadata rows. As a task listener it either launches the review flow or submits
 * the rating dialog directly.
 */
package app.transport

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import app.callbacks.CompletionDispatcher
import app.lifecycle.ActivityUtils
import app.priority.PriorityMapper
import app.transport.model.EventRecord
import app.transport.model.TransportTarget
import com.android.billingclient.api.AppLog
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.obvovik.app.feature.rating.dialog.RatingDialog
import java.util.Collections
import kotlin.math.ceil
import kotlin.math.min

/**
 * For apply the fields must be an EventStore, an EventRecord and a TransportTarget. For onComplete
 * they must be a FragmentActivity, a RatingDialog and a ReviewManager.
 */
class StoreAndReviewCallback(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?)
    : EventStore.Mapper, OnCompleteListener<Any?> {
    override fun apply(input: Any?): Any? {
        val store = first as EventStore
        val event = second as EventRecord
        val transportContext = third as TransportTarget
        val database = input as SQLiteDatabase
        val pageCount: Long =
                store.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
        val pageSize: Long =
                store.database().compileStatement("PRAGMA page_size").simpleQueryForLong()
        // The size is estimated as pages times page size; for example, 250 pages of 4096 bytes
        // gives 1,024,000 bytes.
        val approximateDbSize = pageCount * pageSize
        // At or above maxStorage nothing is written: one dropped event is logged with CACHE_FULL,
        // and -1 is returned in place of a row id.
        return if (approximateDbSize >= store.config.maxStorage()) {
            store.logEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, event.transportName())
            -1L
        } else {
            // An existing context row is reused. Otherwise a row is inserted with next_request_ms
            // 0 and with extras Base64-encoded using flags 0, and the new row id becomes the
            // context id.
            val persistedContextId = store.findContextId(database, transportContext)
            val contextId: Long =
                    if (persistedContextId != null) {
                        persistedContextId
                    } else {
                        val values = ContentValues()
                        values.put("backend_name", transportContext.backendName())
                        values.put("priority", PriorityMapper.map(transportContext.priority()))
                        values.put("next_request_ms", 0)
                        // Extras are left out of the row when they are null.
                        if (transportContext.extras() != null) {
                            values.put("extras", Base64.encodeToString(transportContext.extras(), 0))
                        }
                        database.insert("transport_contexts", null, values)
                    }
            val maxChunkSize = store.config.maxChunkSize()
            val payloadBytes = event.payload().bytes
            // A payload exactly maxChunkSize bytes long still counts as inline. A non-inline event
            // row stores an empty payload, and its bytes go to event_payloads.
            val inline = payloadBytes.size <= maxChunkSize
            val values = ContentValues()
            values.put("context_id", contextId)
            values.put("transport_name", event.transportName())
            values.put("timestamp_ms", event.timestamp())
            values.put("uptime_ms", event.uptime())
            values.put("payload_encoding", event.payload().encoding.name)
            values.put("code", event.code())
            values.put("num_attempts", 0)
            values.put("inline", inline)
            values.put("payload", if (inline) payloadBytes else ByteArray(0))
            val eventId: Long = database.insert("events", null, values)
            // payloads too large for one row are stored as numbered chunks
            if (!inline) {
                // For example, 2500 bytes with a maxChunkSize of 1000 gives 3 chunks covering byte
                // ranges 0–1000, 1000–2000 and 2000–2500.
                val chunkCount = ceil(payloadBytes.size.toDouble() / maxChunkSize).toInt()
                for (sequenceNumber in 1..chunkCount) {
                    val chunkStart = (sequenceNumber - 1) * maxChunkSize
                    // The end is clamped so that the last chunk holds only the remaining bytes.
                    val chunkEnd = min(sequenceNumber * maxChunkSize, payloadBytes.size)
                    val chunk: ByteArray = payloadBytes.copyOfRange(chunkStart, chunkEnd)
                    val chunkValues = ContentValues()
                    chunkValues.put("event_id", eventId)
                    chunkValues.put("sequence_num", sequenceNumber)
                    chunkValues.put("bytes", chunk)
                    database.insert("event_payloads", null, chunkValues)
                }
            }
            val metadata = event.metadata()
            // Writes one event_metadata row per entry, each linked to the new event id.
            for ((key, value) in Collections.unmodifiableMap(metadata)) {
                val metaValues = ContentValues()
                metaValues.put("event_id", eventId)
                metaValues.put("name", key)
                metaValues.put("value", value)
                database.insert("event_metadata", null, metaValues)
            }
            // On success the new events row id is returned.
            eventId
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val activity = first as FragmentActivity
        val ratingDialog = second as RatingDialog
        val reviewManager = third as ReviewManager

        // When the activity is alive, the review flow is launched and its completion goes to a
        // CompletionDispatcher built with the dialog and 5. When the activity is destroyed or
        // finishing, or when the request failed, the dialog is submitted directly.
        if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo
            if (ActivityUtils.isDestroyedOrFinishing(activity)) {
                AppLog.d("app-main", "showGoogleInAppReview -> topActivity is dead(#2)")
                ratingDialog.submit()
            } else {
                reviewManager.launchReviewFlow(activity, reviewInfo)
                        .addOnCompleteListener(CompletionDispatcher(ratingDialog, 5))
            }
        } else {
            // The failure exception is cast to ReviewException to read its error code for the log.
            val error = task.exception as ReviewException
            AppLog.d(
                "app-main",
                "showGoogleInAppReview -> reviewErrorCode: ${error.errorCode}"
            )
            ratingDialog.submit()
        }
    }
}
