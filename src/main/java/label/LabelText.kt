package label

import android.widget.TextView

/** Shows [value] after the [label] prefix (as "ID:123") in [view]. */
fun setLabelText(label: String, value: String, view: TextView) {
    view.text = label + value
}
