package app.gift

import android.view.View

import app.chat.util.ParseStateListener

import com.obvovik.app.feature.gift.activity.MyBackpackActivity

class BackpackActivityCallback(val activity: MyBackpackActivity) : ParseStateListener {

    override fun onStart() {
    }

    override fun onFinish() {

    }

    /**
     * On pause the adapter view is hidden and preview mode is cleared, so the activity no longer
     * counts as previewing.
     */
    override fun onPause() {
        activity.binding.adapter.setVisibility(View.GONE)
        activity.previewing = false
    }
}
