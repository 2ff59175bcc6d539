/*
 * Builds the dialog's two-page gift pager inside a coroutine: a normal gift page and a backpack
 * page, each given the dialog's user and a from value that falls back to an empty string. The
 * adapter is stored on the dialog, where the page listener later reads it. The listener is
 * attached, a tab strip is bound to the pager when the binding has one, and a delayed action is
 * scheduled on the pager last.
 */
package com.obvovik.app.feature.gift

import androidx.fragment.app.Fragment
import adapter.ViewPagerAdapter
import app.engine.AppResources
import net.lucode.hackware.magicindicator.ViewPagerHelper
import app.pager.PagerDelayedAction
import tabs.BackpackTabAdapter as TabNavigatorAdapter
import com.obvovik.app.feature.gift.fragment.BackpackGiftFragment
import com.obvovik.app.feature.gift.fragment.NormalGiftFragment
import com.obvovik.heyo.R
import kotlinx.coroutines.CoroutineScope
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ChatGiftWithBackpackDialogInitViewPagerClosure(private val dialog: ChatGiftWithBackpackDialog) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mFragments = ArrayList<Fragment>()
        mFragments.add(NormalGiftFragment.getInstance(dialog.user, dialog.groupId, dialog.mFrom ?: ""))
        mFragments.add(BackpackGiftFragment.getInstance(dialog.user, dialog.mFrom ?: ""))
        // Titles follow the fragment order, so position 1 is the backpack page that the page
        // listener treats specially.
        val list: MutableList<CharSequence> = ArrayList()
        list.add(AppResources.getStringRes(R.string.intimate_gift))
        list.add(AppResources.getStringRes(R.string.back_pack))
        dialog.fragmentAdapter = ViewPagerAdapter(dialog.childFragmentManager, mFragments, ArrayList())
        // A limit equal to the page count (2) keeps both pages alive while the user switches
        // between them.
        dialog.binding.viewPager.offscreenPageLimit = mFragments.size
        dialog.binding.viewPager.setAdapter(dialog.fragmentAdapter)
        dialog.binding.viewPager.addOnPageChangeListener(ChatGiftWithBackpackDialogPageChangeListener(dialog))
        val indicator: MagicIndicator? = dialog.binding.tabLayout
        val viewPager = dialog.binding.viewPager
        // Without a tab layout the pager still works and can only be swiped.
        if (indicator != null) {
            val navigator = CommonNavigator(indicator.context)
            navigator.setAdjustMode(false)
            navigator.setAdapter(TabNavigatorAdapter(list, viewPager))
            indicator.setNavigator(navigator)
            ViewPagerHelper.bind(indicator, viewPager)
        }
        // Posting with a 100 ms delay means the action runs only after this setup has returned.
        dialog.binding.viewPager.postDelayed(PagerDelayedAction(dialog.binding.viewPager, dialog), 100)
    }
}
