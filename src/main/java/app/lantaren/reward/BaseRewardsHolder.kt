package app.lantaren.reward

import android.content.Context
import android.view.View
import android.view.ViewGroup

abstract class BaseRewardsHolder : RewardsRenderer {

    lateinit var rootView: View

    // Inflates the holder's layout into rootView and binds its child views.
    protected abstract fun onCreateView(context: Context, parent: ViewGroup?): View

    /**
     * Creates the view once; later calls return the same rootView, so subclasses must assign
     * rootView in onCreateView.
     */
    final override fun createView(context: Context, parent: ViewGroup?): View {
        if (::rootView.isInitialized) {
            return rootView
        }
        return onCreateView(context, parent)
    }
}
