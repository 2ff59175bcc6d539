/*
 * Reacts to tag selection changes from the personal adapter: it enables the fragment's continue
 * button when at least one tag is selected and stores the selected tags in RegisterInfo, as
 * selectedTags when the fragment's mType is "personal" and as pendingTags for any other type.
 */
package com.obvovik.heyo.feature.register.fragment

import app.register.RegisterInfo
import com.obvovik.app.event.user.label.LabelsEvent

class RegisterPersonalStyleLabelFragmentPersonalAdapterClosure2x1(private val fragment: RegisterPersonalStyleLabelFragment) : RegisterPersonalStyleLabelFragment.PersonalAdapter.TagChangeListener {
    override fun onSelectedChanged(data: List<LabelsEvent.TextLabel>) {
        val selectList = data.filter {
            it.isSelect
        }.size
        // For example, three labels with one selected give a count of 1, which enables continue;
        // zero selected disables it.
        fragment.viewBinding.tvContinue.isEnabled = selectList > 0
        val selectedTags = data.filter {
            it.isSelect
        }
        if (fragment.mType == "personal") {
            RegisterInfo.selectedTags = selectedTags as MutableList<LabelsEvent.TextLabel>
        } else {
            RegisterInfo.pendingTags = selectedTags as MutableList<LabelsEvent.TextLabel>
        }
    }
}
