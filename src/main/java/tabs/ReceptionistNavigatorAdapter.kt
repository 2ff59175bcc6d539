/*
 * Builds the tabs for a classic ViewPager from a custom layout, showing the selected title larger
 * and darker. Below the tabs it draws a drawable underline indicator. Each tab's listener switches
 * text size and color only on select and deselect. Because of this, the change jumps at selection
 * instead of following the swipe, and a tap on any tab sets the pager's current item.
 */
package tabs

import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.viewpager.widget.ViewPager

import app.engine.AppResources

import com.obvovik.app.widget.tablayout.ChatMessageTitleVew
import com.obvovik.app.widget.tablayout.CommonPagerIndicator
import com.obvovik.base.utils.extensions.dpToPx
import com.obvovik.heyo.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ReceptionistNavigatorAdapter(private val titles: List<CharSequence>, private val pager: ViewPager) :
    CommonNavigatorAdapter() {

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // The title is built from a layout, and its inner text view may be absent. That is why the
        // code below reaches it through null-safe calls.
        val vew = ChatMessageTitleVew(context, R.layout.layout_chat_message_tab)

        val titleView = vew.titleView
        vew.setTitle(titles[index])

        vew.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            // The enter and leave callbacks are left empty, so scroll progress has no effect on
            // the text.
            override fun onEnter() {}
            override fun onLeave() {}
            // Selected tabs use 24sp text in the fully opaque color. Deselected ones drop to 16sp
            // with the same base color at a lower alpha.
            override fun onSelected() {
                titleView?.setTextColor(Color.parseColor("#FF333333"))
                titleView?.textSize = 24f
            }

            override fun onDeselected() {
                titleView?.setTextColor(Color.parseColor("#99333333"))
                titleView?.textSize = 16f
            }
        })

        vew.setOnClickListener { pager.currentItem = index }
        return vew
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = CommonPagerIndicator(context)
        // The underline drawable is drawn at a fixed 32dp by 8dp, converted to pixels.
        indicator.drawableHeight = 8.dpToPx()
        indicator.drawableWidth = 32.dpToPx()
        indicator.indicatorDrawable = AppResources.getDrawable(R.drawable.title_underline_ic)
        // Exact mode keeps that fixed drawable width instead of matching the title width.
        indicator.mode = CommonPagerIndicator.MODE_EXACTLY
        indicator.startInterpolator = AccelerateInterpolator()
        indicator.endInterpolator = DecelerateInterpolator(1.6f)
        indicator.yOffset = 10.dpToPx()
        indicator.xOffset = 3.dpToPx()
        return indicator
    }

    /**
     * The number of tabs always equals the number of titles.
     */
    override fun getCount(): Int {
       return titles.size
    }
}
