/*
 * Builds the tab strip for the party lobby's magic indicator: one title view per entry in the
 * activity's tabTitles, each an inflated button styled as selected or normal. Clicks go through
 * PartyTabClickListener to the pager, and no indicator is drawn.
 */
package app.lantaren.callback

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.app.feature.lantaren.activity.PartyLobbyActivity
import com.obvovik.heyo.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class PartyTitleAdapter(val activity: PartyLobbyActivity) : CommonNavigatorAdapter() {
    /**
     * The navigator asks for this many title views, one per tab title.
     */
    override fun getCount(): Int = activity.tabTitles.size

    override fun getTitleView(context: Context, i: Int): IPagerTitleView {
        val title = CommonPagerTitleView(context)
        // Inflated with a null parent, so it gets the layout parameters set below.
        val button = LayoutInflater.from(context).inflate(R.layout.layout_party_btn_textview, null) as TextView
        button.text = activity.tabTitles[i]
        title.setContentView(button)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        // 12 dp left margin converted to pixels; no margin on the other sides.
        layoutParams.setMargins(AnalyticsLogger.dpToPx(context, 12.0), 0, 0, 0)
        button.layoutParams = layoutParams
        // Colours and background change only on selection; the enter and leave callbacks are left
        // empty.
        title.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun onSelected() {
                button.setTextColor(Color.parseColor("#FFFFFF"))
                button.setBackgroundResource(R.drawable.shape_party_top_title_select)
            }

            override fun onDeselected() {
                button.setTextColor(Color.parseColor("#8753F6"))
                button.setBackgroundResource(R.drawable.shape_party_top_title_normal)
            }

            override fun onEnter() {
            }

            override fun onLeave() {
            }

        })
        // Each title keeps its own index, so a click selects the matching pager page.
        title.setOnClickListener(PartyTabClickListener(activity, i))
        return title
    }

    /**
     * Returning null leaves no indicator under the titles.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? {
        return null
    }

}
