/*
 * Property-change callback that shows the view while the observed boolean is true and sets it to
 * GONE otherwise.
 */
package app.util2

import android.view.View
import androidx.databinding.ObservableBoolean

class VisibilityBinding(val view: View, val visible: ObservableBoolean) :
    androidx.databinding.Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
        view.visibility = if (visible.get()) View.VISIBLE else View.GONE
    }
}
