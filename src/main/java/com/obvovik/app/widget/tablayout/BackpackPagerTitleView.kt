package com.obvovik.app.widget.tablayout

import android.content.Context
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

/**
 * Tab title with a badge (the gift/backpack tab strips): the badge view shows only while
 * [showRedDot] is set (the backpack tab reads it from the stored red-dot flag).
 */
class BackpackPagerTitleView(context: Context) : BadgePagerTitleView(context) {

    var showRedDot: Boolean = false
        set(value) {
            field = value
            badgeView?.visibility = if (value) View.VISIBLE else View.GONE
        }

    override fun setBadgeView(badgeView: View?) {
        super.setBadgeView(badgeView)
        badgeView?.visibility = if (showRedDot) View.VISIBLE else View.GONE
    }
}
