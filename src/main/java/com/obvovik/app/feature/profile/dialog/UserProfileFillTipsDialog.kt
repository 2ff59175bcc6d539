/*
 * Bottom popup that urges the user to complete their profile. On creation it binds the layout,
 * records a show event and builds a description with a bold ending. It also wires two buttons, and
 * each logs its button type before acting: one opens profile editing and the other only dismisses.
 */
package com.obvovik.app.feature.profile.dialog

import android.content.Context
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import app.click.setClickAction
import app.support.UserSession
import app.ui.binding.DialogUserProfileFillTipsBinding
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.app.router.Router
import com.obvovik.heyo.R

class UserProfileFillTipsDialog(context: Context) : BottomPopupView(context) {

    /**
     * Assigned in onCreate, and reading it before then throws.
     */
    lateinit var mBinding: DialogUserProfileFillTipsBinding

    override fun getImplLayoutId() = R.layout.dialog_user_profile_fill_tips

    override fun onCreate() {
        mBinding = DialogUserProfileFillTipsBinding.bind(popupImplView)
        com.netease.nimlib.AnalyticsEvents.track("all_popup_show", "from_scenes", "card_profile_page")

        // The start and end strings are joined by one space, and only the end is set in bold.
        mBinding.tvDesc.text = buildSpannedString {
            append(context.getString(R.string.user_profile_fill_tips_content_start))
            append(" ")
            bold {
                append(context.getString(R.string.user_profile_fill_tips_content_end))
            }
        }
        mBinding.tvContinue.setClickAction {
            com.alibaba.fastjson.asm.ClickLogger.logClick(
                it, "it",
                "all_popup_btn_click", "from_scenes", "card_profile_page", "btn_type", "go_profile"
            )
            // Opens profile editing from the engine's current activity for the session user,
            // tagged card_profile_page, before the popup is dismissed.
            Router.instance.openEditInfo(app.engine.AppEngine.getInstance().activity, UserSession.getInstance().user, from = "card_profile_page")
            dismiss()
        }
        mBinding.tvMaybeLater.setClickAction {
            com.alibaba.fastjson.asm.ClickLogger.logClick(
                it, "it",
                "all_popup_btn_click", "from_scenes", "card_profile_page", "btn_type", "maybe_later"
            )
            dismiss()
        }
    }

    companion object {

    }
}
