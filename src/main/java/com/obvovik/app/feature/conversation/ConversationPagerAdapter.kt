/*
 * Reacts to a pager page being selected: it stores the index as the shared initial page, reloads
 * that page's fragment, then refreshes child visibility.
 */
package com.obvovik.app.feature.conversation

import app.fragment.base.BaseFragment
import ui.PageChangeAdapter as EmptyPageChangeListener

class ConversationPagerAdapter constructor(
    private val fragments: MutableList<BaseFragment>,
    private val viewPagerFragment: ConversationViewPagerFragment
) : EmptyPageChangeListener() {

    override fun onPageSelected(position: Int) {
        ConversationViewPagerFragment.initialPageIndex = position
        // getOnlineChatData skips positions that have no fragment.
        fragments.getOrNull(position)?.onReload()
        viewPagerFragment.updateChildVisibility()
    }
}
