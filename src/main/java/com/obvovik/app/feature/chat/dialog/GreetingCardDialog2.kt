/*
 * Shows a full-screen, non-cancelable card with the current user's avatar, the avatar of the user
 * given by toUid, a supplied text and one button that dismisses it. The companion's show packs its
 * inputs into the fragment arguments, and the fragment reads them back lazily. The view is built
 * from a lazily inflated binding, and the setup method tracks an event, binds both avatars and
 * picks the button label.
 */
package com.obvovik.app.feature.chat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.audio.of
import app.avatar.drawee.AvatarBinder
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.engine.AppResources
import app.support.UserSession
import app.ui.binding.DialogGreetingCard2Binding
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.heyo.R

/**
 * 打招呼卡片对话框，展示双方头像和卡片文字
 */
class GreetingCardDialog2 : AppDialogFragment() {
    companion object {
        fun show(toUid:String, groupId:String?, depthStatus:Int, text:String) {
            // Without a current activity nothing is shown.
            val activity = AppEngine.getInstance().getActivity() ?: return

            // The dialog is shown only once the activity reaches the resumed state.
            activity.lifecycleScope.launchWhenResumed {
                GreetingCardDialog2().apply {
                    arguments = Bundle().apply {
                        putString("toUid", toUid)
                        putString("groupId", groupId)
                        putInt("depthStatus", depthStatus)
                        putString("text", text)
                    }
                    show(activity.supportFragmentManager, GreetingCardDialog2::class.simpleName)
                }
            }
        }
    }

    /**
     * The value is read from the arguments on first access and then cached, so it must not be read
     * before the arguments are set.
     */
    val toUidLazy = lazy { arguments?.getString("toUid") }
    private val toUid by toUidLazy

    val groupIdLazy = lazy { arguments?.getString("groupId") }
    private val groupId by groupIdLazy

    private val textLazy = lazy { arguments?.getString("text") }
    private val text by textLazy

    /**
     * getInt yields 0 for a missing key, and the value is null only when there are no arguments at
     * all.
     */
    private val depthStatusLazy = lazy { arguments?.getInt("depthStatus") }
    val depthStatus by depthStatusLazy


    /**
     * The binding is inflated with no parent, and its root becomes the dialog's content view.
     */
    private val bindingLazy = lazy { DialogGreetingCard2Binding.inflate(layoutInflater, null, false) }
    private val binding by bindingLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // This blocks closing through back or an outside touch, so the button is the only way out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        dialog?.setCancelable(false)
        // A level-2 event is tracked each time this view is set up.
        val event = of("bind_gift_popup_received")
        event.putInt("level", 2)
        event.track()

        val user = UserInfoDataProvider.ensureAndGetUser(toUid)
        // 加载自己头像
        AvatarBinder.bindAvatar(binding.imgAvatarLeft, UserSession.instance.user, 33, true, 1, R.color.colorWhiteNinetyOpacity, false)
        // 加载好友头像
        AvatarBinder.bindAvatar(binding.imgAvatarRight, user, 33, true, 1, R.color.colorWhiteNinetyOpacity, false)

        binding.tvHeartText.setText(text)


        // A value of 1 gives the common OK label, and any other value, including 0 or null, gives
        // the continue label.
        if (depthStatus==1){
            binding.tvContinue.setText(getString(R.string.common_ok))
        }else{
            binding.tvContinue.setText(AppResources.getStringRes(R.string.continue_bt_text))
        }

        /**
         * 关闭
         */
        binding.tvContinue.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
