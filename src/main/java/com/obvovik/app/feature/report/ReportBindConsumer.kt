/*
 * Forwards each (Boolean, Int?) callback to a closure that runs on the report activity's lifecycle
 * scope once the activity is resumed.
 */
package com.obvovik.app.feature.report

import androidx.lifecycle.lifecycleScope
import app.functional.BiConsumer

class ReportBindConsumer(val presenter: ReportController) : BiConsumer<Boolean, Int?> {

    override fun accept(t: Boolean, u: Int?) {
        presenter.mActivity.lifecycleScope.launchWhenResumed { ReportControllerInitBindClosure1x1x1x1(t, u, presenter)(this) }
    }

}
