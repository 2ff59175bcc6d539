/*
 * Int-sized variant of the size filter: compares the item's intSize against maxSize, returning an
 * IncapableCause with code 0 and inCapableMessage when exceeded, else null.
 */
package app.media.filter

import android.content.Context
import com.obvovik.media.matisse.MimeType
import com.obvovik.media.matisse.internal.entity.Item
import app.media.loader.Filter
import com.obvovik.media.matisse.internal.entity.IncapableCause

class SizeLimitFilter(
    types: Set<MimeType>,
    val maxSize: Int,
    val inCapableMessage: String
) : Filter() {

    override fun filter(context: Context, item: Item): IncapableCause? {
        // The comparison is strict, so an item whose intSize equals maxSize is accepted.
        return if (item.intSize > maxSize) {
            IncapableCause(0, inCapableMessage)
        } else null
    }
}
