/*
 * Binds a single text label: createView inflates the tag layout and keeps its binding, then
 * showData casts the item to LabelsEvent.TextLabel and shows its labelName; the cast throws for
 * any other item, null included.
 */
package app.privacy.label

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diff.BaseItemHolder
import app.ui.binding.InterestsTagBinding
import com.obvovik.app.event.user.label.LabelsEvent

class TextLabelHolder : BaseItemHolder<Any?>() {
    private lateinit var viewBinding: InterestsTagBinding
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        viewBinding = InterestsTagBinding.inflate(layoutInflater, parent, false)
        return viewBinding.root
    }

    override fun showData(position: Int, data: Any?) {
        val textLabel = data as LabelsEvent.TextLabel
        viewBinding.text.text = textLabel.labelName
    }
}
