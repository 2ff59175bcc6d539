/*
 * A match screen that shows the current user's avatar beside the avatar of the user in the toUid
 * extra. The from extra picks the button label and the chat source tag: goldVip gives Say Hi and
 * sayHi, and videoEnd gives Chat Now and likeYouPage. Any other value keeps the layout's label,
 * and the button then only closes the screen.
 */
package com.obvovik.heyo.feature.match

import android.os.Bundle
import app.avatar.drawee.bindAvatar
import app.click.setClickAction
import app.support.UserSession
import app.ui.binding.ActivityLikesYouBinding
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.main.MatchEvent
import com.obvovik.app.router.Router
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import event.video.VideoInfoEventHandler
import extras.getExtraString

class LikesYouActivity : AppCompatToolbarActivity() {
    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    private val binding by lazy {
        ActivityLikesYouBinding.inflate(layoutInflater)
    }

    private val toUid by lazy {
        intent.getExtraString("toUid")
    }

    val mFrom by lazy {
        intent.getExtraString("from")
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setTranslucent()
        setLightStatusBar()

        // The lazy binding is inflated on this first access and becomes the content view.
        setContentView(binding.root)


        binding.run {
            if (mFrom == "goldVip") {
                tvSayHi.text = "Say Hi"
            } else if (mFrom == "videoEnd") {
                tvSayHi.text = "Chat Now"
            }
            imgLeft.bindAvatar(UserSession.instance.user, 120, true, 1, R.color.colorWhiteNinetyOpacity)
            imgRight.bindAvatar(UserInfoDataProvider.ensureAndGetUser(toUid), 120, true, 1, R.color.colorWhiteNinetyOpacity)
            // Back finishes the screen and then posts a MatchEvent so listeners learn the match
            // screen was left.
            imgBack.setClickAction {
                finish()
                MatchEvent().post()
            }
            tvSayHi.setClickAction {
                if (mFrom== "goldVip"){
                    Router.instance.openChat(toUid,"","sayHi", null);
                }else if (mFrom== "videoEnd") {
                    Router.instance.openChat(toUid, "", "likeYouPage", null);
                }
                finish()
            }
        }


        // Registers this activity as the container for a video info event handler on the app event
        // bus.
        AppEventBus.bindContainerAndHandler(this, VideoInfoEventHandler())


    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
