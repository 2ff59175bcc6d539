package com.obvovik.app.feature.main.dialog

import com.obvovik.app.event.user.label.LabelsEvent

/**
 * Any tag selection re-evaluates the submit icon; the selected label itself is not used.
 */
class InterestsTagListener(val sheet: HomeCardFilterSheet) : HomeCardFilterSheet.TagSelectListener {
    override fun onTagSelected(itemData: LabelsEvent.TextLabel) {
        HomeCardFilterSheet.updateSubmitIcon(sheet)
    }

}
