/*
 * Accepts a notice of at most 18 characters, suppresses the selection and insertion popup menus,
 * and posts the full current text through UpdateLantaRenNoticeTextEvent on every change. The
 * constructor does all the wiring: the length filter, a NoticeTextCallback registered as the
 * window's soft-input listener, the two action-mode callbacks and the text watcher.
 * onDetachedFromWindow looks up the activity again and unregisters the soft-input listener from
 * its window.
 */
package com.obvovik.app.feature.lantaren.view

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.AppCompatEditText

import com.blankj.utilcode.util.KeyboardUtils
import com.obvovik.app.feature.lantaren.entity.notice.UpdateLantaRenNoticeTextEvent
import com.obvovik.heyo.R

import app.engine.ToastHelper
import app.util2.ViewUtils

import app.chat.callbacks.NoticeTextCallback

/**
 * <pre>
 * desc   : 新的公告板输入框
</pre> *
 */
class NoticeEditView : AppCompatEditText {

    private val editTextHelper: NoticeTextCallback

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Assigning the array replaces any filters set from XML, so MaxLengthFilter is the only
        // length rule in force.
        filters = arrayOf<InputFilter>(MaxLengthFilter())

        editTextHelper = NoticeTextCallback(this)

        // Registration is skipped without error when no activity or window can be found.
        val activity = ViewUtils.findActivity(this)
        if (activity != null && activity.window != null) {
            KeyboardUtils.registerSoftInputChangedListener(activity.window!!, editTextHelper!!)
        }

        // 取消可以Selection
        customSelectionActionModeCallback = object : ActionMode.Callback {
            // Returning false from onCreateActionMode stops the selection action mode from
            // starting, so no copy or cut menu appears.
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                return false
            }
        }

        // customInsertionActionModeCallback exists only from API 23, so older devices keep their
        // default insertion menu.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            customInsertionActionModeCallback = object : ActionMode.Callback {
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                    return false
                }

                override fun onDestroyActionMode(mode: ActionMode?) {
                }

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                    return false
                }
            }
        }

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Posts the whole current text rather than the changed range, and the second
                // argument is always false here.
                UpdateLantaRenNoticeTextEvent(this@NoticeEditView.text.toString(), false).post()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val activity = ViewUtils.findActivity(this)
        if (activity != null && activity.window != null) {
            KeyboardUtils.unregisterSoftInputChangedListener(activity.window!!)
        }
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return super.requestFocus(direction, previouslyFocusedRect)
    }

    /**
     * While the view has focus and the cursor is hidden, layout requests are dropped. They pass
     * through when the view is unfocused or the cursor is showing.
     */
    override fun requestLayout() {
        if (!hasFocus() || isCursorVisible) {
            super.requestLayout()
        }
    }

    inner class MaxLengthFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val maxLenght = 18
            // keep is how many source characters still fit: 18 minus the length that survives the
            // replacement. Example: dest has 15 characters with 2 selected (dend - dstart = 2), so
            // keep = 18 - 13 = 5.
            val keep = maxLenght - (dest.length - (dend - dstart))
            var result: CharSequence? = ""
            // There is no room left, so the size hint is shown and the empty result rejects the
            // whole input.
            if (keep <= 0) {
                ToastHelper.getInstance()
                    .show(context.getString(R.string.voice_room_notice_max_text_size_hint), true)
            } else if (keep >= end - start) {
                // Returning null tells the framework to accept source unchanged.
                return null // keep original
            } else {
                // When the last kept character is a high surrogate, the cut ends one earlier so a
                // surrogate pair is not split. For example, keep = 3 on input "ab😀" yields "ab".
                if (Character.isHighSurrogate(source[start + keep - 1])) {
                    // If that surrogate is the only character that would fit, nothing is inserted.
                    if (start + keep - 1 == start) {
                        return ""
                    }
                    return source.subSequence(start, start + keep - 1)
                }
                // A partial fit returns the leading characters without showing the toast.
                return source.subSequence(start, start + keep)
            }
            return result
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
