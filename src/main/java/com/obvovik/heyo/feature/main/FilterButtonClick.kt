/*
 * Handles a view click as a function value: it logs the click, then opens the filter sheet with
 * the fragment's filter and label events.
 */
package com.obvovik.heyo.feature.main

import android.view.View
import com.alibaba.fastjson.asm.ClickLogger
import com.obvovik.app.feature.main.dialog.HomeCardFilterSheet

internal class FilterButtonClick(private val fragment: SlideCardFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        // Logs the filter button click on the swipe card page
        ClickLogger.logClick(
            it,
            "it",
            "all_page_btn_click",
            "page_type", "swip_card_page",
            "btn_type", "filter_btn"
        )
        // requireContext throws when the fragment is not attached to a context.
        HomeCardFilterSheet.show(fragment.requireContext(), fragment.userFilterEvent, fragment.labelsEvent)
    }

}
