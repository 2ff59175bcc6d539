/*
 * Handles a click on a room view: on first use it builds a one-page emoji pager for the room's
 * view pager, then branches on whether targetView is visible. When targetView is visible and the
 * container has another visible child, the bottom layout is set up; when no such child exists, a
 * click on targetView is reported to AnalyticsEvent. When targetView is not visible, the bottom
 * layout is set up, an exposure is reported and a RoomLayoutRunnable is posted to targetView.
 */
package com.obvovik.app.feature.lantaren.activity

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import app.lantaren.callback.LobbyPageChangeAdapter
import app.lantaren.callback.RoomLayoutRunnable
import app.emoji.EmojiFragment
import event.AnalyticsEvent
import app.ui.list.TitledFragmentPagerAdapter
import text.TextHighlighter

internal class RoomActivityInitViewClosure13(private val roomActivity: RoomActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        val roomActivity = roomActivity
        // The null-adapter check makes the pager setup run only once, so later clicks reuse the
        // attached adapter and don't add a second page-change listener.
        if (roomActivity.binding().content.viewPager.adapter == null) {
            val emojiFragment: Fragment = EmojiFragment.newInstance()
            val fragments: MutableList<Fragment> = ArrayList<Fragment>()
            val titles: MutableList<CharSequence> = ArrayList<CharSequence>()
            fragments.add(emojiFragment)
            titles.add("emoji")
            val pagerAdapter: TitledFragmentPagerAdapter =
                TitledFragmentPagerAdapter(roomActivity.getSupportFragmentManager(), fragments, titles)
            roomActivity.binding().content.viewPager.setAdapter(pagerAdapter)
            roomActivity.binding().content.viewPager.setSmoothScroll(false)
            roomActivity.binding().content.viewPager.setOffscreenPageLimit(5)
            roomActivity.binding().content.viewPager
                .addOnPageChangeListener(LobbyPageChangeAdapter(pagerAdapter))
        }
        if (roomActivity.binding().targetView.getVisibility() == View.VISIBLE) {
            val layout: RelativeLayout = roomActivity.binding().content.container
            val childList = TextHighlighter.findChildren(roomActivity.binding().content.container)
            // Look for another visible child besides the container itself
            var record: Any? = null
            for (item in childList) {
                if (item != layout && item.getVisibility() == View.VISIBLE) {
                    record = item
                    break
                }
            }
            // record stays null when no child other than the container itself is visible, and that
            // case selects the click-report branch.
            if (record != null) {
                RoomActivity.setupBottomLayout(roomActivity, roomActivity.binding().content.container)
            } else {
                // Exceptions from the click report are printed and swallowed so the handler still
                // returns normally.
                try {
                    AnalyticsEvent.clickView(roomActivity.binding().targetView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            RoomActivity.setupBottomLayout(roomActivity, roomActivity.binding().content.container)
            AnalyticsEvent.exposeView(roomActivity.binding().targetView)
            roomActivity.binding().targetView
                .post(RoomLayoutRunnable(roomActivity))
        }
    }
}
