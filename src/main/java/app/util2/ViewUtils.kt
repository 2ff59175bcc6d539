package app.util2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

/**
 * Visibility and small view/intent helpers called as ViewUtils.x(view, ...). The same
 * visibility rules are offered as View extensions in ViewVisibility.kt.
 */
object ViewUtils {

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    /** Hidden views take no layout space (GONE). */
    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun gone(view: View?) = hide(view)

    /** Hidden but still measured (INVISIBLE). */
    @JvmStatic
    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    @JvmStatic
    fun hideKeepLayout(view: View?) = invisible(view)

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        if (visible) show(view) else hide(view)
    }

    @JvmStatic
    fun visible(view: View?, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun setViewVisibleState(view: View?, visible: Boolean) = setVisible(view, visible)

    /** GONE when gone is true, VISIBLE otherwise. */
    @JvmStatic
    fun setGone(view: View?, gone: Boolean) = setVisible(view, !gone)

    /** The view is hidden once its state is on (e.g. a finished page load, an enabled setting). */
    @JvmStatic
    fun updateState(view: View?, on: Boolean) = setGone(view, on)

    @JvmStatic
    fun updateProgressVisibility(view: View?, finished: Boolean) = setGone(view, finished)

    @JvmStatic
    fun showAccostMessage(view: View?) = hide(view)

    @JvmStatic
    fun prepare(view: View?) = show(view)

    @JvmStatic
    fun prepareShow(view: View?) = show(view)

    @JvmStatic
    fun setupLayout(view: View?) = show(view)

    @JvmStatic
    fun setupBack(view: View?) = show(view)

    @JvmStatic
    fun setTimeStyle(view: View?) = show(view)

    @JvmStatic
    fun fitToScreen(view: View?) = show(view)

    @JvmStatic
    fun fadeIn(view: View?) = show(view)

    @JvmStatic
    fun fadeOut(view: View?) = hide(view)

    @JvmStatic
    fun dismiss(view: View?) = hide(view)

    @JvmStatic
    fun clearStrikeThrough(textView: TextView?) {
        textView ?: return
        textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    /** Sets prefix + suffix as the text of the view. */
    @JvmStatic
    fun updateCount(prefix: String?, suffix: String?, textView: TextView?) {
        textView?.text = (prefix ?: "") + (suffix ?: "")
    }

    /** Walks the view's context chain to the hosting Activity; null when there is none. */
    @JvmStatic
    fun findActivity(view: View?): Activity? {
        var context: Context? = view?.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    @JvmStatic
    fun getActivity(view: View?): FragmentActivity? = findActivity(view) as? FragmentActivity

    /** The string extra, or "" when the intent or the extra is missing. */
    @JvmStatic
    fun getStringExtra(intent: Intent?, key: String): String = intent?.getStringExtra(key) ?: ""

    @JvmStatic
    fun getNonNullStringExtra(intent: Intent?, key: String): String = getStringExtra(intent, key)

    @JvmStatic
    fun stringExtra(intent: Intent?, key: String): String = getStringExtra(intent, key)

    @JvmStatic
    fun getExtra(intent: Intent?, key: String): String = getStringExtra(intent, key)
}
