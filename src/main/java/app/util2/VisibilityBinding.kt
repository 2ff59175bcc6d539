package app.util2

import android.view.View
import androidx.databinding.ObservableBoolean

class VisibilityBinding(val view: View, val visible: ObservableBoolean) :
    androidx.databinding.u1b18u1b15u1b18u1b19u1b18u1b15_2.u1b19u1b15u1b18u1b15u1b18u1b19_2() {

    override fun ᬙᬕᬘᬕᬘᬙ() {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (visible.get()) View.VISIBLE else View.GONE
    }
}
