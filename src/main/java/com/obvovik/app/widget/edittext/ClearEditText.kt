/*
 * Keeps a clear icon in the end drawable slot in step with focus and text. Focus changes and each
 * edit call updateClearIcon, which puts the icon there or removes it, and a release over that slot
 * empties the field.
 */
package com.obvovik.app.widget.edittext

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * EditText with a clear icon at its end: shown while the field has focus and text, a tap on it
 * empties the field.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The end drawable from the layout if one was given, else the platform close icon; if both are
     * null, no icon ever shows.
     */
    private val clearIcon: Drawable? =
        compoundDrawablesRelative[2] ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)

    init {
        // setCompoundDrawablesRelative draws each drawable at its own bounds, so they are set once
        // here; otherwise the icon would have zero size.
        clearIcon?.let { it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight) }
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = updateClearIcon()
        })
        updateClearIcon()
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(d[0], d[1], if (show) clearIcon else null, d[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
            // The hit band is the end padding plus the icon width at the end edge, which is the
            // left edge in RTL. Example in LTR: width 600, paddingEnd 20, icon 48 wide, so x ≥ 532
            // clears.
            val hit = if (rtl) event.x <= paddingStart + icon.bounds.width()
            else event.x >= width - paddingEnd - icon.bounds.width()
            if (hit) {
                // Emptying the text fires afterTextChanged, which removes the icon again.
                setText("")
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
