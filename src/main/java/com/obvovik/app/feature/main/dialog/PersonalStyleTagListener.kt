package com.obvovik.app.feature.main.dialog

import com.obvovik.app.event.user.label.LabelsEvent

/**
 * Same behaviour as InterestsTagListener: refreshes the submit icon on every tag selection.
 */
class PersonalStyleTagListener(val sheet: HomeCardFilterSheet) : HomeCardFilterSheet.TagSelectListener {
    override fun onTagSelected(itemData: LabelsEvent.TextLabel) {
        HomeCardFilterSheet.updateSubmitIcon(sheet)
    }

}
