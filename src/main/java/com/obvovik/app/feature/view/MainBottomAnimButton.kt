/*
 * Bottom navigation button that wraps an inflated image child and acts as a one-way toggle: a
 * click can select it but never clears the selection. The icon comes from the first styled
 * attribute at construction, or from setBottomImageSrc later, and is mirrored in bottomImage. Each
 * click first reports the pre-click selection to the main-bottom listener. Any later change in
 * selection then goes through dispatchSetSelected to the checked-change listener. Selection is
 * cleared only by setting isSelected or by a parent dispatching selection.
 */
package com.obvovik.app.feature.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.SoundEffectConstants
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import com.obvovik.heyo.R.styleable
import com.obvovik.heyo.R

/**
 * 主页底部按钮
 */
class MainBottomAnimButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Notified on every click before any state change, so it sees whether the button was already
     * selected.
     */
    private var mainBottomClickListener: OnMainBottomClickListener? = null
    private var checkedChangeListener: OnCheckedChangeListener? = null
    /**
     * Last drawable applied to the image child; it stays null if neither the attribute nor
     * setBottomImageSrc supplied one.
     */
    var bottomImage: Drawable? = null
        private set

    init {
        // Inflating with this as the root makes the layout a child, so the image is looked up
        // inside this FrameLayout.
        val inflate = View.inflate(context, R.layout.view_main_bottom_image_button, this)
        val selectedColor = resources.getColor(R.color.color_333333)
        val defaultColor = resources.getColor(R.color.color_999999)
        val typedArray =
            getContext().obtainStyledAttributes(
                attrs,
                styleable.MainBottomImageButton,
                defStyleAttr,
                0
            )
        // When attribute 0 of the styleable is absent, the layout's own image is kept and
        // bottomImage stays null.
        val bottomDrawable =
            typedArray.getDrawable(0)
        if (bottomDrawable != null) {
            inflate.findViewById<ImageCheckableAnimButton>(R.id.item_main_bottom_image)
                .setImageDrawable(bottomDrawable)
            bottomImage = bottomDrawable
        }
        // Makes taps reach performClick even when no OnClickListener has been set.
        isClickable = true
        typedArray.recycle()
    }

    override fun dispatchSetSelected(selected: Boolean) {
        super.dispatchSetSelected(selected)
        // View.setSelected only dispatches when the state really changes, so setting the same
        // value again sends no notification; children already hold the new state here.
        checkedChangeListener?.onCheckedChanged(this, selected)
    }

    override fun performClick(): Boolean {
        mainBottomClickListener?.onMainBottomClick(this, isSelected)
        // An already selected button consumes the click without toggling, without calling the
        // OnClickListener and without a sound, so the only effect is the listener call above.
        if (isSelected) return true
        this.isSelected = !isSelected
        val performClick = super.performClick()
        // super.performClick returns false and plays no sound when no OnClickListener is set, so
        // the click sound is played here instead.
        if (!performClick) playSoundEffect(SoundEffectConstants.CLICK)
        return performClick
    }

    fun setDefaultImage(isDefault: Boolean) {}

    fun setBottomImageSrc(imageResId: Int) {
        val drawable = context.getDrawable(imageResId)
        // A null drawable leaves both the shown image and bottomImage unchanged.
        if (drawable != null) {
            findViewById<ImageCheckableAnimButton>(R.id.item_main_bottom_image)
                .setImageDrawable(drawable)
            bottomImage = drawable
        }
    }

    /**
     * Found again on every access rather than cached.
     */
    val bottomImageView: AppCompatImageButton
        get() {
            return findViewById(R.id.item_main_bottom_image)
        }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    fun setOnMainBottomClickListener(listener: OnMainBottomClickListener?) {
        this.mainBottomClickListener = listener
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(buttonView: MainBottomAnimButton, isChecked: Boolean)
    }

    interface OnMainBottomClickListener {
        fun onMainBottomClick(buttonView: MainBottomAnimButton, isChecked: Boolean)
    }
}
