/*
 * Shows a centered guide popup with a three-part styled description and two buttons, and on
 * confirm replaces itself with BoostAnimationDialog. onCreate binds the layout, passes a display
 * event to CompanyApi.AppMessage, builds the description, and wires both buttons to pass click
 * strings to PopupClickTracker before dismissing. The companion show and the confirm handler
 * configure their popups the same way, with status and navigation bar shadows off.
 */
package com.obvovik.app.feature.completeprofile.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.ui.binding.BoostGuideBinding
import app.click.setClickAction
import com.alibaba.fastjson.asm.PopupClickTracker
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.netease.nimlib.CompanyApi
import com.obvovik.heyo.R
import com.lxj.xpopup.core.PopupInfo

class BoostGuideDialog(context: Context) : CenterPopupView(context) {

    lateinit var mBinding: BoostGuideBinding

    override fun getImplLayoutId() = R.layout.dialog_boost_guide

    override fun onCreate() {
        mBinding = BoostGuideBinding.bind(popupImplView)
        // Sends the same scene value, boost_guide_popup, that both button clicks report.
        CompanyApi.AppMessage("all_popup_show", "from_scenes", "boost_guide_popup")

        // Each part records the builder length before appending, so its span covers exactly that
        // part; the single spaces between parts get no span.
        mBinding.descText.text = SpannableStringBuilder().apply {
            // Parts one and three use #CC333333, the middle part's RGB with a lower alpha channel,
            // so the middle reads darker.
            val colorSpan1 = ForegroundColorSpan(Color.parseColor("#CC333333"))
            val start1 = length
            append(context.getString(R.string.boost_guide_desc_1))
            setSpan(colorSpan1, start1, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append(" ")
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start2 = length
            val colorSpan2 = ForegroundColorSpan(Color.parseColor("#333333"))
            // start2 and start3 both equal the length before the second part, so the bold and
            // color spans cover the same range.
            val start3 = length
            append(context.getString(R.string.boost_guide_desc_2))
            setSpan(colorSpan2, start3, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, start2, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append(" ")
            val start4 = length
            val colorSpan3 = ForegroundColorSpan(Color.parseColor("#CC333333"))
            append(context.getString(R.string.boost_guide_desc_3))
            setSpan(colorSpan3, start4, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let {
            // Copied into an immutable SpannedString, so the spans can no longer change and their
            // inclusive start flag has no later effect.
            SpannedString(it)
        }

        // Cancel only reports abandon_btn and closes the guide.
        mBinding.cancelText.setClickAction {
            PopupClickTracker.track(
                it,
                "it",
                "all_popup_btn_click",
                "from_scenes",
                "boost_guide_popup",
                "btn_type",
                "abandon_btn"
            )
            dismiss()
        }
        mBinding.confirmText.setClickAction {
            PopupClickTracker.track(
                it,
                "it",
                "all_popup_btn_click",
                "from_scenes",
                "boost_guide_popup",
                "btn_type",
                "use_it_now_btn"
            )
            // The guide is dismissed before the animation dialog is built; the new popup uses this
            // view's context and its own PopupInfo without bar shadows.
            dismiss()
            val config = PopupInfo()
            config.hasStatusBarShadow = false
            config.hasNavigationBarShadow = false
            val animationDialog: BasePopupView = BoostAnimationDialog(context)
            animationDialog.popupInfo = config
            animationDialog.show()
        }
    }

    companion object {
        /** Shows the guide without status/navigation bar shadows, as it shows its animation dialog. */
        fun show(context: Context) {
            // Each call builds a new PopupInfo and dialog, so repeated calls open separate popups.
            val config = PopupInfo()
            config.hasStatusBarShadow = false
            config.hasNavigationBarShadow = false
            val dialog: BasePopupView = BoostGuideDialog(context)
            dialog.popupInfo = config
            dialog.show()
        }
    }
}
