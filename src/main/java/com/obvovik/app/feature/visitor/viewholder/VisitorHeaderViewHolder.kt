/*
 * Binds a UserProfileItem to an avatar tile in the visitor list and handles clicks on that avatar.
 * createView inflates the layout and fills the lateinit views, so it must run before showData.
 * showData loads the avatar, blurred when hideView is set, and shows the online marker. It also
 * stores the item as the avatar's tag. The click listener reads that tag back, hands the user to
 * WhoLikesMeHandler and records a tracking event.
 */
package com.obvovik.app.feature.visitor.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio.of
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import app.click.getTag
import app.click.setClickListener
import app.click.setTag
import app.diff.BaseItemHolder
import app.engine.AppEngine
import app.ui.click.ViewClickListener
import app.user.profile.UserProfileItem
import app.util2.ViewUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.feature.likes.WhoLikesMeHandler
import com.obvovik.app.router.Router
import com.obvovik.heyo.R
import com.obvovik.heyo.R.id as ViewIds

class VisitorHeaderViewHolder: BaseItemHolder<Any>() {


    lateinit var imgOnline: View
    lateinit var avatar: SimpleDraweeView
    /**
     * A single listener is reused for every bind and holds no item of its own; it reads the
     * current item from the avatar's tag at click time.
     */
    private val onItemClickListener: OnItemClickListener = OnItemClickListener()

    override fun createView(inflater: LayoutInflater, group: ViewGroup): View {
        val root = inflater.inflate(R.layout.item_visitor_repeatedly , group,  false)
        this.avatar =
            root.findViewById<SimpleDraweeView>(ViewIds.imgAvatar)
        this.imgOnline = root.findViewById(ViewIds.imgOnLine)
        this.avatar.setClickListener(onItemClickListener)
        return root
    }

    override fun showData(pos: Int, data: Any) {
        // Callers must pass a non-null UserProfileItem: any other type fails this cast, and null
        // fails the !! below.
        val uIv = data as UserProfileItem?
        AvatarBinder.applyRequest(
            this.avatar,
            ImageLoadParam.Builder().url(uIv!!.user.avatar).apply {
                width(96)
                height(120)
                // 未解锁时模糊显示
                if (uIv.hideView) {
                    blur = IterativeBoxBlurPostProcessor(6, 12)
                }
                radius(16f)
            }.build()
        )
        // The listener reads this tag, so it is set on every bind; otherwise a reused view would
        // act on the user bound before.
        setTag(this.avatar, uIv)
        ViewUtils.setVisible(this.imgOnline, uIv.onlineInfo.online)
    }


    class OnItemClickListener: ViewClickListener() {
        override fun onClickDebounce(v: View) {
            // Clicks are ignored when the avatar has no UserProfileItem tag or when no activity is
            // available.
            val item = getTag(v) as UserProfileItem? ?: return
            val activity = AppEngine.getInstance().activity ?: return

            // The callback looks up the activity again and skips the Router call if there is none
            // by then.
            WhoLikesMeHandler.handleItemClick2(activity, item.user.uid, "visitor") {
                Router.getInstance()
                    .openEditInfo(AppEngine.getInstance().activity ?: return@handleItemClick2, item.user, "visitor")
            }

            // Tracking runs after handleItemClick2 returns, whatever it chose; unlock is true only
            // for items without hideView.
            val bundle = of("click_like_action")
            bundle.putString("from", "visitor")
            bundle.putString("toUid", item.user.uid)
            bundle.putBoolean("unlock", !item.hideView)
            bundle.track()
        }
    }

}
