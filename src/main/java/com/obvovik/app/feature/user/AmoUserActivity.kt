/*
 * Shows a user's profile screen. It reads the User and a source string ("from") from the launching
 * intent, wires click actions and adapters, and requests the profile from ApiUrls.userProfileUrl
 * in onCreate and again on every resume. The full-size photo pager (AvatarAdapter) and the
 * thumbnail strip (BottomAvatarAdapter) are kept in step by the strip's listener. Both adapters
 * apply the same blur rule to photos after the second. The "from" value is shared state: it is set
 * in onCreate, then decides the chatUserId query in requestUserHomePage and the ChatKind chosen in
 * gotoChatBySayHi.
 */
package com.obvovik.app.feature.user

import app.support.UserSession
import app.diff.MultiTypeAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.StringAndMmkvHelper as MmkvUtils
import app.config2.ApiUrls
import app.chat.ChatKind
import app.click.setClickAction
import com.obvovik.base.net.request.JsonEventRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import onboarding.OnboardingChatState
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.user.UserHomePageEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.app.router.Router
import com.obvovik.app.util.extension.screenWidth
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.model.User
import com.obvovik.heyo.R
import app.audio.AnalyticsTracker
import app.audio.SpaceItemDecoration
import app.ui.binding.ActivityAmoUserBinding
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.privacy.label.PersonalityLabelHolder
import app.prefs.Prefs
import app.user.home.UserHomePageEventHandler as UserHomeHandler
import app.util2.ViewUtils.setVisible

open class AmoUserActivity : AppCompatToolbarActivity() {
    val binding by lazy { ActivityAmoUserBinding.inflate(layoutInflater) }
    /**
     * Falls back to User.NOBODY when the "key_user" extra is missing or is not a User, so later
     * reads of user never see null.
     */
    val user by lazy { intent.getSerializableExtra("key_user") as? User ?: User.NOBODY }
    /**
     * Stays empty until onCreate reads the "from" extra.
     */
    private var from = ""
    val giftWallAdapter by lazy(AmoUserActivityGiftWallAdapterClosure2)
    val labelAdapter = MultiTypeAdapter<LabelsEvent.TitleLabel>()
    val avatarAdapter = AvatarAdapter()
    /**
     * Selecting a thumbnail moves the pager to the same index and scrolls the strip to it, so both
     * lists must hold photos in the same order.
     */
    val bottomAdapter = BottomAvatarAdapter(object : BottomAvatarAdapter.OnAvatarSelectedListener {
        override fun onAvatarSelected(position: Int) {
            binding.vpAvatar.currentItem = position
            binding.rvReceivedGift.scrollToPosition(position)
        }
    })
    lateinit var tag: String
    /**
     * This same object is passed to every profile request the activity builds.
     */
    val lock = Any()

    /**
     * The "from" extra is read before requestUserHomePage and the analytics event, so the first
     * request and "enter_profile_page" both carry the source.
     */
    final override fun onCreateSafelyAfterAppFinishInit(state: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(state)
        setTranslucent()
        setDarkStatusBar()
        setContentView(binding.rootLayout)
        setClickAction(binding.llHasOpenLantaRen, AmoUserActivityInitBindClosure(this))
        setClickAction(binding.toolbarBinding.buttonBack, AmoUserActivityInitBindClosure2(this))
        setClickAction(binding.toolbarBinding.buttonMore, AmoUserActivityInitBindClosure3(this))
        setClickAction(binding.imgMessage, AmoUserActivityInitBindClosure4(this))
        setClickAction(binding.imgLike, AmoUserActivityInitBindClosure5(this))
        setClickAction(binding.tvContinue, AmoUserActivityInitBindClosure6(this))
        setClickAction(binding.animaHiShort, AmoUserActivityInitBindClosure7(this))
        setClickAction(binding.animaHiLong, AmoUserActivityInitBindClosure8(this))
        setClickAction(binding.viewAddPhotoBinding.tvAddPhoto, AmoUserActivityInitBindClosure9(this))
        labelAdapter.addItemType(0, PersonalityLabelHolder::class.java, 20)
        binding.rvInterests.addItemDecoration(SpaceItemDecoration(0, 26))
        binding.rvInterests.adapter = labelAdapter
        // The continue button is shown only on the viewer's own profile, and groupOther only on
        // someone else's.
        setVisible(binding.tvContinue, user.isSelf)
        setVisible(binding.groupOther, !user.isSelf)
        // Keeps up to 9 pages on each side of the current one alive, so swiping back and forth
        // through a typical photo set does not rebind images.
        binding.vpAvatar.offscreenPageLimit = 9
        binding.vpAvatar.registerOnPageChangeCallback(UserPageChangeCallback(this))
        binding.vpAvatar.adapter = avatarAdapter
        binding.rvReceivedGift.addItemDecoration(SpaceItemDecoration(8, 0))
        binding.rvReceivedGift.adapter = bottomAdapter
        // Registers UserHomeHandler with AppEventBus, with this activity as its container.
        AppEventBus.bindContainerAndHandler(this, UserHomeHandler(this))
        user.uid
        from = intent.getStringExtra("from") ?: ""
        requestUserHomePage()
        val event = AnalyticsTracker.event("enter_profile_page")
        AnalyticsTracker.putString(event, "from", from)
        event.track()
    }

    final override fun onResume() {
        super.onResume()
        // Android calls onResume after onCreate, so the profile is requested again on the first
        // launch and on every return to the screen.
        requestUserHomePage()
    }

    fun requestUserHomePage() {
        val user = this.user ?: return
        // The match is a case-insensitive substring test, so "IM_list" and "chat_top" both count,
        // and so does "time", because it contains "im".
        val chatUserId = from.contains("chat", true) || from.contains("im", true)
        // Sends OnboardingChatState.chatUid only for chat-related sources. Otherwise it sends null.
        val source = if (chatUserId) OnboardingChatState.chatUid else null
        val uid = user.uid
        // This is null when the intent has no "group_id" extra.
        val groupId = intent.getStringExtra("group_id")
        JsonEventRequest(lock, UserHomePageEvent::class.java).apply {
            requestData.apply {
                setRequestUrl(ApiUrls.userProfileUrl)
                addQueryData("uid", uid)
                addQueryData("groupId", groupId)
                addQueryData("chatUserId", source)
                addQueryData("from", from)
            }
        }.enqueue()
    }

    final override fun onDestroy() {
        super.onDestroy()
    }

    final override fun onStop() {
        super.onStop()
    }

    /**
     * Binds each photo URL as a full-width square page, because the height is screenWidth() * 1.
     */
    class AvatarAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_avatar, null) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val view = holder.getView<SimpleDraweeView>(R.id.imgAvatar)
            val builder = ImageLoadParam.Builder().apply {
                width = screenWidth()
                height = screenWidth() * 1
            }
            // Male users without photo access get a border effect on photos after the second
            val userLocked = MmkvUtils.readDefaultBoolean("defaultMMKV(...)", "key_user_lock", false)
            // The gender check reads the logged-in user from UserSession, not the profile being
            // viewed. All three conditions must hold for the blur to apply.
            val needBorder = UserSession.instance.user.isMale && !userLocked &&
                !MMKV.defaultMMKV().getBoolean(Prefs.PrefKeys.canAccessMorePhotoKey, false)
            // The test is layoutPosition > 1, so positions 0 and 1 always stay clear. With five
            // photos, pages 2, 3 and 4 get IterativeBoxBlurPostProcessor with 6 iterations at
            // radius 12.
            if (needBorder && holder.layoutPosition > 1) {
                builder.border = IterativeBoxBlurPostProcessor(6, 12)
            }
            AvatarBinder.applyRequest(
                view,
                builder.setAvatar(item).build()
            )
        }
    }

    class BottomAvatarAdapter(val listener: OnAvatarSelectedListener) :
        BaseQuickAdapter<BottomAvatarAdapter.AvatarItem, BaseViewHolder>(
            R.layout.item_avatar_bottom,
            null
        ) {
        /**
         * selected controls only the visibility of the stroke view around the thumbnail.
         */
        class AvatarItem(val avatar: String, var selected: Boolean)

        override fun convert(holder: BaseViewHolder, item: AvatarItem) {
            val stroke = holder.getView<View>(R.id.stroke)
            val imgAvatar = holder.getView<SimpleDraweeView>(R.id.imgAvatar)
            val builder = ImageLoadParam.Builder().apply {
                // Male users without photo access get a border effect on photos after the second
                val userLocked = MmkvUtils.readDefaultBoolean("defaultMMKV(...)", "key_user_lock", false)
                val needBorder = UserSession.instance.user.isMale && !userLocked &&
                    !MMKV.defaultMMKV().getBoolean(Prefs.PrefKeys.canAccessMorePhotoKey, false)
                // Uses the same rule as AvatarAdapter, so a bordered thumbnail lines up with its
                // bordered full-size page. The thinner IterativeBoxBlurPostProcessor(3, 3) fits the smaller
                // thumbnail.
                if (needBorder && holder.layoutPosition > 1) {
                    border = IterativeBoxBlurPostProcessor(3, 3)
                }
                setCornerRadius(6f)
                setAvatar(item.avatar)
            }.build()
            /**
             * The stroke marks the thumbnail whose page is currently shown.
             */
            setVisible(stroke, item.selected)
            AvatarBinder.applyRequest(
                imgAvatar,
                builder
            )
            /**
             * Each bind attaches a new click action that carries this adapter and the holder, so
             * the position is read from the holder when the click happens.
             */
            setClickAction(imgAvatar, AmoUserActivityBottomAvatarAdapterConvertClosure(this, holder))
        }

        /**
         * Afterwards exactly one item is selected. A position outside data throws, and
         * notifyDataSetChanged rebinds every thumbnail so the old stroke is cleared.
         */
        fun selectItem(position: Int) {
            data.forEach { it.selected = false }
            data[position].selected = true
            notifyDataSetChanged()
        }

        interface OnAvatarSelectedListener {
            fun onAvatarSelected(position: Int)
        }
    }

    companion object {
        const val defaultIndex = 0

        @JvmStatic
        fun gotoChatBySayHi(activity: AmoUserActivity) {
            // Sources that aren't listed, including an empty from, open the chat as ChatKind.ChatCard.
            val chatKind = when (activity.from) {
                "visitor" -> ChatKind.ChatVisit
                "im_top" -> ChatKind.ChatMeLike
                "whoLikesMe" -> ChatKind.ChatWhoLikeMe
                else -> ChatKind.ChatCard
            }
            // The chat is opened for the profile's uid, and the success callback receives this
            // activity.
            Router.instance.gotoChat(
                uid = activity.user.uid,
                createFrom = chatKind,
                onSuccess = AmoUserActivityInitBindGotoChatActivityBySayHiClosure(activity)
            )
        }
    }
}
