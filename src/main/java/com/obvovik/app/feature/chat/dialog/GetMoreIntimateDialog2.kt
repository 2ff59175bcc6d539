/*
 * Shows a non-cancelable, full-screen dialog that puts one user's avatar beside another's, with
 * the button text and analytics event chosen by a depth status. The companion show method packs
 * the target uid, optional group id and status into the arguments, then adds the fragment once the
 * current activity is resumed. The lazy fields read those arguments and inflate the binding the
 * first time the view is set up. The button only dismisses the dialog, and the info icon opens a
 * separate dialog.
 */
package com.obvovik.app.feature.chat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.audio.AnalyticsTracker
import app.avatar.drawee.AvatarBinder
import app.click.setClickAction
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.engine.AppResources
import app.im.TeamCache
import app.ui.GetMoreIntimate2EventHandler
import app.ui.binding.DialogDeepRelationshipBinding
import app.support.UserSession
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R

class GetMoreIntimateDialog2 : AppDialogFragment() {
    private val toUid: String? by lazy { arguments?.getString("toUid") }
    private val groupId: String? by lazy { arguments?.getString("groupId") }
    /**
     * If arguments exist but lack the key, getInt returns 0, not null, so a missing status ends up
     * in the else branch of the when below.
     */
    private val depthStatus: Int? by lazy { arguments?.getInt("depthStatus") }
    /**
     * Inflated with no parent, at most once per fragment instance, and returned as the root from
     * onCreateView.
     */
    private val viewBinding by lazy {
        DialogDeepRelationshipBinding.inflate(layoutInflater, null, false)
    }

    companion object {
        fun show(
            toUid: String,
            groupId: String?,
            depthStatus: Int,
        ) {
            // With no current activity nothing is shown. launchWhenResumed holds the show call
            // until the activity is resumed, so the fragment is not added while its state is
            // saved.
            AppEngine.getInstance().activity?.let {
                it.lifecycleScope.launchWhenResumed {
                    GetMoreIntimateDialog2().apply {
                        arguments = Bundle().apply {
                            putString("toUid", toUid)
                            putString("groupId", groupId)
                            putInt("depthStatus", depthStatus)
                        }
                    }.show(it.supportFragmentManager, GetMoreIntimateDialog2::class.simpleName)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // Blocks both the back key and outside taps.
        this.isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Set on the dialog itself as well as the fragment flag from onCreate.
        dialog?.setCancelable(false)

        viewBinding.run {
            // For example, status 1 or 3 tracks the back event and shows the OK text, while 0, 2
            // or null tracks the front event and shows the continue text.
            when (depthStatus) {
                1, 3 -> {
                    AnalyticsTracker
                        .event("bind_rights_popup_back")
                        .putInt("level", 2)
                        .track()
                    tvContinue.text = getString(R.string.common_ok)
                }

                else -> {
                    AnalyticsTracker
                        .event("bind_rights_popup_front")
                        .putInt("level", 2)
                        .track()
                    tvContinue.text = AppResources.getStringRes(R.string.continue_bt_text)
                }
            }

            // Cached user for the group if there is one, otherwise the current user
            val selfUser = groupId?.let { TeamCache.usersById[it] }
                ?: UserSession.instance.user
            AvatarBinder.bindAvatar(ivLeftAvatar, selfUser, 56, true, 1, R.color.colorWhiteNinetyOpacity)

            val toUserInfo = UserInfoDataProvider.ensureAndGetUser(toUid)
            AvatarBinder.bindAvatar(ivRightAvatar, toUserInfo, 56, true, 1, R.color.colorWhiteNinetyOpacity)

            imgInfo.setClickAction {
                CommitmentDetailDialog.show()
            }

            tvContinue.setClickAction {
                // Allows dismissal even after the host's state has been saved, where a plain
                // dismiss would throw.
                dismissAllowingStateLoss()
            }

            // Registers an event handler with this fragment as its container.
            AppEventBus.bindContainerAndHandler(this@GetMoreIntimateDialog2, GetMoreIntimate2EventHandler(this@GetMoreIntimateDialog2))

            AnalyticsTracker
                .event("all_popup_show")
                .putString("from_scenes", "intimacy_component_popup_after")
                .track()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only delegates to the base class and does no extra cleanup.
        super.onDismiss(dialog)
    }
}
