package app.util.misc

import android.view.View
import app.click.getTag
import app.click.setTag

/**
 * Reads and writes the item a view is bound to (the same view tag as app.click.setTag/getTag), so
 * click and long-click listeners can find the row's data from the clicked view.
 */
object ViewFinder {

    /** The analytics (DataRanger/AppLog, AppsFlyer) settings, set at start by app.anim.EnvConfigStarter. */
    @JvmField var devMode: Boolean = false
    @JvmField var dataRangerAppId: String = ""
    @JvmField var appsFlyerKey: String = ""
    @JvmField var dataRangerReportUrl: String = ""

    /** The item bound to the view, if it is a clazz; null otherwise. */
    @JvmStatic
    fun <T> find(view: View?, clazz: Class<T>): T? {
        val item: Any? = getTag(view)
        return if (clazz.isInstance(item)) clazz.cast(item) else null
    }

    @JvmStatic
    fun <T> findView(view: View?, clazz: Class<T>): T? = find(view, clazz)

    /** The nearest clazz item bound to the view or to one of its parents. */
    @JvmStatic
    fun <T> findAncestor(view: View?, clazz: Class<T>): T? {
        var current: Any? = view
        while (current is View) {
            find(current, clazz)?.let { return it }
            current = current.parent
        }
        return null
    }

    /** Binds the item to the view for its long-click listener. */
    @JvmStatic
    fun bindLongClick(view: View?, item: Any?) = setTag(view, item)

    @JvmStatic
    fun bind(view: View?, item: Any?) = setTag(view, item)
}

/** Extension form of ViewFinder.find: the item bound to this view, if it is a clazz. */
fun <T> View.findItemData(clazz: Class<T>): T? = ViewFinder.find(this, clazz)
