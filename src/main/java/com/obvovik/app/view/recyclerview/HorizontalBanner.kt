/*
 * A swipeable image banner: setList fills a RecyclerView with one page per banner item, snaps it
 * page by page, builds a row of dot indicators and posts an auto-scroll task on a main-thread
 * Handler. The scroll and touch listeners and the auto-scroll task get this view as a constructor
 * argument, and setCurrentIndicator, stopAutoScroll, handler and autoScrollTask are public.
 * setList must come first, because it creates the handler and task that stopAutoScroll and
 * onDetachedFromWindow act on. Tapping a page records an analytics event and routes the item's
 * link.
 */
package com.obvovik.app.view.recyclerview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.PagerSnapHelper
import app.adapter2.BaseViewBindingAdapter
import app.audio.AnalyticsTracker
import app.avatar.drawee.ImageLoadParam
import app.avatar.drawee.AvatarBinder
import app.deeplink.DeepLinkRouter
import app.ui.binding.HorizontalBannerImageBinding
import app.ui.binding.ViewHorizontalBannerWithRecyclerViewBinding
import app.util2.setOnClick
import app.view.banner.BannerAutoScrollTask
import app.view.banner.BannerScrollListener
import app.view.banner.BannerTouchListener
import com.blankj.utilcode.util.SizeUtils
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.heyo.R
import app.banner.model.Banner as BannerItem

class HorizontalBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var binding: ViewHorizontalBannerWithRecyclerViewBinding =
        ViewHorizontalBannerWithRecyclerViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    /**
     * Created on first use, and it attaches to the RecyclerView only inside setRecyclerView.
     */
    internal val snapHelper by lazy {
        PagerSnapHelper()
    }
    private val indicatorContainer by lazy {
        binding.indicatorContainer
    }

    /**
     * Both fields stay null until the first setList, then are reused on later calls.
     */
    @JvmField
    var handler: Handler? = null
    @JvmField
    var autoScrollTask: BannerAutoScrollTask? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private fun setIndicators(list: MutableList<BannerItem>) {
        indicatorContainer.removeAllViews()
        // A single item or an empty list gets no dots, so the container stays empty.
        if (list.size <= 1) {
            return
        }
        for (i in list.indices) {
            val view = View(context)
            view.background = resources.getDrawable(R.drawable.shape_gray_2f_50dp)
            // Each dot is 6dp square, and every dot after the first gets an 8dp gap on its left.
            val layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(6f), SizeUtils.dp2px(6f))
            if (i != 0) {
                layoutParams.leftMargin = SizeUtils.dp2px(8f)
            }
            view.layoutParams = layoutParams
            indicatorContainer.addView(view)
        }
        // Starts with the first dot highlighted to match the first page.
        setCurrentIndicator(0)
    }

    private fun setRecyclerView(list: MutableList<BannerItem>) {
        binding.recyclerView.apply {
            adapter = BannerAdapter(list)
            snapHelper.attachToRecyclerView(binding.recyclerView)
            addOnScrollListener(BannerScrollListener(this@HorizontalBanner, this))
            addOnItemTouchListener(BannerTouchListener(this@HorizontalBanner))
        }
    }

    /**
     * Removes any pending post of the auto-scroll task once the view leaves the window.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    fun setList(list: MutableList<BannerItem>) {
        setRecyclerView(list)
        setIndicators(list)
        // Clears an earlier post before posting again, so a repeated setList leaves only one new
        // post pending.
        stopAutoScroll()

        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        if (autoScrollTask == null) {
            autoScrollTask = BannerAutoScrollTask(this@HorizontalBanner)
        }
        // Posts at once rather than with a delay; the elvis return is only reached if the task is
        // null.
        handler?.post(autoScrollTask ?: return)
    }

    /**
     * Paints dot i white and every other dot gray, so an index outside 0 until childCount leaves
     * all of them gray.
     */
    fun setCurrentIndicator(i: Int) {
        val count = indicatorContainer.childCount
        for (j in 0 until count) {
            val imageView = indicatorContainer.getChildAt(j)
            if (i == j) {
                imageView.background = resources.getDrawable(R.drawable.shape_white_50dp)
            } else {
                imageView.background = resources.getDrawable(R.drawable.shape_gray_2f_50dp)
            }
        }
    }

    fun stopAutoScroll() {
        // Does nothing before the first setList, because both the handler and the task are null
        // then.
        handler?.removeCallbacks(autoScrollTask ?: return)
    }

    class BannerAdapter(list: MutableList<BannerItem>) : BaseViewBindingAdapter<HorizontalBannerImageBinding, BannerItem>(list) {

        override fun convert(holder: ViewBindingHolder<HorizontalBannerImageBinding>, item: BannerItem) {

            holder.viewBinding.ivBannerImage.apply {
                // Requests the image at a fixed 343 by 88 size.
                val param = ImageLoadParam.Builder().url(item.imgUrl)
                param.width(343)
                param.height(88)
                AvatarBinder.applyRequest(this, param.build())
            }
            // The click is tracked with the item's activitySign before DeepLinkRouter opens its
            // linkUrl.
            holder.viewBinding.root.setOnClick {
                val event = AnalyticsTracker.event("all_activity_btn_click")
                AnalyticsTracker.putParam(event, "activity_type", item.activitySign)
                event.track()
                DeepLinkRouter.instance.route(context, item.linkUrl)
            }
        }
    }
}
