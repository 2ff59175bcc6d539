/*
 * Bottom sheet that points the user to the complete-profile screen. On creation it binds its
 * layout and logs a show event. It builds a two-part styled description and wires two actions: the
 * close icon only dismisses, and the confirm button logs its click, dismisses and opens the screen
 * through Router. The companion builds and shows the sheet in one call.
 */
package com.obvovik.app.feature.completeprofile.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.ui.binding.CompleteProfileGuideBinding as DialogCompleteProfileGuideBinding
import app.click.setClickAction
import com.alibaba.fastjson.asm.ClickLogger
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nimlib.EventLogger
import com.obvovik.app.router.Router
import com.obvovik.heyo.R

class CompleteProfileGuideDialog(
    context: Context,
) : BottomPopupView(context) {

    lateinit var mBinding: DialogCompleteProfileGuideBinding

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_complete_profile_guide
    }

    public override fun onCreate() {
        mBinding = DialogCompleteProfileGuideBinding.bind(popupImplView)
        EventLogger.logEvent("all_popup_show", "from_scenes", "guide_profile_completion_popup")
        mBinding.apply {
            // The first string gets a partially transparent grey color. The space after it has no
            // span. The second string gets an opaque grey color and bold. SPAN_INCLUSIVE_EXCLUSIVE
            // means text inserted at a span's start takes its style, but text inserted at its end
            // does not.
            tvDesc.text = SpannedString(SpannableStringBuilder().apply {
                val color1 = Color.parseColor("#CC333333")
                val span1 = ForegroundColorSpan(color1)
                var start = length
                append(context.getString(R.string.complete_profile_guide_desc_1))
                setSpan(span1, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" ")
                val span3 = StyleSpan(Typeface.BOLD)
                start = length
                val color2 = Color.parseColor("#333333")
                val span2 = ForegroundColorSpan(color2)
                // start and start2 both hold the length just after the space, so the bold and
                // color spans cover the same range. For example, if desc_1 has 10 characters, both
                // spans begin at index 11.
                var start2 = length
                append(context.getString(R.string.complete_profile_guide_desc_2))
                setSpan(span2, start2, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(span3, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            })
            ivClose.setClickAction {
                // Closing through the icon logs no click event, unlike the confirm button.
                this@CompleteProfileGuideDialog.dismiss()
            }
            tvConfirm.setClickAction {
                ClickLogger.logClick(it, "it", "all_popup_btn_click", "from_scenes", "guide_profile_completion_popup", "btn_type", "complete_my_profile_btn")
                this@CompleteProfileGuideDialog.dismiss()
                Router.getInstance().startCompleteProfileActivity(context)
            }
        }
    }

    companion object {
        /** Shows the sheet that asks a newly welcomed user to complete the profile. */
        fun showCompleteProfileGuideDialogForWelcome(context: Context) {
            CompleteProfileGuideDialog(context).show()
        }
    }
}
