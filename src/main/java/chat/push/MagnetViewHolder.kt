package chat.push

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import app.engine.AppEngine
import com.imuxuan.floatingview.FloatingMagnetView

/**
 * One app-wide floating view, kept under a key ("week_vip_float_view", "call_float_view"). While
 * shown it sits in the content frame of the activity in front, and follows the user from activity
 * to activity through attach / detach; activities in [activityClasses] never show it.
 */
class MagnetViewHolder private constructor(val key: String) {

    /** The floating view; null until a caller builds it, and again after dismiss. */
    var view: FloatingMagnetView? = null

    /** Activity classes the view is kept out of. */
    var activityClasses: MutableSet<Class<*>?>? = null

    private var shown = false

    /** Shows the view in the activity currently in front. */
    fun show() {
        shown = true
        (AppEngine.getInstance().activity as? Activity)?.let { attach(it) }
    }

    /** Takes the view off screen but keeps it for a later show. */
    fun hide() {
        shown = false
        removeFromParent()
    }

    /** Takes the view off screen and drops it. */
    fun dismiss() {
        hide()
        view = null
    }

    /** Moves a shown view into this activity, unless the activity's class is excluded. */
    fun attach(activity: Activity) {
        val floating = view ?: return
        if (!shown || activityClasses?.contains(activity.javaClass) == true) return
        val container = activity.window?.decorView?.findViewById<FrameLayout>(android.R.id.content) ?: return
        if (floating.parent === container) return
        removeFromParent()
        container.addView(floating)
    }

    /** Takes the view out of this activity's content frame, if it is there. */
    fun detach(activity: Activity) {
        val floating = view ?: return
        val container = activity.window?.decorView?.findViewById<FrameLayout>(android.R.id.content) ?: return
        if (floating.parent === container) container.removeView(floating)
    }

    private fun removeFromParent() {
        val floating = view ?: return
        (floating.parent as? ViewGroup)?.removeView(floating)
    }

    companion object {
        private val holders = LinkedHashMap<String, MagnetViewHolder>()

        /** The holder for this key, made on first use. */
        @JvmStatic
        @Synchronized
        fun get(key: String): MagnetViewHolder = holders.getOrPut(key) { MagnetViewHolder(key) }

        @JvmStatic
        fun of(key: String): MagnetViewHolder = get(key)

        @JvmStatic
        @Synchronized
        fun getAll(): List<MagnetViewHolder> = ArrayList(holders.values)
    }
}
