package com.obvovik.app.feature.main.dialog

import com.obvovik.app.event.user.label.LabelsEvent

/**
 * Same behaviour as TextLabelListener: refreshes the submit icon on every tag selection.
 */
class TextLabelListener3(val activity2: HomeCardFilterSheet) : HomeCardFilterSheet.TagSelectListener {
    override fun onTagSelected(itemData: LabelsEvent.TextLabel) {
        HomeCardFilterSheet.updateSubmitIcon(activity2)
    }
}
