/*
 * Binds a list of user events into profile cards, filling each card's photo, name, labels,
 * paid-content pager and gift wall in onBindViewHolder. Each bind also records the event in
 * lastEvent and the binding in bindingRef, and the like, dislike and say-hi handlers act on those
 * two fields rather than on the tapped holder. The style field chooses between two modes. In
 * UserProfile mode a like toggles the heart icon and a dislike finishes the host activity. In any
 * other mode both swing the card away, then report the choice and rebind position 0.
 */
package com.obvovik.heyo.feature.main.slide.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.constants.from.PageFrom
import com.obvovik.app.event.user.BaseUserInfoEvent
import com.obvovik.app.feature.gift.model.GiftWallItemModel
import com.obvovik.app.router.Router
import com.obvovik.app.util.extension.dp
import com.obvovik.app.widget.AmoOnlineView
import com.obvovik.app.widget.animator.ViewPager2ViewHeightAnimator
import com.obvovik.heyo.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.support.UserSession
import app.ui.reset.ResetAnimatorListener
import app.ui.reset.ResetCallback
import app.chat.ChatKind
import app.ui.binding.ItemUserHomeGiftWallBinding
import app.ui.binding.SlideCardBinding
import app.util2.findActivity
import app.util2.hide
import app.util2.setGone
import app.util2.setVisible
import app.util2.show
import gift.GiftWallAdapter
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import imageconfig.ImageDefaults
import indicator.ViewPager2Helper
import app.beauty3.TabClickListener as CardClickListener
import listeners.PhotoClickListener
import app.engine.AppResources
import ui.slide.label.LabelAdapter
import ui.slide.label.ProfileMediaPagerAdapter
import ui.slide.label.CardListClickListener
import ui.slide.label.ScrollSyncListener
import tasks.ScrollViewTask
import java.lang.ref.WeakReference
import java.util.ArrayList

class SlideCardAdapter(
    val context: Context,
    val listener: CardActionListener?,
) : RecyclerView.Adapter<SlideCardAdapter.CardViewHolder>() {

    /**
     * Backing data; when null the adapter reports zero items and onBindViewHolder returns before
     * touching the view.
     */
    var events: List<BaseUserInfoEvent>? = null
    /**
     * Source page key, used three ways: it hides the bottom buttons for video-match history, it
     * suppresses the paid section when equal to "card", and onSayHiClick maps it to a ChatKind.
     */
    var from: String? = null

    /**
     * UserProfile changes both the bound layout and the click behaviour; every other value takes
     * the dismiss-animation path.
     */
    var style: CardStyle = CardStyle.Default
    /**
     * Mirrors the drawable currently set on btnLike, so handleLikeClick can tell the liked state
     * from this field instead of reading the view.
     */
    var likeIconRes: Int = R.drawable.ic_slide_card_like
    /**
     * Event of the most recent bind; the say-hi and like callbacks report this one.
     */
    var lastEvent: BaseUserInfoEvent? = null
    /**
     * Held weakly; the handlers return silently once the binding has been collected.
     */
    var bindingRef: WeakReference<SlideCardBinding>? = null
    /**
     * When false, the like and dismiss paths call onDisabledClick and do nothing else.
     */
    var animEnabled: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = SlideCardBinding.inflate(LayoutInflater.from(context), parent, false)
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val binding = holder.binding
        val event = events?.get(position) ?: return

        // Clears the recycled image before the new request so the previous user's photo is not
        // shown while loading.
        binding.ivMain.setImageBitmap(null)
        binding.ivMain.setImageDrawable(null)

        val nestedScrollView = binding.nestedScrollView
        // Recycled holders keep their scroll offset, so each card starts at the top.
        nestedScrollView.scrollTo(0, 0)

        // 视频匹配历史记录不显示底部按钮
        if (from == PageFrom.VIDEO_MATCH_HISTORY.value) {
            binding.groupBottomBtn.hide()
        } else {
            binding.groupBottomBtn.show()
        }
        val photoUrl = event.user.avatar

        binding.tvReport.setOnClickListener(CardListClickListener(this, event))

        binding.btnSayHi.setOnClickListener(CardClickListener(this, 3))

        binding.ivSayHi.setOnClickListener {
            onSayHiClick()
        }

        binding.ivMain.setOnClickListener(PhotoClickListener(this, photoUrl, 1))

        binding.btnLike.setOnClickListener {
            handleLikeClick(true)
        }

        binding.btnDislike.setOnClickListener {
            handleLikeClick(false)
        }

        binding.nestedScrollView.setOnScrollChangeListener(ScrollSyncListener(binding, this))

        // Only UserProfile has special setup; the default style keeps the layout as inflated.
        when (style) {
            CardStyle.UserProfile -> {
                binding.tvUserId.text = "ID : ${event.user.uid}"
                binding.tvUserId.visibility = View.VISIBLE
                binding.tvReport.visibility = View.GONE
                binding.ivSayHi.visibility = View.GONE
                binding.cardRoot.setCardBackgroundColor(Color.WHITE)
                binding.rootLayout.setBackgroundResource(R.drawable.shape_white_top_22dp)
                // The starting icon follows event.like and is copied into likeIconRes so a later
                // tap knows whether the card is already liked.
                val likeRes =
                    if (event.like) R.drawable.ic_slide_card_like_yes else R.drawable.ic_slide_card_like
                binding.btnLike.setImageResource(likeRes)
                likeIconRes = likeRes

                // Assumes cardRoot's parent gives MarginLayoutParams, otherwise the cast throws.
                val lp = binding.cardRoot.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(16.dp, 0, 16.dp, 16.dp)
                binding.cardRoot.layoutParams = lp

                // On the signed-in user's own profile the bottom buttons stay hidden.
                if (event.user.uid == UserSession.instance.user.uid) {
                    binding.groupBottomBtn.hide()
                }
            }

            else -> {
            }
        }
        // Posted so the task runs after the pending layout pass of the scroll view.
        nestedScrollView.post(ScrollViewTask(binding, nestedScrollView, 10))
        // 头像、性别、在线时间、距离
        val img = photoUrl
        val builder = ImageLoadParam.Builder().url(img)
        // RGB_565 stores two bytes per pixel and no alpha, halving memory against ARGB_8888.
        builder.bitmapConfig = Bitmap.Config.RGB_565
        builder.placeholder(ImageDefaults.PLACEHOLDER)
        builder.fallbackImageRes = ImageDefaults.ERROR
        AvatarBinder.applyRequest(binding.ivMain, builder.build())

        binding.tvNameAndSex.text = event.user.name
        binding.tvAge.text = "," + event.age
        // 昵称渐变
        if (event.nameColor) {
            // 应用渐变效果到TextView
            val width = binding.tvNameAndSex.text.length * binding.tvNameAndSex.textSize
            val textShader: Shader = LinearGradient(
                0f, 0f, width, 0f,
                AppResources.getColor(R.color.color_3C8AFF),
                AppResources.getColor(R.color.color_FF48CC),
                Shader.TileMode.REPEAT
            )
            binding.tvNameAndSex.paint?.shader = textShader
        }
        AmoOnlineView.bindOnlineInfo(binding.tvOnlineTime, event.onlineInfo)
        binding.tvLocationDesc.text = event.distance

        // Vip 标签
        binding.imgVipLabel.setVisible(event.vipType.isNotEmpty())
        // 简介
        binding.tvDesc.text = event.soliloquy
        binding.tvDescFull.text = event.soliloquy
        // The description group collapses when the soliloquy is empty.
        binding.groupDesc.visibility =
            if (event.soliloquy.isEmpty()) View.GONE else View.VISIBLE
        // 用户相册、兴趣
        binding.rvPhotos.setGone(event.albumPhotos.isEmpty() && event.interestsLabel.isEmpty())
        binding.rvPhotos.adapter = CardPhotoAndInterestAdapter(
            context,
            event.user,
            (event.albumPhotos ?: ArrayList()),
            event.interestsLabel,
            style
        )
        // 想找到好朋友
        val isEmpty = event.lookingForLabel.isEmpty()
        // Title and list are hidden together when there are no looking-for labels.
        binding.tvLook.setGone(isEmpty)
        binding.rvLook.setGone(isEmpty)
        binding.rvLook.adapter = LabelAdapter(
            context,
            event.lookingForLabel,
            style
        )

        // PPV 付费内容
        if (event.showPpv && from != "card") {

            val titleList = listOf("Photos", "Videos")
            binding.tvPrivateContent.show()
            binding.llPrivateContent.show()
            binding.groupBottomBtn.hide()

            val navigator = CommonNavigator(context)
            navigator.isAdjustMode = false
            // Indicator tabs come from the same titleList as the pager pages, so tab index equals
            // page index.
            navigator.adapter = SlideCardAdapterInitPrivateContentIndicatorClosure(titleList, binding)
            binding.indicatorPrivateContent.navigator = navigator

            val animHeight = ViewPager2ViewHeightAnimator()
            animHeight.pager = binding.vpPrivateContent
            animHeight.scrollView = binding.nestedScrollView
            // With two pages, a limit of 1 keeps both pages created.
            binding.vpPrivateContent.offscreenPageLimit = 1

            val pageAdapter = ProfileMediaPagerAdapter(
                titleList,
                event,
                context
            )
            binding.vpPrivateContent.adapter = pageAdapter
            // Keeps the indicator selection and the pager page in step in both directions.
            ViewPager2Helper.bind(
                binding.indicatorPrivateContent,
                binding.vpPrivateContent
            )
            // With no pictures but some videos, the card opens on the "Videos" page (index 1),
            // without a smooth scroll. It is posted so it runs after the adapter is attached.
            if (event.picture.isNullOrEmpty() && !event.video.isNullOrEmpty()) {
                // 展示视频
                binding.vpPrivateContent.post {
                    binding.vpPrivateContent.setCurrentItem(1, false)
                }
            }

        } else {

            binding.tvPrivateContent.hide()
            binding.llPrivateContent.hide()
        }

        // 用户的礼物信息
        if (!event.giftWallProfile.needShow) {
            binding.llReceivedGift.hide()
            binding.rvReceivedGift.hide()
        } else {
            binding.llReceivedGift.show()
            binding.rvReceivedGift.show()
            // This click reports the event captured in this bind, unlike the buttons that read
            // lastEvent.
            binding.llReceivedGift.setOnClickListener {
                listener?.onCardClick(event)
            }
            binding.tvReceivedGiftDesc.text = event.giftWallProfile.title
            binding.tvReceivedGift.text = event.giftWallProfile.giftWallLightUp
            val adapter: BaseQuickAdapter<GiftWallItemModel, ViewBindingHolder<ItemUserHomeGiftWallBinding>> =
                GiftWallAdapter()
            adapter.setList(event.giftWallProfile.giftWallGift)
            binding.rvReceivedGift.adapter = adapter
        }
        // Stored last so the handlers below target the card bound most recently.
        lastEvent = event
        this.bindingRef = WeakReference(binding)
    }

    /**
     * Uses lastEvent, so it does nothing before the first bind. If accost is set, the source maps
     * to a chat kind; for example, "visitor" gives ChatVisit, and null or an unlisted value gives
     * ChatCard. Otherwise openChat is called with empty extra fields.
     */
    fun onSayHiClick() {
        val event = lastEvent
        event ?: return
        if (event.accost) {
            val value = from
            val chatKind = if (value != null) when (value) {
                "visitor" -> ChatKind.ChatVisit
                "whoLikesMe" -> ChatKind.ChatWhoLikeMe
                "im_top" -> ChatKind.ChatMeLike
                else -> ChatKind.ChatCard
            } else ChatKind.ChatCard
            val card = event
            val router = Router.instance
            router.gotoChat(
                card.user.uid,
                chatKind,
                onSuccess = SlideCardAdapterOnSayHiClickSayHiClosure(event)
            )
        } else {
            val router = Router.instance
            router.openChat(event.user.uid, "", "", null)
        }
        // Runs right after the navigation request on both branches, without waiting for onSuccess.
        listener?.onSayHiDone(event)
    }

    override fun getItemCount(): Int {
        return events?.size ?: 0
    }


    interface CardActionListener {

        fun onLikeChanged(event: BaseUserInfoEvent, like: Boolean)

        fun onSayHiDone(event: BaseUserInfoEvent)

        fun onCardClick(event: BaseUserInfoEvent)

        fun onDisabledClick()
    }

    /**
     * The item view is rootLayout, which is also the view that animateDismiss rotates and fades.
     */
    inner class CardViewHolder(val binding: SlideCardBinding) : RecyclerView.ViewHolder(binding.rootLayout)


    /**
     * Only a like in UserProfile style checks animEnabled here; the profile dislike always tries
     * to finish the activity, and the other styles defer the check to animateDismiss.
     */
    fun handleLikeClick(isLike: Boolean) {
        when (style) {
            CardStyle.UserProfile -> {
                if (isLike) {
                    if (!animEnabled) {
                        listener?.onDisabledClick()
                        return
                    }
                    val binding = bindingRef?.get() ?: return
                    // A second like on an already liked card is ignored, so in this mode the like
                    // cannot be undone.
                    val alreadyLike = likeIconRes == R.drawable.ic_slide_card_like_yes
                    // 已经点赞过则不再处理
                    if (alreadyLike) return
                    // Because the liked case returned above, currentLike is true from here on: the
                    // icon becomes like_yes and the scale starts at 0.95.
                    val currentLike = likeIconRes != R.drawable.ic_slide_card_like_yes
                    val likeRes =
                        if (currentLike) R.drawable.ic_slide_card_like_yes else R.drawable.ic_slide_card_like
                    binding.btnLike.setImageResource(likeRes)
                    likeIconRes = likeRes
                    // 默认点击后的效果
                    val imageView = binding.btnLike
                    // 设置初始缩放状态
                    imageView.scaleX = if (currentLike) 0.95f else 1.05f
                    imageView.scaleY = if (currentLike) 0.95f else 1.05f

                    // 创建动画集
                    val animatorSet = AnimatorSet()

                    // 设置缩放动画
                    val scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f)
                    val scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f)

                    // 同时播放缩放动画
                    animatorSet.duration = 150
                    animatorSet.interpolator = AccelerateInterpolator()
                    animatorSet.play(scaleXAnimator).with(scaleYAnimator)

                    // 启动动画
                    animatorSet.start()
                    // The icon and animation update even with no listener; only the callback is
                    // skipped.
                    listener ?: return
                    // 点赞取消点赞
                    listener.onLikeChanged(lastEvent ?: return, currentLike)
                } else {
                    // Dislike in profile mode closes the activity owning the card's view, or does
                    // nothing if the binding or activity is gone.
                    bindingRef?.get()?.rootLayout?.let {
                        // 点击X回到上一个页面
                        it.findActivity()?.finish()
                    } ?: return
                }
            }

            else -> {
                // Every non-profile style swipes the card away for both like and dislike.
                animateDismiss(isLike)
            }
        }
    }

    /**
     * Rotates the card 90 degrees and slides it one card width to the right for a like. A dislike
     * does the mirror to the left, fading to half alpha in both cases.
     */
    fun animateDismiss(like: Boolean) {
        if (!animEnabled) {
            listener?.onDisabledClick()
            return
        }
        val binding = bindingRef?.get() ?: return
        val rootLayout = binding.rootLayout
        // 动画完成时要执行的操作
        val callback: ResetCallback = object : ResetCallback {
            override fun onReset() {
                // 调用点赞回调
                listener?.let {
                    it.onLikeChanged(lastEvent ?: return, like)
                }
                notifyItemChanged(0)
            }
        }

        // 创建动画
        var right = rootLayout.width.toFloat()
        var startRotation: Int
        if (like) {
            // 喜欢
            startRotation = 90
            rootLayout.pivotX = rootLayout.width.toFloat()
            rootLayout.pivotY = rootLayout.height.toFloat()
        } else {
            // 不喜欢
            startRotation = -90
            rootLayout.pivotY = rootLayout.height.toFloat()
            rootLayout.pivotX = 0f
            right = -right
        }
        val animatorSet = AnimatorSet()

        // 设置旋转动画
        val rotateAnimator =
            ObjectAnimator.ofFloat(rootLayout, "rotation", startRotation.toFloat())

        // 设置平移动画
        val translateXAnimator = ObjectAnimator.ofFloat(rootLayout, "translationX", right)

        // 设置透明度动画
        val alphaAnimator = ObjectAnimator.ofFloat(rootLayout, "alpha", 0.5f)

        // 同时播放旋转、平移和透明度动画
        animatorSet.duration = 400
        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.play(rotateAnimator)
            .with(translateXAnimator)
            .with(alphaAnimator)
            .with(alphaAnimator)

        // Passes rootLayout together with the callback to the listener before starting, so it is
        // attached for the end of the animation.
        animatorSet.addListener(ResetAnimatorListener(rootLayout, callback))
        animatorSet.start()
    }
}
