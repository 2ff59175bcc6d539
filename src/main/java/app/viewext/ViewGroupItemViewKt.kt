/*
 * Inflates a layout with this group as the parent, without attaching it.
 */
package app.viewext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.getItemView(layoutResId: Int): View = LayoutInflater.from(context).inflate(layoutResId, this, false)
