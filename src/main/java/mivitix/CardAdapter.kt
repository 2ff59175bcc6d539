package mivitix

import android.view.View

/**
 * Adapter of the swipe-card stack (com.obvovik.app.view.swipecardsview.MiviTixView): says how many
 * cards there are and fills a card view for a position. The view tells it when it is attached to
 * a window and when it leaves it.
 */
abstract class CardAdapter<T> {

    abstract fun getItemCount(): Int

    abstract fun bindData(i: Int, cardview: View)

    open fun onViewAttached() {}

    open fun onViewDetached() {}
}
