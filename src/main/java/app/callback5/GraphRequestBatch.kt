/*
 * Groups GraphRequest objects into one batch that acts as a mutable list. Every list operation
 * forwards to the internal requests ArrayList, so size, get and set always reflect that list. Each
 * instance takes a distinct id from a shared atomic counter when it is built.
 */
package app.callback5

import android.os.Handler
import com.facebook.GraphRequest
import java.util.AbstractList
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * A list of [GraphRequest]s that form one batch.
 */
class GraphRequestBatch : AbstractList<GraphRequest> {
    /**
     * The counter is incremented before it is read, so the first batch gets "1", the next "2", and
     * batches built at the same time on different threads still get different ids.
     */
    @JvmField
    val batchId: String = Companion.batchCounter.incrementAndGet().toString()
    @JvmField
    var requests: ArrayList<GraphRequest> = ArrayList<GraphRequest>()
    @JvmField
    var callbacks: ArrayList<Callback> = ArrayList<Callback>()
    @JvmField
    var handler: Handler? = null

    /**
     * @param requests the initial requests in this batch.
     */
    constructor(vararg requests: GraphRequest) {
        // The given requests are copied into this batch's own list in their original order. A call
        // with no arguments leaves the batch empty.
        this.requests.addAll(requests.asList())
    }

    /**
     * @param requests the initial requests in this batch.
     */
    constructor(requests: Collection<GraphRequest>) {
        this.requests.addAll(requests)
    }

    fun interface Callback {
        fun onBatchCompleted(batch: GraphRequestBatch)
    }

    /**
     * StartCallback adds a start notification to onBatchCompleted, so an implementer must supply
     * both methods.
     */
    interface StartCallback : Callback {
        fun onBatchStarted()
    }

    override fun add(index: Int, element: GraphRequest) {
        this.requests.add(index, element)
    }

    override fun add(element: GraphRequest): Boolean {
        return requests.add(element)
    }

    override fun clear() {
        requests.clear()
    }

    /**
     * An index outside 0 until size throws IndexOutOfBoundsException from the backing ArrayList.
     */
    override fun get(index: Int): GraphRequest {
        return requests[index]
    }

    override fun removeAt(index: Int): GraphRequest {
        return requests.removeAt(index)
    }

    override fun set(index: Int, element: GraphRequest): GraphRequest {
        return requests.set(index, element)
    }

    override val size: Int
        get() = requests.size

    companion object {
        @JvmField
        val batchCounter = AtomicInteger()
    }
}
