/*
 * Builds the lobby's tab strip for a MagicIndicator common navigator: one text tab per entry in
 * the fragment's titles, and no indicator drawn under them. Each tab recolours itself on selection
 * and forwards clicks, with its index, to PagerTabClickListener.
 */
package app.lantaren.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.android.billingclient.api.AnalyticsLogger
import com.obvovik.app.feature.lantaren.fragment.PartyLobbyFragment
import com.obvovik.heyo.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class PartyTabAdapter(private val lobbyFragment: PartyLobbyFragment) : CommonNavigatorAdapter() {
    override fun getTitleView(context: Context, i: Int): IPagerTitleView {
        val commonTabPagerTitleView = CommonPagerTitleView(context)
        // Inflated with no parent, so the layout params are set by hand below.
        val textView = LayoutInflater.from(context)
            .inflate(R.layout.layout_party_btn_textview, null) as TextView
        textView.setText(lobbyFragment.titles[i])
        commonTabPagerTitleView.setContentView(textView)
        // -2 is WRAP_CONTENT for both width and height; gravity 16 is Gravity.CENTER_VERTICAL.
        val layoutParams = FrameLayout.LayoutParams(-2, -2)
        layoutParams.gravity = 16
        // Only a 12dp left margin is applied, converted to pixels for this context.
        layoutParams.setMargins(AnalyticsLogger.dpToPx(context, 12.0), 0, 0, 0)
        textView.layoutParams = layoutParams
        commonTabPagerTitleView.setOnPagerTitleChangeListener(object :
            CommonPagerTitleView.OnPagerTitleChangeListener {
            // A selected tab gets white text on the select shape; onDeselected restores the purple
            // text and the normal shape.
            override fun onSelected() {
                textView.setTextColor(Color.parseColor("#FFFFFF"))
                textView.setBackgroundResource(R.drawable.shape_party_top_title_select)
            }

            override fun onDeselected() {
                textView.setTextColor(Color.parseColor("#8753F6"))
                textView.setBackgroundResource(R.drawable.shape_party_top_title_normal)
            }

            override fun onLeave() {}
            override fun onEnter() {}
        })
        commonTabPagerTitleView.setOnClickListener(PagerTabClickListener(lobbyFragment, i))
        return commonTabPagerTitleView
    }

    /**
     * The tab count follows titles, and getTitleView reads titles[i] for each index i below this
     * count.
     */
    override fun getCount(): Int = lobbyFragment.titles.size

    override fun getIndicator(context: Context): IPagerIndicator? = null
}
