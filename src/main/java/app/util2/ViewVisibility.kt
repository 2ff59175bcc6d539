/*
 * Extension forms that pass the receiver view to the matching ViewUtils helper, so both follow the
 * same rules.
 */
package app.util2

import android.app.Activity
import android.view.View

/** View extension forms of the ViewUtils visibility rules. */
fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.invisible() = ViewUtils.invisible(this)

/**
 * With no argument the view is shown.
 */
fun View.setVisible(visible: Boolean = true) = ViewUtils.setVisible(this, visible)

fun View.setGone(gone: Boolean = true) = ViewUtils.setGone(this, gone)

fun View.findActivity(): Activity? = ViewUtils.findActivity(this)
