/*
 * Updates a ChatMenuDialog's bindings and state from EventBus events delivered on the main thread.
 * The language list event always applies; the other three return early unless their request tag
 * matches the dialog's requestTag, so replies meant for other requests leave this dialog
 * unchanged.
 */
package app.chatmenu.events

import app.engine.AppResources
import app.util2.ViewUtils
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.app.event.chat.SetCustomQuickReplyJsonEvent
import com.obvovik.app.event.chat.SetRecommendJsonEvent
import com.obvovik.app.event.chat.relationship.ChatUserInfoEvent
import com.obvovik.app.event.temp.LanguageListEvent
import com.obvovik.app.feature.fate.dialog.ChatMenuDialog
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatMenuEventHandler(
    val dialog: ChatMenuDialog
) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LanguageListEvent) {
        dialog.languageList = event.list
        var str = AppResources.getStringRes(R.string.set_my_language)
        // first throws NoSuchElementException if no entry's value equals myLanguage; the matching
        // entry's text follows the prefix string. The same holds for toLanguage below.
        str += dialog.languageList.first {
            dialog.chatTranslate.myLanguage == it.value
        }.text
        dialog.viewBinding.tvSetMyLanguage.text = str

        str = AppResources.getStringRes(R.string.set_his_language)
        str += dialog.languageList.first {
            dialog.chatTranslate.toLanguage == it.value
        }.text
        dialog.viewBinding.tvSetHisLanguage.text = str
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatUserInfoEvent) {
        if (event.isNotFromThisRequestTag(dialog.requestTag)) return
        dialog.viewBinding.apply {
            AnalyticsLogger.log("Corvin", ">>>> 是不是接待员 ${dialog.isReceptionist}")
            // The chatting row shows only for a receptionist with a non-empty chatRound; the count
            // text is set regardless.
            ViewUtils.setVisible(linChatting, event.chatUserInfo.chatRound.isNotEmpty() && dialog.isReceptionist)
            tvChatRoundNum.text = event.chatUserInfo.chatRound
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SetCustomQuickReplyJsonEvent) {
        if (event.isNotFromThisRequestTag(dialog.requestTag)) return
        // customSwitch 1 selects the button and enables custom replies; any other value turns both
        // off.
        dialog.viewBinding.tvCustomQuickReplyFunc.setSelected(event.customSwitch == 1)
        dialog.enableCustomQuickReply = event.customSwitch == 1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SetRecommendJsonEvent) {
        if (event.isNotFromThisRequestTag(dialog.requestTag)) return
        // Each matching event flips the flag without reading the event; true shows the close
        // label, false the open label.
        dialog.enableAIQuickReply = !dialog.enableAIQuickReply
        dialog.viewBinding.tvSwitchSysRecommend.text = dialog.getString(if (dialog.enableAIQuickReply) R.string.quick_reply_switch_sys_recommend_close else R.string.quick_reply_switch_sys_recommend_open)
    }

}
