/*
 * Handles a tap that opens or closes the emoji panel in the chat screen. On the first tap where
 * the pager has no adapter and the controller reports an emoji tab, it builds a one-page pager
 * holding a single EmojiFragment with an empty Bundle. The second half checks whether
 * chatBottomEmojiLayout is visible, and then either shows the emoji root through showPanel or
 * calls resetState.
 */
package com.obvovik.app.feature.chat.controller

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.emoji.EmojiFragment
import app.chat.handlers.ChatPageChangeListener
import kotlin.jvm.internal.Lambda
import app.ui.list.TitledFragmentPagerAdapter

// Builds the emoji pager on first use, then toggles the emoji panel
class ChatViewControllerInitBindClosure16(val controller: ChatViewController) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(it: View) {
        val adapter = controller.binding.chatMediaEmojiLayout.chatEmojiViewPager.adapter
        // A null adapter means setup has not run yet; once the adapter is set here, this block is
        // skipped on every later tap.
        if (adapter == null && controller.hasEmojiTab()) {
            val fragmentList: MutableList<Fragment> = ArrayList<Fragment>()
            val emojiFragment: Fragment = EmojiFragment()
            val actionBundle = Bundle()
            emojiFragment.setArguments(actionBundle)
            val titleList = ArrayList<CharSequence>()
            fragmentList.add(emojiFragment)
            titleList.add("emoji")
            val pagerAdapter = TitledFragmentPagerAdapter(
                controller.activity.getSupportFragmentManager(),
                fragmentList,
                titleList
            )
            controller.binding.chatMediaEmojiLayout.chatEmojiViewPager.adapter = pagerAdapter
            controller.binding.chatMediaEmojiLayout.chatEmojiViewPager
                .setSmoothScroll(false)
            controller.binding.chatMediaEmojiLayout.chatEmojiViewPager
                .setOffscreenPageLimit(5)
            controller.binding.chatMediaEmojiLayout.chatEmojiViewPager
                .addOnPageChangeListener(ChatPageChangeListener(pagerAdapter))
        }
        // The filter drops the emoji root itself, so with the bottom layout visible the outcome
        // depends only on messageRecyclerview being visible.
        if (controller.binding.chatBottomEmojiLayout.visibility == View.VISIBLE) {
            val activeViews =
                listOf<View>(
                    controller.binding.chatMediaEmojiLayout.rootView, controller.binding.messageRecyclerview
                )
            // Another visible panel besides the emoji root means the emoji panel should be shown again
            val panelVisible =
                activeViews.any { view -> view != controller.binding.chatMediaEmojiLayout.rootView && view.visibility == View.VISIBLE }
            if (panelVisible) {
                controller.showPanel(
                    controller.binding.chatMediaEmojiLayout.rootView
                )
            } else {
                controller.resetState()
            }
        } else {
            // When the bottom emoji layout is not visible, the emoji root is shown, and the bottom
            // emoji layout and quick statement panel are closed so they do not stay open beside
            // it.
            controller.showPanel(
                controller.binding.chatMediaEmojiLayout.rootView
            )
            controller.binding.chatBottomEmojiLayout.visibility = View.GONE
            controller.setQuickStatementExpanded(false)
        }
    }
}
