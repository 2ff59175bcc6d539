/*
 * Sets up the toolbar as the support action bar with an up arrow, and routes menu selections: home
 * goes to back navigation, while other items pass a one-second click debounce before reaching the
 * subclass hook onDebounceOptionsItemSelected. Every selection is reported to the analytics
 * auto-track helper. initToolbar must run after the layout holding R.id.toolbar is set; otherwise
 * mToolBar stays null and no action bar is set up.
 */
package com.obvovik.app.base

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.obvovik.base.utils.extensions.dpToPx

abstract class AppCompatToolbarActivity : BaseAppCompatActivity() {
    var mToolBar: Toolbar? = null

    private var mLastClickTime: Long = 0
    private var mSlideBackDistance = 0f

    // True when the previous accepted click was less than MIN_CLICK_DELAY_TIME ago
    private val isInvalidClick: Boolean
        get() {
            val currentTime = System.currentTimeMillis()
            // Rejected clicks do not move mLastClickTime. Example: a click accepted at 5000 ms; a
            // click at 5800 is rejected (800 is not over 1000); a click at 6100 is accepted.
            if (currentTime - mLastClickTime > MIN_CLICK_DELAY_TIME) {
                mLastClickTime = currentTime
                return false
            }
            return true
        }

    open fun initToolbar(resId: Int = R.drawable.icon_toolbar_action_back_light) {
        mToolBar = findViewById(R.id.toolbar)
        if (mToolBar != null) {
            setSupportActionBar(mToolBar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeAsUpIndicator(resId)
            }
        }
        // Clears the activity title so the toolbar shows no title text.
        title = ""
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is never debounced. A rejected click goes to the default handler and skips the
        // subclass hook.
        val result = if (item.itemId == android.R.id.home) {
            this@AppCompatToolbarActivity.onBackPressed()
            true
        } else if (isInvalidClick) super.onOptionsItemSelected(item) else onDebounceOptionsItemSelected(
            item
        )
        // Runs for every item, including home and rejected clicks.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return result
    }

    fun setToolbarElevation(dp: Int) {
        // Elevation is set in pixels, so the dp argument is converted first.
        supportActionBar?.let { it.elevation = dp.dpToPx() }
    }

    fun setToolbarNavigationIcon(resId: Int) {
        mToolBar?.setNavigationIcon(resId)
    }

    open fun onDebounceOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val MIN_CLICK_DELAY_TIME = 1000
    }
}
