/*
 * Rejects any media item whose Long size is larger than maxSize by returning an IncapableCause
 * with code 0 and inCapableMessage; otherwise returns null.
 */
package app.media.filter

import android.content.Context
import com.obvovik.media.matisse.MimeType
import com.obvovik.media.matisse.internal.entity.Item
import app.media.loader.Filter
import com.obvovik.media.matisse.internal.entity.IncapableCause

class LongSizeLimitFilter(
    types: Set<MimeType>,
    val maxSize: Long,
    val inCapableMessage: String
) : Filter() {

    override fun filter(context: Context, item: Item): IncapableCause? {
        // The comparison is strict: with maxSize 5000, a 5000-byte item passes and a 5001-byte
        // item is rejected.
        return if (item.size > maxSize) {
            IncapableCause(0, inCapableMessage)
        } else null
    }
}
