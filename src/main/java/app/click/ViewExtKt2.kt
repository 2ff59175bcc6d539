@file:JvmName("ViewExtKt2")

package app.click

import android.view.View
import app.ui.click.ViewClickListener

var lastClickTime: Long = 0

/**
 * interval is passed to ViewClickListener; with a null action, clicks are consumed and nothing
 * runs.
 */
fun View.setThrottledClick(interval: Long, action: ((View) -> Unit)?) {
    setOnClickListener(object : ViewClickListener(interval) {
        override fun onClickDebounce(v: View) {
            action?.invoke(v)
        }
    })
}

fun View.setClickAction(action: ((View) -> Unit)?) {
    setOnClickListener(object : ViewClickListener() {
        override fun onClickDebounce(v: View) {
            action?.invoke(v)
        }
    })
}

/** setClickAction called with the view as first argument (`setClickAction(view) { }`). */
@JvmName("setClickActionOn")
fun setClickAction(view: View, action: ((View) -> Unit)?) {
    view.setClickAction(action)
}

/** Same as setClickAction, for callers that write `view click { }`. */
infix fun View.click(action: ((View) -> Unit)?) {
    setClickAction(action)
}

fun View.setClickListener(listener: View.OnClickListener?) {
    setOnClickListener(object : ViewClickListener() {
        override fun onClickDebounce(v: View) {
            listener?.onClick(v)
        }
    })
}

/**
 * Uses the same fixed tag id as getTag, so the two must stay in step.
 */
fun setTag(view: View?, value: Any?) {
    view?.setTag(0x1e000000, value)
}

@Suppress("UNCHECKED_CAST")
fun <T> getTag(view: View?): T? = view?.getTag(0x1e000000) as? T

/**
 * Example: key 1 gives (31 shl 24) = 0x1F000000. Key 0 gives 0x1E000000, the same id that setTag
 * uses.
 */
fun setTagByKey(view: View?, key: Int, value: Any?) {
    // Moves the key into the top byte so it is accepted as a tag id
    val id = (30 + key) shl 24
    view?.setTag(id, value)
}

@Suppress("UNCHECKED_CAST")
fun <T> getTagByKey(view: View?, key: Int): T? {
    val id = (30 + key) shl 24
    return view?.getTag(id) as? T
}

/** Extension form of setTag: stores the item under the same fixed tag id. */
fun View.setItemData(value: Any?) {
    app.click.setTag(this, value)
}

/** Extension form of getTag: reads the item stored by setItemData or setTag. */
fun <T> View.getItemData(): T? = app.click.getTag(this)

@JvmName("setTagByKeyOf")
fun View.setTagByKey(key: Int, value: Any?) {
    app.click.setTagByKey(this, key, value)
}

@JvmName("getTagByKeyOf")
fun <T> View.getTagByKey(key: Int): T? = app.click.getTagByKey(this, key)
