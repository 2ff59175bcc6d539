/*
 * A radio button with the standard radio style whose toggle flips its checked state both ways.
 * Tapping a checked button therefore unchecks it.
 */
package com.obvovik.media.matisse.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatRadioButton

class MatisseRadioButton : AppCompatRadioButton {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.attr.radioButtonStyle) {
    }

    override fun toggle() {
        isChecked = !isChecked
    }
}
