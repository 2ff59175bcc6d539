package app.diff

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Creates and fills the view of one list row for BaseRecyclerAdapter. The adapter hands the row's
 * position and item to setItemData before each showData / showDataPartial.
 */
abstract class BaseItemHolder<T> {

    /** The item last bound to this holder (null before the first bind). */
    @JvmField
    var mItemData: Any? = null

    @JvmField
    var mPosition: Int = -1

    @JvmField
    var mItemView: View? = null

    /** The row's view while it is bound (the view setItemData was given), for lookups in showData. */
    val mCurrentView: View
        get() = mItemView!!

    abstract fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View?

    abstract fun showData(position: Int, itemData: T)

    open fun setItemData(position: Int, itemData: T, view: View?) {
        mPosition = position
        mItemData = itemData
        mItemView = view
    }

    /** Rebinds for a payload-only change; by default the whole row is shown again. */
    open fun showDataPartial(position: Int, itemData: T, payloads: List<Any?>) {
        showData(position, itemData)
    }

    open fun onViewAttackedFromWindow() {}

    open fun onViewDetachedFromWindow() {}

    open fun recycled() {}
}
