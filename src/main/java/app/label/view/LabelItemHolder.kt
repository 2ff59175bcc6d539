/*
 * List item holder that inflates a tag layout and shows a text label's name in it.
 */
package app.label.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diff.BaseItemHolder
import app.ui.binding.TempTagBinding
import com.obvovik.app.event.user.label.LabelsEvent

class LabelItemHolder : BaseItemHolder<Any>() {

    /**
     * This is set in createView, so showData must not run before it.
     */
    private lateinit var viewBinding: TempTagBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View? {
        viewBinding = TempTagBinding.inflate(layoutInflater, parent, false)
        return viewBinding.root
    }

    override fun showData(position: Int, itemData: Any) {
        // Any item that is not a LabelsEvent.TextLabel throws a ClassCastException here.
        val textLabel = itemData as LabelsEvent.TextLabel
        viewBinding.text.text = textLabel.labelName
    }

}
