/*
 * Fills the views of one swipe-card from a list of recommendation cards. bindData takes cards[i],
 * sets the header, the action icons and two flexbox label lists, and hooks a photo ViewPager2 up
 * to AvatarAdapter and a row of indicator dots from IndicatorAdapter. updateCardViews picks which
 * of the online, location, description and label views appear for the card's photo count and the
 * current page. It runs once at bind with position 0 and again from the pager's page callback. The
 * photo blur and the "add photo" overlay use the same test: a male session user with key_user_lock
 * and canAccessMorePhotoKey both unset, from the third photo onward.
 */
package com.obvovik.app.view.swipecardsview

import app.support.UserSession
import app.user.menu.ActionItem
import app.user.menu.BlockAction
import app.user.menu.ReportAction
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.StringAndMmkvHelper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.click.click
import app.click.getTag
import app.click.setTag
import com.android.billingclient.api.AppLog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.temp.RecommendCardListEvent
import com.obvovik.app.util.extension.screenWidth
import com.obvovik.app.widget.AmoOnlineView
import com.obvovik.app.widget.UnScrollableFlexboxLayoutManager
import com.obvovik.base.view.list.SafeGridLayoutManager
import com.obvovik.heyo.R
import app.audio.LinkSpanUtils
import app.audio.Vibrations
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.label.view.LabelItemHolder
import app.ui.list.ActionDialog
import app.diff.MultiTypeAdapter
import app.prefs.Prefs
import mivitix.CardAdapter
import app.mivitix.click.NextCardClickListener
import app.mivitix.click.PreviousCardClickListener
import app.util2.ViewUtils

/**
 * Backs a CardAdapter with the cards list; context builds the layout managers and the block and
 * report actions.
 */
class TempAdapter(datas: List<RecommendCardListEvent.RecommendCard>, val context: Context) : CardAdapter<Any>() {

    /**
     * These three fields are reassigned on every bindData, so they always point at the icons of
     * the card bound most recently, not at every card.
     */
    var reduceImage: ImageView? = null
    var middleImage: ImageView? = null
    var addImage: ImageView? = null
    /**
     * This is a var, so callers can swap the list; getItemCount and bindData read whatever list is
     * current when they run.
     */
    var cards = datas
    val tag: String = "TempAdapter"
    /**
     * Read only inside bindData, so a new value reaches a card only when that card is bound again.
     */
    var sayHiLimitText: String? = null

    override fun getItemCount(): Int {
        return cards.size
    }

    /**
     * Returns early on an empty list; otherwise i must lie in 0 until cards.size, because cards[i]
     * throws for any other index.
     */
    override fun bindData(i: Int, cardview: View) {
        if (cards.isEmpty()){
            return
        }
        val card = cards[i]
        val photoViewPager = cardview.findViewById<ViewPager2>(R.id.vpPhoto)
        val viewAddPhoto = cardview.findViewById<View>(R.id.viewAddPhoto)
        val tvAddPhoto = cardview.findViewById<TextView>(R.id.tvAddPhoto)
        val indicatorRv = cardview.findViewById<RecyclerView>(R.id.rvIndicator)
        val rvLookingForLabels = cardview.findViewById<RecyclerView>(R.id.rvLookingFor)
        val rvInterestsLabels = cardview.findViewById<RecyclerView>(R.id.rvInterests)
        val tvNameAndSex = cardview.findViewById<TextView>(R.id.tvNameAndSex)
        val tvNewLabel = cardview.findViewById<ImageView>(R.id.imgNew)
        val tvVipLabel = cardview.findViewById<ImageView>(R.id.imgVipLabel)
        val tvOnlineTime = cardview.findViewById<AmoOnlineView>(R.id.tvOnlineTime)
        val tvLocationDesc = cardview.findViewById<TextView>(R.id.tvLocationDesc)
        val tvDesc = cardview.findViewById<TextView>(R.id.tvDesc)
        val imgMcall = cardview.findViewById<ImageView>(R.id.imgMessage)
        val imgWave = cardview.findViewById<ImageView>(R.id.animaHi)
        val imgReport = cardview.findViewById<ImageView>(R.id.imgReport)
        val tvSayHiLimit = cardview.findViewById<TextView>(R.id.tv_sayhi_limit)
        // All three adapters are new objects on each bind, so a reused card view never keeps the
        // lists or selection of the card it showed before.
        val indicatorAdapter = IndicatorAdapter()
        val labelAdapter = MultiTypeAdapter<Any>()
        val interestAdapter = MultiTypeAdapter<Any>()
        labelAdapter.register(0, LabelItemHolder::class.java, 10)
        interestAdapter.register(0, LabelItemHolder::class.java, 10)

        // ROW direction with WRAP makes labels run left to right and move to a new line when the
        // row is full; the interests list below gets the same setup.
        rvLookingForLabels.layoutManager = UnScrollableFlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        rvLookingForLabels.adapter = labelAdapter

        rvInterestsLabels.layoutManager = UnScrollableFlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
        }
        rvInterestsLabels.adapter = interestAdapter
        val imgLeft = cardview.findViewById<ImageView>(R.id.imgLeft)
        val imgRight = cardview.findViewById<ImageView>(R.id.imgRight)
        reduceImage = cardview.findViewById<ImageView>(R.id.imgReduce)
        middleImage = cardview.findViewById<ImageView>(R.id.imgMiddle)
        addImage = cardview.findViewById<ImageView>(R.id.imgAdd)

        // Joined with a bare comma, so a card of age 24 reads as "name,24".
        tvNameAndSex.text = card.user.name + "," + card.age

        ViewUtils.setVisible(tvNewLabel, card.newLabel)
        // The VIP badge needs vipType to be neither null nor empty.
        ViewUtils.setVisible(tvVipLabel, !card.vipType.isNullOrEmpty())

        tvOnlineTime?.let {
            AmoOnlineView.bindOnlineInfo(it, card.onlineInfo)
        }

        // Exactly one of the two icons is shown: the wave when accost is true, the message icon
        // otherwise.
        if (card.accost) {
            ViewUtils.show(imgWave)
            ViewUtils.invisible(imgMcall)
        } else {
            ViewUtils.invisible(imgWave)
            ViewUtils.show(imgMcall)
        }

        // isVisible reads the state the accost branch just set, so the limit text can appear only
        // on cards that show the wave icon and only when sayHiLimitText has non-blank content.
        if (!sayHiLimitText.isNullOrBlank() && imgWave.isVisible) {
            ViewUtils.show(tvSayHiLimit)
            tvSayHiLimit.text = sayHiLimitText
        }else{
            ViewUtils.hide(tvSayHiLimit)
        }
        tvLocationDesc.text = card.getLocationDescText()
        tvDesc.text = card.soliloquy

        // ViewPager2 keeps up to 9 pages bound on each side of the current one, so most photos
        // stay loaded while the user flips.
        photoViewPager.offscreenPageLimit = 9
        // The adapter is set before its list is filled, so the pager starts at page 0 of this
        // card's photos.
        val adapter = AvatarAdapter()
        photoViewPager.adapter = adapter
        adapter.setList(card.photos)
        // 添加指示器
        if (card.photos.size > 1) {
            ViewUtils.show(indicatorRv)
            indicatorRv.adapter = indicatorAdapter
            indicatorRv.layoutManager = SafeGridLayoutManager(context, card.photos.size)
            indicatorAdapter.setList(card.photos.mapIndexed { index, str -> RecommendCardListEvent.IndicatorBean(index == 0) })
        } else {
            ViewUtils.hide(indicatorRv)
        }


        // Label data is set here, once per bind; updateCardViews only toggles the visibility of
        // these lists and never changes what is in them.
        labelAdapter.items = card.lookingForLabel
        labelAdapter.notifyDataSetChanged()
        interestAdapter.items = card.interestsLabel
        interestAdapter.notifyDataSetChanged()
        // Position 0 matches the page a freshly set ViewPager2 adapter shows first.
        updateCardViews(card, 0, tvOnlineTime, tvLocationDesc, tvDesc, rvLookingForLabels, rvInterestsLabels)

        (photoViewPager.getTag(R.id.vpPhoto) as? ViewPager2.OnPageChangeCallback)?.let {
            photoViewPager.unregisterOnPageChangeCallback(it)
        }
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // Runs on every page change. It redoes the info layout, moves the selected dot and
            // decides whether the lock overlay shows.
            override fun onPageSelected(position: Int) {
                updateCardViews(card, position, tvOnlineTime, tvLocationDesc, tvDesc, rvLookingForLabels, rvInterestsLabels)
                if (card.photos.size > 0) {
                    // The dots are rebuilt from the current dot count. On position 2 of 4 photos
                    // they become [false, false, true, false]. With a single photo no dot list was
                    // ever set, so this maps an empty list.
                    indicatorAdapter.setList(indicatorAdapter.data.mapIndexed { index, str -> RecommendCardListEvent.IndicatorBean(index == position) })
                }
                // The overlay can show only from the third photo on and only while the lock test
                // holds; every other path hides it.
                if (position>1 ){//显示加锁
                    // Same lock condition as in AvatarAdapter: male user, the
                    // key_user_lock flag unset, and PHOTO_UNLOCKED unset. It
                    // only matters from the third photo (position > 1), matching the index check
                    // in AvatarAdapter.
                    val userLock = StringAndMmkvHelper.readDefaultBoolean("defaultMMKV(...)", "key_user_lock", false)
                    val isHiddenWithoutUnlock = UserSession.instance.user.isMale() && !userLock &&
                        !MMKV.defaultMMKV().getBoolean(Prefs.PrefKeys.canAccessMorePhotoKey, false)
                    if (isHiddenWithoutUnlock){
                        // The boolean tag on the pager means the full notifyDataSetChanged runs
                        // only the first time a locked page is reached while that tag stays true.
                        // That rebind lets AvatarAdapter work out its blur again from the current
                        // flags.
                        val tagged = getTag(photoViewPager) as Boolean?
                        if (tagged != true){
                            setTag(photoViewPager, true)
                            photoViewPager.adapter?.notifyDataSetChanged()
                        }
                        if (viewAddPhoto!=null){
                            ViewUtils.show(viewAddPhoto)
                        }
                    }else{
                        if (viewAddPhoto!=null){
                            ViewUtils.hide(viewAddPhoto)
                        }
                    }
                } else{
                    if (viewAddPhoto!=null){
                        ViewUtils.hide(viewAddPhoto)
                    }
                }
                // This second evaluation feeds only the log line below and runs for every
                // position.
                val userLock = StringAndMmkvHelper.readDefaultBoolean("defaultMMKV(...)", "key_user_lock", false)
                val isHiddenWithoutUnlock = UserSession.instance.user.isMale() && !userLock &&
                    !MMKV.defaultMMKV().getBoolean(Prefs.PrefKeys.canAccessMorePhotoKey, false)
                AppLog.logInfo(tag, "onPageSelected: $position, card: $card, hide: $isHiddenWithoutUnlock")
            }
        }
        // The callback is stored before it is registered, so the next bind of this view can find
        // it and unregister it.
        photoViewPager.setTag(R.id.vpPhoto, pageChangeCallback)
        photoViewPager.registerOnPageChangeCallback(pageChangeCallback)
        tvAddPhoto.click(TempAdapterOnBindDataClosure7)
        // setOnClickListener replaces any earlier listener, so the previous and next buttons
        // always act on this bind's pager and card view.
        reduceImage?.setOnClickListener(PreviousCardClickListener(photoViewPager, this, cardview))
        addImage?.setOnClickListener(NextCardClickListener(photoViewPager, card, this, cardview))

        // Each click handler is rebuilt with this bind's card, so a recycled view never acts on an
        // earlier card.
        middleImage?.click(TempAdapterOnBindDataClosure10(card))
        imgMcall.click(TempAdapterOnBindDataClosure(card))
        imgWave.click(TempAdapterOnBindDataClosure2(card, imgWave, tvSayHiLimit, imgMcall))
        // The menu always offers two entries, block and then report, for this card's user.
        imgReport.click {
            val ret = mutableListOf<ActionItem>()
            ret.add(BlockAction(context, Any(), card.user.uid, false))
            ret.add(ReportAction(context, card.user, "card"))
            ActionDialog.show(ret)
        }
    }

    // Vibrates and gives the view a short tilt around the Y axis
    fun shake(view: View, isLeft: Boolean) {
        Vibrations.vibrateShort()
        val animator: ObjectAnimator
        // Left turns the view to -3 degrees and right to +3 degrees, each over 150 ms, and both
        // end at 0, so the view's resting rotation is not changed.
        if (isLeft) {
            animator = ObjectAnimator.ofFloat(view, "rotationY", 0.0f, -3.0f, 0.0f)
            animator.duration = 150L
        } else {
            animator = ObjectAnimator.ofFloat(view, "rotationY", 0.0f, 3.0f, 0.0f)
            animator.duration = 150L
        }
        animator.start()
    }

    /**
     * Sorts cards by photo count (1, 2, 3, or 4 and more) and then by page, and sets which info
     * views are visible. A card with no photos matches no branch and leaves every view as it was.
     * Any view argument may be null; the ?.let and apply guards skip null views, and null views
     * also go to the ViewUtils and LinkSpanUtils calls.
     */
    fun updateCardViews(
        card: RecommendCardListEvent.RecommendCard,
        position: Int,
        tvOnlineTime: AmoOnlineView?,
        tvLocationDesc: TextView?,
        tvDesc: TextView?,
        rvLookingForLabels: RecyclerView?,
        rvInterestsLabels: RecyclerView?,
    ) {
        AppLog.d(
            "updateBottomDesc",
            "size ${card.photos.size} ,position $position"
        )
        // With one photo everything shares a single page. A soliloquy wins over both label lists.
        // Without one, interests win over lookingFor. For example, an empty soliloquy, no
        // interests and 2 lookingFor labels shows the lookingFor list and hides the interests
        // list.
        if (card.photos.size == 1) {
            tvOnlineTime?.let {
                AmoOnlineView.bindOnlineInfo(it, card.onlineInfo)
            }
            LinkSpanUtils.setTextOrHide(tvLocationDesc, card.getLocationDescText())
            LinkSpanUtils.setTextOrHide(tvDesc, card.soliloquy)
            if (card.soliloquy.isEmpty()) {
                // 无 Soliloquy 的情况
                if (card.interestsLabel.isEmpty()) {
                    ViewUtils.hide(rvInterestsLabels)
                    if (card.lookingForLabel.isNotEmpty()) {
                        ViewUtils.show(rvLookingForLabels)
                    } else {
                        ViewUtils.hide(rvLookingForLabels)
                    }
                } else {
                    ViewUtils.hide(rvLookingForLabels)
                    ViewUtils.show(rvInterestsLabels)
                }
            } else {
                // 有 Soliloquy 的情况
                ViewUtils.show(tvDesc)
                ViewUtils.hide(rvInterestsLabels)
                ViewUtils.hide(rvLookingForLabels)
            }
        } else if (card.photos.size == 2) {
            when (position) {
                0 -> {
                    // 第一张图片
                    tvOnlineTime?.let {
                        AmoOnlineView.bindOnlineInfo(it, card.onlineInfo)
                    }
                    LinkSpanUtils.setTextOrHide(tvLocationDesc, card.getLocationDescText())
                    LinkSpanUtils.setTextOrHide(tvDesc, card.soliloquy)
                    ViewUtils.hide(rvLookingForLabels)
                    ViewUtils.hide(rvInterestsLabels)
                }

                1 -> {
                    // 第二张图片
                    tvOnlineTime?.let { ViewUtils.hide(it) }
                    tvLocationDesc?.let { ViewUtils.hide(it) }
                    tvDesc?.let { ViewUtils.hide(it) }

                    // Suppose both label lists are empty on page 1. With no soliloquy, the online
                    // and location views come back. With a soliloquy, only the description shows.
                    if (card.interestsLabel.isEmpty()) {
                        if (card.lookingForLabel.isEmpty()) {
                            if (card.soliloquy.isEmpty()) {
                                tvOnlineTime?.let {
                                    AmoOnlineView.bindOnlineInfo(it, card.onlineInfo)
                                }
                                val locationDesc = card.getLocationDescText()
                                if (!TextUtils.isEmpty(locationDesc)) {
                                    tvLocationDesc?.apply {
                                        visibility = View.VISIBLE
                                        text = locationDesc
                                    }
                                } else {
                                    tvLocationDesc?.visibility = View.GONE
                                }
                            } else {
                                val soliloquy = card.soliloquy
                                if (!TextUtils.isEmpty(soliloquy)) {
                                    tvDesc?.apply {
                                        visibility = View.VISIBLE
                                        text = soliloquy
                                    }
                                } else {
                                    tvDesc?.visibility = View.GONE
                                }
                            }
                        } else {
                            rvLookingForLabels?.let { ViewUtils.show(it) }
                        }
                    } else {
                        rvInterestsLabels?.let { ViewUtils.show(it) }
                    }
                }
            }
        } else if (card.photos.size == 3) {
            when (position) {
                0 -> {
                    // 第一张图片
                    tvOnlineTime?.let {
                        AmoOnlineView.bindOnlineInfo(it, card.onlineInfo)
                    }

                    LinkSpanUtils.setTextOrHide(tvLocationDesc, card.getLocationDescText())
                    LinkSpanUtils.setTextOrHide(tvDesc, card.soliloquy)

                    // 隐藏多个视图
                    ViewUtils.hide(rvLookingForLabels)
                    ViewUtils.hide(rvInterestsLabels)
                }

                1 -> {
                    // 第二张图片
                    tvOnlineTime?.let { ViewUtils.hide(tvOnlineTime) }
                    tvLocationDesc?.let { ViewUtils.hide(it) }
                    tvDesc?.let { ViewUtils.hide(it) }

                    if (card.interestsLabel.isEmpty()) {
                        rvInterestsLabels?.let { ViewUtils.hide(rvInterestsLabels) }
                        if (card.lookingForLabel.isEmpty()) {
                            rvLookingForLabels?.let { ViewUtils.hide(rvLookingForLabels) }

                            LinkSpanUtils.setTextOrHide(tvDesc, card.soliloquy)
                            tvOnlineTime?.let {
                                AmoOnlineView.bindOnlineInfo(it, card.onlineInfo)
                            }
                            LinkSpanUtils.setTextOrHide(tvLocationDesc, card.getLocationDescText())
                        } else {
                            rvLookingForLabels?.let { ViewUtils.show(it) }
                        }
                    } else {
                        rvLookingForLabels?.let { ViewUtils.hide(it) }
                        rvInterestsLabels?.let { ViewUtils.show(it) }
                    }
                }

                2 -> {
                    // 第三张图片
                    tvOnlineTime?.let { ViewUtils.hide(tvOnlineTime) }
                    tvLocationDesc?.let { ViewUtils.hide(it) }
                    tvDesc?.let { ViewUtils.hide(it) }

                    // The defaults are set first and then changed by the checks below. Later calls
                    // win, so the final state depends on this order.
                    rvLookingForLabels?.let { ViewUtils.show(it) }
                    rvInterestsLabels?.let { ViewUtils.hide(it) }

                    if (card.lookingForLabel.isEmpty()) {
                        rvLookingForLabels?.let { ViewUtils.hide(it) }
                        if (card.interestsLabel.isEmpty()) {
                            rvInterestsLabels?.let { ViewUtils.hide(it) }

                            LinkSpanUtils.setTextOrHide(tvDesc, card.soliloquy)
                            tvOnlineTime?.let {
                                AmoOnlineView.bindOnlineInfo(it, card.onlineInfo)
                            }

                            LinkSpanUtils.setTextOrHide(tvLocationDesc, card.getLocationDescText())
                        } else {
                            rvInterestsLabels?.let { ViewUtils.show(it) }
                        }
                    } else {
                        rvLookingForLabels?.let { ViewUtils.show(it) }
                        rvInterestsLabels?.let { ViewUtils.hide(it) }
                    }
                }
            }
        } else if (card.photos.size >= 4) {
            when (position) {
                0 -> {
                    tvOnlineTime?.let { AmoOnlineView.bindOnlineInfo(it, card.onlineInfo) }

                    val locationDesc = card.getLocationDescText()
                    if (!TextUtils.isEmpty(locationDesc)) {
                        tvLocationDesc?.apply {
                            visibility = View.VISIBLE
                            text = locationDesc
                        }
                    } else {
                        tvLocationDesc?.visibility = View.GONE
                    }
                    tvDesc?.let { ViewUtils.hide(it) }
                    rvLookingForLabels?.let { ViewUtils.hide(it) }
                    rvInterestsLabels?.let { ViewUtils.hide(it) }
                }

                1 -> {
                    tvOnlineTime?.let { ViewUtils.hide(it) }
                    tvLocationDesc?.let { ViewUtils.hide(it) }
                    // The description is set first. If the soliloquy turns out empty, the checks
                    // below show a label list in its place.
                    LinkSpanUtils.setTextOrHide(tvDesc, card.soliloquy)
                    rvLookingForLabels?.let { ViewUtils.hide(it) }
                    rvInterestsLabels?.let { ViewUtils.hide(it) }

                    if (card.soliloquy.isEmpty()) {
                        if (card.interestsLabel.isEmpty()) {
                            rvInterestsLabels?.let { ViewUtils.hide(it) }
                            if (card.lookingForLabel.isEmpty()) {
                                rvLookingForLabels?.let { ViewUtils.hide(it) }
                            } else {
                                rvLookingForLabels?.let { ViewUtils.show(it) }
                            }
                        } else {
                            rvInterestsLabels?.let { ViewUtils.show(it) }
                        }
                    } else {
                        // When a soliloquy exists, the location text is shown again below it on
                        // this page.
                        LinkSpanUtils.setTextOrHide(tvLocationDesc, card.getLocationDescText())
                    }
                }

                2 -> {
                    tvOnlineTime?.let { ViewUtils.hide(it) }
                    tvLocationDesc?.let { ViewUtils.hide(it) }
                    tvDesc?.let { ViewUtils.hide(it) }
                    rvLookingForLabels?.let { ViewUtils.hide(it) }
                    rvInterestsLabels?.let { ViewUtils.show(it) }

                    // Interests were shown above by default, so this branch hides them when empty
                    // and tries lookingFor, then the description.
                    if (card.interestsLabel.isEmpty()) {
                        rvInterestsLabels?.let { ViewUtils.hide(it) }
                        if (card.lookingForLabel.isEmpty()) {
                            rvLookingForLabels?.let { ViewUtils.hide(it) }
                            val soliloquy = card.soliloquy
                            if (!TextUtils.isEmpty(soliloquy)) {
                                tvDesc?.apply {
                                    visibility = View.VISIBLE
                                    text = soliloquy
                                }
                            } else {
                                tvDesc?.visibility = View.GONE
                            }
                        } else {
                            rvLookingForLabels?.let { ViewUtils.show(it) }
                        }
                    } else {
                        rvInterestsLabels?.let { ViewUtils.show(it) }
                    }
                }
                in 3..Int.MAX_VALUE -> {
                    tvOnlineTime?.let { ViewUtils.hide(it) }
                    tvLocationDesc?.let { ViewUtils.hide(it) }

                    tvDesc?.let { ViewUtils.hide(it) }

                    rvLookingForLabels?.let { ViewUtils.show(it) }
                    rvInterestsLabels?.let { ViewUtils.hide(it) }

                    if (card.lookingForLabel.isEmpty()) {
                        rvLookingForLabels?.let { ViewUtils.hide(it) }
                        if (card.interestsLabel.isEmpty()) {
                            rvInterestsLabels?.let { ViewUtils.hide(it) }
                            val soliloquy = card.soliloquy
                            if (!TextUtils.isEmpty(soliloquy)) {
                                tvDesc?.let {
                                    it.visibility = View.VISIBLE
                                    it.text = soliloquy
                                }
                            } else {
                                tvDesc?.visibility = View.GONE
                            }
                        } else {
                            rvInterestsLabels?.let { ViewUtils.show(it) }
                        }
                    } else {
                        rvLookingForLabels?.let { ViewUtils.show(it) }
                    }
                }
            }
        }
    }

    /**
     * Both overrides have empty bodies, so attaching or detaching a card view does nothing.
     */
    override fun onViewAttached() {

    }

    override fun onViewDetached() {

    }

    /**
     * Loads each photo URL into a square as wide as the screen. Fresco's
     * IterativeBoxBlurPostProcessor(6, 12) applies 6 passes of radius 12 to items at layout
     * position 2 and later when the lock test holds. With 4 photos of a locked viewer, the first
     * two are sharp and the last two are blurred.
     */
    class AvatarAdapter() : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_avatar) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val imgAvatar = holder.getView<SimpleDraweeView>(R.id.imgAvatar)
            AvatarBinder.applyRequest(imgAvatar, ImageLoadParam.Builder().apply {
                width = screenWidth()
                height = screenWidth() * 1
                var shouldBlur = false
                val userLock = StringAndMmkvHelper.readDefaultBoolean("defaultMMKV(...)", "key_user_lock", false)
                if (UserSession.instance.user.isMale() && !userLock) {
                    if (!MMKV.defaultMMKV().getBoolean(Prefs.PrefKeys.canAccessMorePhotoKey, false)) {
                        shouldBlur = true
                    }
                }
                // layoutPosition is read while the item binds, so the blur follows where the item
                // sits in the list, not the URL.
                if (shouldBlur && holder.layoutPosition>1){
                    cornerParams = IterativeBoxBlurPostProcessor(6, 12)
                }
            }.setUrl(item).build())
        }
    }

    /**
     * Draws one dot per IndicatorBean. Only the background changes: the selected drawable when
     * isSelect is true, the unselected drawable otherwise.
     */
    class IndicatorAdapter :
        BaseQuickAdapter<RecommendCardListEvent.IndicatorBean, BaseViewHolder>(R.layout.item_indicator) {
        override fun convert(holder: BaseViewHolder, item: RecommendCardListEvent.IndicatorBean) {
            val flIndicator = holder.getView<FrameLayout>(R.id.flIndicator)
            if (item.isSelect) {
                flIndicator.setBackgroundResource(R.drawable.indicator_selected_bg)
            } else {
                flIndicator.setBackgroundResource(R.drawable.indicator_noselect_bg)
            }
        }
    }
}
