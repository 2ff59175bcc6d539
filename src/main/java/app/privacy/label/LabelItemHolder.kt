/*
 * Shows one text label in a list row by inflating the tag item binding and writing the label's
 * name into its text view.
 */
package app.privacy.label

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diff.BaseItemHolder
import app.ui.binding.UserTagItemBinding
import com.obvovik.app.event.user.label.LabelsEvent

class LabelItemHolder : BaseItemHolder<Any?>() {

    /**
     * Set in createView, so showData must run after it.
     */
    private lateinit var viewBinding: UserTagItemBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = UserTagItemBinding.inflate(layoutInflater, parent, false)
        return viewBinding.root
    }

    override fun showData(position: Int, itemData: Any?) {
        // Any other item type makes this cast throw a ClassCastException.
        val label = itemData as LabelsEvent.TextLabel
        viewBinding.tagText.setText(label.labelName)
    }
}
