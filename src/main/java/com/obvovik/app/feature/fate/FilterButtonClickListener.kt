/*
 * Click handler that first logs the click with fixed strings, then opens HomeCardFilterSheet with
 * the owner's userFilterEvent and labelsEvent.
 */
package com.obvovik.app.feature.fate

import android.view.View
import com.obvovik.app.feature.main.dialog.HomeCardFilterSheet

internal class FilterButtonClickListener(
    private val owner: TempFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        com.alibaba.fastjson.asm.ClickLogger.logClick(
            view,
            "it",
            "all_page_btn_click",
            "page_type",
            "swip_card_page",
            "btn_type",
            "filter_btn",
        )
        // requireContext throws if the owner fragment is not attached to a context.
        HomeCardFilterSheet.show(owner.requireContext(), owner.userFilterEvent, owner.labelsEvent)
    }
}
