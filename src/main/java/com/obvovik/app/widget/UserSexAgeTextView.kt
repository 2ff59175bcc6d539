/*
 * Styles a compact text view that shows a user's sex and age. The two-argument constructor reads
 * text colours, backgrounds and icons for male and female from styled attributes, falling back to
 * the built-in drawables and colours. It then fixes the text size, padding, centring and icon gap.
 * The one-argument constructor skips all of this and keeps the defaults and the base TextView
 * look. Only in edit mode does the view fill itself, from a sample user; nothing here applies a
 * real User.
 */
package com.obvovik.app.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.srain.cube.request.JsonData
import com.obvovik.heyo.R.styleable
import com.obvovik.base.model.User
import com.obvovik.base.utils.extensions.dpToPx
import com.obvovik.heyo.R

class UserSexAgeTextView : AppCompatTextView {

    /**
     * These defaults stay in effect for any attribute that is missing.
     */
    private var maleTextColor = Color.parseColor("#FF59a6f8")
    private var femaleTextColor = Color.parseColor("#FFff5670")

    private var maleBackgroundRes: Int = R.drawable.user_sex_male_background_shape
    private var femaleBackgroundRes: Int = R.drawable.user_sex_female_background_shape
    private var maleIconRes: Int = R.drawable.user_sex_male_icon
    private var femaleIconRes: Int = R.drawable.user_sex_female_icon

    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Attribute indices map as follows: 5 is the male colour, 2 the female colour, 3 the male
        // background, 0 the female background, 4 the male icon and 1 the female icon.
        context.obtainStyledAttributes(attrs, styleable.UserSexAgeTextView).apply {
            maleTextColor = getColor(5, maleTextColor)
            femaleTextColor =
                getColor(2, femaleTextColor)
            maleBackgroundRes = getResourceId(
                3,
                R.drawable.user_sex_male_background_shape
            )
            femaleBackgroundRes = getResourceId(
                0,
                R.drawable.user_sex_female_background_shape
            )
            maleIconRes =
                getResourceId(4, R.drawable.user_sex_male_icon)
            femaleIconRes = getResourceId(
                1,
                R.drawable.user_sex_female_icon
            )
            recycle()
        }
        // The float setter takes sp units.
        textSize = 12f
        setPadding(2.dpToPx().toInt(), 0, 4.dpToPx().toInt(), 0)
        gravity = Gravity.CENTER
        compoundDrawablePadding = 2f.dpToPx().toInt()

        // 编辑模式下特殊处理
        if (this.isInEditMode) {
            // A sample map is parsed into a User, and the same isMale choice then picks the
            // colour, start icon and background. A null or empty age shows empty text.
            val json: JsonData = JsonData.newMap()
            json.put("id", "13331")
            json.put("sex", "WOMAN")
            json.put("age", "32")
            val user: User = User.fromJson(json)
            setTextColor(if (user.isMale) maleTextColor else femaleTextColor)
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (user.isMale) maleIconRes else femaleIconRes, 0, 0, 0
            )
            setText(if (user.age.isNullOrEmpty()) "" else user.age)
            setBackgroundResource(if (user.isMale) maleBackgroundRes else femaleBackgroundRes)
        }
    }
}
