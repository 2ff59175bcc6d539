/*
 * Replaces the stock Toolbar title with its own single-line AppCompatTextView, placed at start
 * gravity and ellipsized at the end. The text appearance and color are kept in fields, so values
 * set before any title exists still apply when setTitle later creates or re-attaches the view.
 * init reads the title, appearance and color from the appcompat Toolbar attributes and sends them
 * through the same overridden setters. getTitle returns the stored text rather than the
 * superclass's title.
 */
package com.obvovik.app.view.toolbar

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat

@SuppressLint("ResourceType", "CustomViewStyleable")
class ToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Toolbar(context, attrs, defStyleAttr) {
    private var titleTextColor: ColorStateList? = null
    var titleView: AppCompatTextView? = null
    var titleTextAppearance: Int = 0
    private var titleText: CharSequence? = null

    override fun setTitle(title: CharSequence?) {
        if (!TextUtils.isEmpty(title)) {
            if (titleView == null) {
                val view = AppCompatTextView(context).apply {
                    isSingleLine = true
                    ellipsize = TextUtils.TruncateAt.END
                }
                addView(view, Toolbar.LayoutParams(Gravity.START))
                titleView = view
            } else if (titleView?.parent == null) {
                titleView?.let { addView(it, Toolbar.LayoutParams(Gravity.START)) }
            }
            // Reapplied on every non-empty title so a created or re-attached view picks up the
            // stored appearance; 0 means none was set.
            if (titleTextAppearance != 0) {
                titleView?.let { TextViewCompat.setTextAppearance(it, titleTextAppearance) }
            }
            titleTextColor?.let { color ->
                titleView?.setTextColor(color)
            }
        } else {
            // An empty or null title detaches the view but keeps the reference.
            titleView?.let { removeView(it) }
        }
        // Runs on both branches, so a detached view still holds the latest, possibly empty, text.
        titleView?.text = title
        titleText = title
    }

    override fun setTitleTextColor(color: ColorStateList) {
        titleTextColor = color
        titleView?.setTextColor(color)
    }

    override fun setTitleTextAppearance(context: Context, resId: Int) {
        titleTextAppearance = resId
        titleView?.let { TextViewCompat.setTextAppearance(it, resId) }
    }

    init {
        // Uses appcompat's Toolbar styleable, so the stock Toolbar XML attributes configure this
        // view.
        val ta = getContext().obtainStyledAttributes(attrs, R.styleable.Toolbar, defStyleAttr, 0)
        titleTextAppearance = ta.getResourceId(R.styleable.Toolbar_titleTextAppearance, 0)
        titleText = ta.getText(R.styleable.Toolbar_title)
        if (!TextUtils.isEmpty(titleText)) {
            setTitle(titleText)
        }
        if (ta.hasValue(R.styleable.Toolbar_titleTextColor)) {
            setTitleTextColor(ta.getColorStateList(R.styleable.Toolbar_titleTextColor)!!)
        }
        ta.recycle()
    }

    override fun getTitle(): CharSequence? = titleText
}
