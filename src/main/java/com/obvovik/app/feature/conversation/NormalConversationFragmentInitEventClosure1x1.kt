/*
 * Listens to DiffAdapter updates and, after each update, stops the pull-to-refresh spinner. It
 * then asks the fragment to show its guide, which uses the stored pending uid now that the list
 * may have rows.
 */
package com.obvovik.app.feature.conversation

import com.obvovik.app.feature.conversation.model.MainConversationItem
import conversation.list.item.SortableItem
import differ.DiffAdapter
import app.ui.binding.FragmentAmoConversationBinding

class NormalConversationFragmentInitEventClosure1x1(
    private val list: List<SortableItem>,
    private val binding: FragmentAmoConversationBinding,
    private val fragment: NormalConversationFragment
) : DiffAdapter.UpdateListener {
    override fun onBeforeUpdate() {}

    override fun onAfterUpdate() {
        for (item in list) {
            if (item is MainConversationItem) {
                binding.swipeRefreshLayout.isRefreshing = false
                break
            }
        }
        binding.swipeRefreshLayout.isRefreshing = false
        fragment.showAlvoRixGuide()
    }

}
