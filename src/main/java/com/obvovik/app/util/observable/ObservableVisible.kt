/*
 * An observable int that holds a View visibility constant, set through three named helpers.
 */
package com.obvovik.app.util.observable

import android.view.View
import androidx.databinding.ObservableInt

class ObservableVisible : ObservableInt() {
    fun visible() = set(View.VISIBLE)
    fun invisible() = set(View.INVISIBLE)
    fun gone() = set(View.GONE)
}
