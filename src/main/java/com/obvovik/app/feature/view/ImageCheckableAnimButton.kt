/*
 * Image button whose checked state is stored in the View selected flag, so state_checked is added
 * to the drawable state whenever the button is selected. A click on an unchecked button toggles it
 * and then runs the normal click handling, while a click on a checked button is consumed with no
 * change. setChecked acts only on a real change: it tells the listener, refreshes drawables and
 * plays a 200 ms scale animation.
 */
package com.obvovik.app.feature.view

import android.content.Context
import android.util.AttributeSet
import android.view.SoundEffectConstants
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageButton
import animator.PushAnimator

class ImageCheckableAnimButton : AppCompatImageButton, Checkable {


    private var checkedChangeListener: CheckedChangeListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so state_checked can be merged in without growing the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    override fun performClick(): Boolean {
        // Once the button is checked, clicks return true and do nothing, so a click cannot uncheck
        // it; only setChecked(false) can.
        return if (isChecked) {
            true
        } else {
            // toggle flips the selected flag directly, so neither the listener nor the scale
            // animation runs on a click.
            toggle()
            val handle = super.performClick()
            if (!handle) {
                // View only makes a sound effect if the onClickListener was
                // called, so we'll need to make one here instead.
                playSoundEffect(SoundEffectConstants.CLICK)
            }
            handle
        }
    }

    override fun isChecked(): Boolean {
        return isSelected
    }

    override fun toggle() {
        isSelected = !isSelected
    }

    fun setOnCheckedChangeListener(listener: CheckedChangeListener?) {
        checkedChangeListener = listener
    }

    override fun setChecked(checked: Boolean) {
        if (isSelected != checked) {
            isSelected = checked
            // The listener is called after the flag changes, so isChecked already returns the new
            // value when it runs.
            checkedChangeListener?.onCheckedChanged()
            refreshDrawableState()
            if (checked) {
                val animation = PushAnimator.cupidAndAccostSwitch(this)
                // Checking scales from normal size up to 1.12, and unchecking scales back from
                // 1.12 to 1.0, each over 200 ms.
                animation.setScale(1.0f, 1.12f)
                val animator = animation.animator
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.duration = 200L
                animation.start()
            } else {
                val animation = PushAnimator.cupidAndAccostSwitch(this)
                animation.setScale(1.12f, 1.0f)
                val animator = animation.animator
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.duration = 200L
                animation.start()
            }
        }
    }

    interface CheckedChangeListener {
        fun onCheckedChanged()
    }

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }
}
