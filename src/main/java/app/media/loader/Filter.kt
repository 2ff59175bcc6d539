/*
 * Base type whose filter returns an IncapableCause for an Item, or null.
 */
package app.media.loader

import android.content.Context
import com.obvovik.media.matisse.internal.entity.Item
import com.obvovik.media.matisse.internal.entity.IncapableCause

abstract class Filter {
    abstract fun filter(context: Context, item: Item): IncapableCause?
}
