/*
 * Shows a user's online status as a padded row with text, an animation and an image, all inflated
 * into this FrameLayout from view_online. The constructor looks up the three child views and adds
 * 12 dp of padding on the trailing side for the current locale's direction. It also reads a text
 * colour from styled attributes. The static bindOnlineInfo then applies an OnlineInfo: it sets the
 * colour and the text, and passes whether the description is empty to setGone. It chooses between
 * the animation and the image only when the user is online.
 */
package com.obvovik.app.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.obvovik.heyo.R.styleable
import com.obvovik.app.util.extension.dpToPx
import com.obvovik.heyo.R
import app.engine.AppResources
import app.online.OnlineInfo
import app.util2.hide
import app.util2.invisible
import app.util2.setGone
import app.util2.show
import java.util.Locale

class AmoOnlineView : FrameLayout {

    /**
     * White is the fallback when attribute index 0 is not set.
     */
    private var textColor: Int = Color.parseColor("#FFFFFF")

    /**
     * These are nullable because findViewById returns null when the inflated layout lacks that id,
     * and every use below goes through a safe call.
     */
    var tvOnline: TextView? = null
    var animaOnline: LottieAnimationView? = null
    var imgOnline: ImageView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_online, this)
        tvOnline = view.findViewById(R.id.tvOnline)
        animaOnline = view.findViewById(R.id.animaOnline)
        imgOnline = view.findViewById(R.id.imgOnline)
        // The padding goes on the trailing edge: right for LTR and left for RTL. Any other
        // returned value leaves the padding as it was.
        when (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())) {
            View.LAYOUT_DIRECTION_LTR -> {
                setPadding(0, 0, 12.dpToPx(), 0)
            }

            View.LAYOUT_DIRECTION_RTL -> {
                setPadding(12.dpToPx(), 0, 0, 0)
            }
        }
        // Index 0 overrides textColor only when the attribute is present. recycle() comes after
        // the read, so the array is not touched once it is released.
        val typeArray = context.obtainStyledAttributes(attrs, styleable.AmoOnlineView)
        typeArray.apply {
            textColor = getColor(0, textColor)
            recycle()
        }
    }

    companion object {
        fun bindOnlineInfo(view: AmoOnlineView, onlineInfo: OnlineInfo) {
            view.tvOnline?.setTextColor(view.textColor)
            view.setGone(TextUtils.isEmpty(onlineInfo.statusDesc))
            view.tvOnline?.text = onlineInfo.statusDesc
            // While online, a description equal to "online" ignoring case hides the image and
            // plays the animation. A description exactly equal to the recently_active string shows
            // the image instead. Any other text leaves both views as they were. When offline, only
            // the same text is set again.
            if (onlineInfo.online) {
                if (onlineInfo.statusDesc.equals("online", true)) {
                    view.imgOnline?.hide()
                    view.animaOnline?.show()
                    view.animaOnline?.playAnimation()
                } else if (onlineInfo.statusDesc == AppResources.getStringRes(R.string.recently_active)) {
                    view.imgOnline?.show()
                    view.animaOnline?.invisible()
                }
            } else {
                view.tvOnline?.text = onlineInfo.statusDesc
            }
        }
    }
}
