/*
 * Applies one alpha to several views, and hands a nullable click lambda to setClickAction.
 */
package app.util2

import android.view.View
import app.click.setClickAction

fun setAllAlpha(vararg views: View, alpha: Float) {
    for (view in views) {
        view.alpha = alpha;
    }
}

fun View.setOnClick(call: ((view: View) -> Unit)? = null) {
    setClickAction(call);
}
