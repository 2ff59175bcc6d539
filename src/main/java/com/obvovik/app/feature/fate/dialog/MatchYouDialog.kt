/*
 * Shows a full-screen match popup with the avatars of two users and a button that opens a chat
 * with the second user. The static show method first checks that the app is in the foreground. It
 * then waits until the current activity is resumed, stores both users in the fragment arguments
 * and adds the dialog. The fragment reads the users back lazily from those arguments, logs a show
 * event, binds both avatars and wires the two buttons. The arguments must be set before either
 * lazy user property is first read.
 */
package com.obvovik.app.feature.fate.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.activity.AppForeground
import app.audio.AnalyticsTracker
import app.audio.AnalyticsTracker.putString
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.chat.ChatKind
import app.click.setClickAction
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.ui.binding.MatchDialogBinding
import com.obvovik.app.router.Router
import com.obvovik.base.model.User
import com.obvovik.heyo.R

class MatchYouDialog: AppDialogFragment() {

    companion object {
        fun show(
            fromUser: User,
            toUser: User,
        ) {
            // Returning here when the app is in the background means no popup is queued to appear
            // later, when the user comes back.
            if (!AppForeground.instance.isForeground()) {
                return
            }
            AppEngine.instance.getActivity()?.apply {
                // launchWhenResumed holds the show until the activity is resumed, so the fragment
                // transaction is not committed after the activity state has been saved.
                lifecycleScope.launchWhenResumed {
                    MatchYouDialog().apply {
                        val params = Bundle()
                        params.putSerializable("fromUser", fromUser)
                        params.putSerializable("toUser", toUser)
                        arguments = params
                    }.show(
                        supportFragmentManager,
                        MatchYouDialog::class.java.simpleName
                    )
                }
            }
        }
    }

    val fromUser by lazy {
        // The cast throws if the arguments are missing or hold no User under this key, so the
        // dialog must be created through show.
        arguments?.getSerializable("fromUser") as User
    }

    val toUser by lazy {
        arguments?.getSerializable("toUser") as User
    }

    val viewBinding by lazy {
        // Inflated once, on first access, so that onCreateView and the later binding code work on
        // the same view tree.
        MatchDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // style 1: dialog without a title
        setStyle(1, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.rootLayout
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {

        AnalyticsTracker.newEvent("all_popup_show").apply {
            putString("from_scenes", "match")
            putString("to_uid", toUser.uid)
            putString("from_uid", fromUser.uid)
            track()
        }

        viewBinding.apply {

            // Both avatars are requested with the same width, height and corner radius, so the two
            // images match.
            AvatarBinder.applyRequest(
                imgLeft,
                ImageLoadParam.Builder().run {
                    this.url(fromUser.avatar)
                    this.width(144)
                    this.height(196)
                    this.radius(8f)
                    build()
                }
            )

            AvatarBinder.applyRequest(
                imgRight,
                ImageLoadParam.Builder().run {
                    this.url(toUser.avatar)
                    this.width(144)
                    this.height(196)
                    this.radius(8f)
                    build()
                }
            )

            tvChatNow.setClickAction {
                AnalyticsTracker.newEvent("all_popup_btn_click").apply {
                    putString("from_scenes", "match")
                    putString("btn_type", "swipe_more")
                    putString("to_uid", toUser.uid)
                    putString("from_uid", fromUser.uid)
                    track()
                }
                AppEngine.instance.getActivity()?.apply {
                    // Navigation is skipped when the activity is finishing or destroyed, but the
                    // dialog is still dismissed below in either case.
                    if (!isFinishing && !isDestroyed) {
                        Router.instance.gotoChat(
                            uid = toUser.uid,
                            createFrom = ChatKind.ChatLikeEachOther,
                        )
                    }
                }
                dismiss()
            }

            tvSwipeMore.setClickAction(
                MatchYouDialogInitBindClosure1x2(this@MatchYouDialog)
            )
        }
    }
}
