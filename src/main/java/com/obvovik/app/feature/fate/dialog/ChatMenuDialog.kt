/*
 * Shows a full-screen transparent dialog of chat actions for one target user: turning translation
 * on or off and picking languages, a nickname entry gated by level and depth status, reporting,
 * and quick-reply and system-recommendation switches. Its inputs come from fragment arguments read
 * lazily on first use. View setup sends a language-list request and a chat-user-info request, then
 * sets which rows show and attaches click closures that get the dialog and, for the language rows,
 * the binding. The dialog is then bound on AppEventBus with a ChatMenuEventHandler, and
 * switchTranslate saves a translation change, posts a refresh and tracks it.
 */
package com.obvovik.app.feature.fate.dialog

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.engine.AppResources
import app.dialog2.AppDialogFragment as BaseDialogFragment
import app.ui.click.ViewClickListener
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.chat.RefreshChatInfoEvent
import com.obvovik.app.event.temp.LanguageListEvent
import com.obvovik.app.feature.chat.data.ChatInfoData
import com.obvovik.app.feature.chat.data.relationship.RelationshipData
import com.obvovik.app.feature.chat.model.relationship.ChatUserInfo
import com.obvovik.app.feature.user.dialog.ReportOptionDialog
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.ui.binding.ChatMenuBinding
import app.ui.DialogClickListener
import app.chatmenu.events.ChatMenuEventHandler
import featureflags.FeatureFlags
import app.config2.ApiUrls
import com.lxj.xpopup.core.PopupInfo
import app.prefs.Prefs
import app.audio.AnalyticsTracker
import app.click.setClickAction
import app.click.setClickListener
import app.util2.hide
import app.util2.setVisible
import app.util2.show

class ChatMenuDialog : BaseDialogFragment() {

    val currentName: String? by lazy {
        arguments?.getString("currentName")
    }
    /**
     * A missing argument becomes an empty string, so the round label shows blank rather than null.
     */
    val chatRound: String by lazy {
        arguments?.getString("chatRound") ?: ""
    }
    internal val targetUserId: String by lazy {
        arguments?.getString("targetUserId") ?: ""
    }
    val initialName: String? by lazy {
        arguments?.getString("initialName")
    }
    /**
     * The cast is non-null, so a missing chatTranslate argument throws on first access, which
     * happens during view setup.
     */
    val chatTranslate: ChatUserInfo.ChatTranslate by lazy {
        arguments?.getSerializable("chatTranslate") as ChatUserInfo.ChatTranslate
    }
    /**
     * getInt returns 0 for a missing key, so this is null only when there are no arguments at all.
     * A missing level reads as 0, which matches no nickname branch.
     */
    val level: Int? by lazy {
        arguments?.getInt("level")
    }
    val depthStatus: Int? by lazy {
        arguments?.getInt("depthStatus")
    }
    val groupId: String? by lazy {
        arguments?.getString("groupId")
    }
    /**
     * Defaults to 0 and is compared with 15 to decide whether the quick-reply rows can appear.
     */
    val chatRoundValue: Int by lazy {
        arguments?.getInt("chatRoundValue", 0) ?: 0
    }
    val canCloseAIRecommend: Boolean by lazy {
        arguments?.getBoolean("canCloseAIRecommend") ?: false
    }
    val needGuide: Boolean by lazy {
        arguments?.getBoolean("needGuide") ?: false
    }
    /**
     * Stays false until view setup reads it from MMKV.
     */
    var isReceptionist = false
    /**
     * A fresh identity object used as the tag of the chat user info request.
     */
    val requestTag = Any()
    var languageList: MutableList<LanguageListEvent.LanguageEntity> = ArrayList()

    /**
     * Inflated against mBindContainer without attaching. onCreateView returns its root, so the
     * first access there builds the views.
     */
    val viewBinding: ChatMenuBinding by lazy {
        ChatMenuBinding.inflate(layoutInflater, mBindContainer, false)
    }

    /**
     * Debounced. If the dialog still has a host activity, it opens a report popup for targetUserId
     * on that activity.
     */
    val reportClickListener = object : ViewClickListener() {
        override fun onClickDebounce(view: View) {
            activity?.let {
                val hostActivity = it
                val reportDialog: BasePopupView =
                    ReportOptionDialog(hostActivity, "polaris_user", targetUserId, "dialog-chat-menu", "")
                reportDialog.popupInfo = PopupInfo()
                reportDialog.show()
            }
            // Runs even when the activity is null, so the menu always closes after a report tap.
            dismiss()
        }
    }
    var enableAIQuickReply = false
    var enableCustomQuickReply = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenTransparentStyle)
        // Read in onCreate so both flags are set before view setup uses them for labels and
        // selection state.
        enableAIQuickReply = arguments?.getBoolean("isEnableAIQuickReply") ?: false
        enableCustomQuickReply = arguments?.getBoolean("isEnableCustomQuickReply") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)
        /** 获取支持的翻译语种  */
        val languageRequest = JsonEventRequest(Any(), LanguageListEvent::class.java)
        // The request is set to post its event on failure as well as on success.
        languageRequest.setPostEventWhenFail(true)
        languageRequest.requestData.setRequestUrl(ApiUrls.supportLanguageListUrl)
        languageRequest.enqueue()

        /** 获取聊天详情 */
        RelationshipData.getChatUserInfo(
            requestTag = requestTag,
            toUid = targetUserId,
            from = "chatMenuDialog",
            groupId = groupId
        )
        viewBinding.apply {
            tvCustomQuickReplyFunc.isSelected = enableCustomQuickReply
            isReceptionist = MMKV.defaultMMKV().getBoolean(Prefs.PrefKeys.isReceptionistKey, false)
            tvChatRoundNum.text = chatRound
            val oWidth: Float = tvNickname.textSize*tvNickname.text.length;
            val newPaint = LinearGradient(0f,0f,oWidth,0f,AppResources.getColor(R.color.color_3C8AFF),AppResources.getColor(R.color.color_FF48CC), Shader.TileMode.REPEAT)
            // Level 1 with depth 1 and level 2 with any depth but 1 (null included) show a locked
            // label. Level 2 with depth 1 shows an enabled gradient label. Every other case, for
            // example level 1 with depth 0 or a missing level, hides the nickname row.
            if (level?.let { it == 1 }==true && depthStatus?.let { it == 1 }==true){
                tvNickname.setEnabled(false)
                tvNickname.text = getString(R.string.couple_nickname_lock)
            }else if (level?.let { it == 2 }==true && depthStatus != 1) {
                tvNickname.setEnabled(false)
                tvNickname.text = getString(R.string.couple_nickname_lock)
            }else if (level?.let { it == 2 }==true && depthStatus?.let { it == 1 }==true) {
                tvNickname.setEnabled(true)
                // The width comes from the label text before it is replaced below. With a 42px
                // text size and 5 characters it spans 210px, and REPEAT tiles the colours past
                // that.
                val gradient: LinearGradient =
                    LinearGradient(
                        0f,
                        0f,
                        tvNickname.textSize * tvNickname.text.length,
                        0f,
                        AppResources.getColor(R.color.color_3C8AFF),
                        AppResources.getColor(R.color.color_FF48CC),
                        Shader.TileMode.REPEAT
                    );
                val paint: Paint? = tvNickname.paint
                paint?.setShader(gradient);
                tvNickname.text = getString(R.string.couple_nickname)
                } else {
                linNickname.hide()
            }
            // openTranslate is a string. Empty hides the switch, "true" offers closing, and any
            // other non-empty value offers opening.
            if (chatTranslate.openTranslate.isEmpty()) {
                clTranslateSwitch.hide()
            } else {
                clTranslateSwitch.show()
                tvTranslate.text =
                    AppResources.getStringRes(if (chatTranslate.openTranslate == "true") R.string.close_translation else R.string.open_translation)
                tvTranslate.setClickAction(ChatMenuDialogInitViewClosure1x1(this@ChatMenuDialog))
            }
            // The language closures get the binding as well as the dialog.
            tvSetMyLanguage.setClickAction(ChatMenuDialogInitViewClosure1x2(this@ChatMenuDialog, this))
            tvSetHisLanguage.setClickAction(ChatMenuDialogInitViewClosure1x3(this@ChatMenuDialog, this));
            tvNickname.setClickAction(ChatMenuDialogInitViewClosure1x4(this@ChatMenuDialog))
            tvReport.setClickListener(reportClickListener)
            tvCancel.setClickAction(ChatMenuDialogInitViewClosure1x5(this@ChatMenuDialog))
            linSwitchSysRecommend.setClickAction(ChatMenuDialogInitViewClosure1x6(this@ChatMenuDialog))
            linCustomQuickReplyFunc.setClickAction(ChatMenuDialogInitViewClosure1x7(this@ChatMenuDialog))

            // At 15 rounds or more, only reporting is left. At 14 rounds, the rows follow the
            // receptionist flag below.
            if (chatRoundValue >= 15) {
                // >= 15轮，只能举报
                linSwitchSysRecommend.hide()
                linCustomQuickReplyFunc.hide()
            } else {
                linCustomQuickReplyFunc.setVisible(isReceptionist)
                // For non-receptionists this row's visibility is not changed here and keeps its
                // layout default.
                if (isReceptionist) {
                    linSwitchSysRecommend.setVisible(canCloseAIRecommend)
                }
                // The label offers the opposite of the current state: close when AI quick reply is
                // on, open when it is off.
                tvSwitchSysRecommend.text =
                    getString(if (enableAIQuickReply) R.string.quick_reply_switch_sys_recommend_close else R.string.quick_reply_switch_sys_recommend_open)
            }
            // Comes after the round checks, so when the flag is on it hides these rows whatever
            // those checks chose.
            if (FeatureFlags.isEnabled()) {
                tvReport.hide()
                linSwitchSysRecommend.hide()
                linCustomQuickReplyFunc.hide()
            }
        }
        // Only taps that land on the root and not on a child with its own listener reach this
        // handler.
        viewBinding.root.setOnClickListener(DialogClickListener(this, 1))
        AppEventBus.bindContainerAndHandler(this, ChatMenuEventHandler(this))
    }

    companion object {

        /**
         * Called with a dialog instance so it can read that dialog's targetUserId.
         */
        @JvmStatic
        fun switchTranslate(
            dialog: ChatMenuDialog,
            open: Boolean,
            myLanguage: String,
            hisLanguage: String
        ) {
            ChatInfoData.modifyTranslate(
                dialog.targetUserId,
                open,
                myLanguage,
                hisLanguage
            )
            // Posted after modifyTranslate is called, so listeners refresh once the change has
            // been passed on.
            RefreshChatInfoEvent().post()
            val event = AnalyticsTracker.newEvent("switch_auto_translate")
            // The status is recorded as "open" or "close". The two language codes are sent as
            // given, even when translation is being turned off.
            AnalyticsTracker.putParam(event, "switch_status", if (open) "open" else "close")
            AnalyticsTracker.putParam(event, "my_language", myLanguage)
            AnalyticsTracker.putParam(event, "to_language", hisLanguage)
            event.track()
        }
    }

}
