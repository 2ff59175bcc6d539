package state

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.engine.AppEngine
import app.engine.InitState

/**
 * App-wide state the UI asks before it starts something on top of the current screen: whether
 * start-up has finished (isReady) and whether a dialog is already up on the current activity.
 */
object AppStateHolder {

    /** True once the app's start-up components have all run (InitState done). */
    @JvmStatic
    val isReady: Boolean
        get() = InitState.getInstance().isInitDone()

    /** True when a dialog fragment of the current activity (or of one of its fragments) is showing. */
    @JvmStatic
    fun isDialogShowing(): Boolean {
        val activity = AppEngine.getInstance().activity ?: return false
        return hasShowingDialog(activity.supportFragmentManager)
    }

    private fun hasShowingDialog(manager: FragmentManager): Boolean {
        for (fragment in manager.fragments) {
            if (fragment is DialogFragment && fragment.dialog?.isShowing == true) return true
            if (fragment.isAdded && hasShowingDialog(fragment.childFragmentManager)) return true
        }
        return false
    }
}
