/*
 * Shows a full-screen dialog telling the user that another user liked or replied to them, with
 * that user's avatar as the background and a button that opens a chat. The companion show checks
 * that the app is in the foreground, waits until the current activity is resumed, and passes the
 * entity to a new dialog as a Serializable argument. The fragment reads that argument lazily when
 * its view is built, sets the texts and the visible button by type, loads the avatar, and wires
 * both buttons to open the chat and dismiss.
 */
package com.obvovik.app.feature.moment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.activity.AppForeground
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.click.setClickAction
import app.diff.MultiTypeAdapter
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.engine.AppResources
import app.ui.binding.WhoLikeReplyDialogBinding
import app.util2.hide
import app.util2.show
import com.obvovik.app.feature.moment.activity.UserLockPayActivity
import com.obvovik.app.feature.moment.model.LikeOrReplyUserEntity
import com.obvovik.app.router.Router
import com.obvovik.app.util.extension.screenHeight
import com.obvovik.app.util.extension.screenWidth
import com.obvovik.heyo.R

class WhoLikeOrReplyYouDialog : AppDialogFragment() {

    companion object {

        /**
         * Does nothing when the app is in the background or there is no current activity.
         * launchWhenResumed suspends until that activity is resumed, so the dialog appears only
         * once it is back on screen.
         */
        fun show(likeOrReplyUserEntity: LikeOrReplyUserEntity) {
            if(!AppForeground.instance.isForeground()) {
                return
            }

            AppEngine.getInstance().activity?.let { activity ->
                activity.lifecycleScope.launchWhenResumed {
                    // These checks run after the wait because the activity can finish while
                    // suspended. A UserLockPayActivity never hosts this dialog.
                    if(activity.isFinishing || activity.isDestroyed || activity is UserLockPayActivity) {
                        return@launchWhenResumed
                    }

                    val dialog = WhoLikeOrReplyYouDialog()
                    dialog.arguments = Bundle().also {
                        it.putSerializable("likeOrReplyUserEntity", likeOrReplyUserEntity)
                    }
                    dialog.show(activity.supportFragmentManager, "NewUserTaskGiftDialog")
                }
            }
        }
    }

    /**
     * The key must match the one written in show.
     */
    private val likeOrReplyUserEntity: LikeOrReplyUserEntity? by lazy {
        arguments?.getSerializable("likeOrReplyUserEntity") as LikeOrReplyUserEntity
    }

    init {
        MultiTypeAdapter<Any>()
    }

    /**
     * Built on first access from onCreateView, and later reads return the same binding.
     */
    private val viewBinding: WhoLikeReplyDialogBinding by lazy {
        WhoLikeReplyDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val binding = viewBinding
        // Without an entity, nothing is bound and the layout shows as inflated.
        val likeOrReplyUserEntity = likeOrReplyUserEntity ?: return

        // A type other than "like" or "reply" leaves the texts and the visibility of both buttons
        // as the layout defines them.
        if(likeOrReplyUserEntity.type == "like") {
            binding.typeText.text = AppResources.getStringRes(R.string.who_like_you_she_like_you)
            binding.descText.text = AppResources.getStringRes(R.string.try_to_say_hi)
            binding.hiManImage.show()
            binding.goCheckText.hide()
        } else if(likeOrReplyUserEntity.type == "reply") {
            binding.typeText.text = AppResources.getStringRes(R.string.who_like_you_she_replied_you)
            binding.descText.text = AppResources.getStringRes(R.string.go_check_what_she_say)
            binding.hiManImage.hide()
            binding.goCheckText.show()
        }
        val loadParam = ImageLoadParam.Builder()
            .url(likeOrReplyUserEntity.user.avatar)
            .apply {
                // The avatar is requested at the sizes from screenWidth and screenHeight because it
                // fills the dialog background.
                width = screenWidth()
                height = screenHeight()
            }
            .build()
        AvatarBinder.applyRequest(binding.background, loadParam)

        // For "like", only this button is shown, and for "reply", only goCheckText. Each passes
        // its own type to openChat and then dismisses the dialog.
        binding.hiManImage.setClickAction {
            Router.instance.openChat(likeOrReplyUserEntity.user.uid, "", "like", null)
            dismiss()
        }

        binding.goCheckText.setClickAction {
            Router.instance.openChat(likeOrReplyUserEntity.user.uid, "", "reply", null)
            dismiss()
        }
    }

}
