package tabs

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.viewpager.widget.ViewPager
import app.engine.AppResources
import app.gift.ui.GiftPagerClickListener
import com.obvovik.app.widget.tablayout.ChatMessageTitleVew
import com.obvovik.app.widget.tablayout.CommonPagerIndicator
import com.obvovik.base.utils.extensions.dpToPx
import com.obvovik.heyo.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Tab strip adapter with one title per page (titles); clicking a title hands pager and
 * its index to ChatTabClickListener.
 */
class ChatMessageTabAdapter(
    val titles: List<CharSequence>, val pager: ViewPager
) : CommonNavigatorAdapter() {

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val titleView = ChatMessageTitleVew(context, R.layout.layout_heyo_chat_message_tab)
        // Index is used directly, so titles must hold at least getCount() entries; a shorter list
        // throws here.
        titleView.setTitle(titles[index])
        // The first two callbacks swap which of the two title views is shown, so exactly one of
        // titleView and strokeTitleView is visible after either fires.
        titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected() {
                titleView.titleView?.visibility = View.VISIBLE
                titleView.strokeTitleView?.visibility = View.GONE
            }

            override fun onDeselected() {
                titleView.titleView?.visibility = View.GONE
                titleView.strokeTitleView?.visibility = View.VISIBLE
            }

            // The remaining callbacks are left empty; only the visibility swap above reacts to
            // title changes.
            override fun onLeave() {

            }

            override fun onEnter() {

            }
        })
        titleView.setOnClickListener(GiftPagerClickListener(pager, index, 1))
        return titleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = CommonPagerIndicator(context)
        indicator.setDrawableHeight(8f.dpToPx().toFloat())
        indicator.setDrawableWidth(96f.dpToPx().toFloat())
        indicator.setIndicatorDrawable(AppResources.getDrawable(R.drawable.gradient_underline_title))
        // Line width and the drawable width below work together: MODE_EXACTLY takes the fixed drawable
        // width rather than the title's width.
        indicator.mode = CommonPagerIndicator.MODE_EXACTLY
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(1.6f)
        // Offsets are converted from dp, so the underline keeps the same physical spacing across
        // screen densities.
        indicator.yOffset = 8f.dpToPx().toFloat()
        indicator.xOffset = 12f.dpToPx().toFloat()
        return indicator
    }

    override fun getCount(): Int {
        return titles.size
    }
}
