/*
 * Keeps the fragment's tag list in step with each toggle. It adds or removes the tag, then
 * refreshes the continue button's state and counter. It publishes the list to RegisterInfo
 * according to mode and stores how many picks remain.
 */
package com.obvovik.app.feature.register.fragment

import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.heyo.R
import app.register.RegisterInfo

class RegisterPersonalStyleLabelFragmentPersonalAdapterClosure2x1(private val fragment: RegisterPersonalStyleLabelFragment) : RegisterPersonalStyleLabelFragment.TagChangeListener {
  override fun onTagChanged(data: LabelsEvent.TextLabel) {
    if (data.isSelect) {
      fragment.labelList.add(data)
    } else {
      fragment.labelList.remove(data)
    }
    val curNum = fragment.labelList.size
    fragment.viewBinding.tvContinue.isEnabled = fragment.labelList.isNotEmpty()
    // For example, 3 chosen with maxSelectNum 5 shows the continue text followed by 3/5.
    fragment.viewBinding.tvContinue.text = fragment.getString(R.string.continue_bt_text) + " " + curNum + "/" + fragment.maxSelectNum
    if (fragment.mType == "personal") {
      RegisterInfo.selectedTags = fragment.labelList
    } else {
      RegisterInfo.pendingTags = fragment.labelList
    }
    // Remaining allowance; with 3 of 5 chosen this stores 2.
    fragment.curMaxSelectNum.set(fragment.maxSelectNum - curNum)
  }
}
