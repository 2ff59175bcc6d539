package com.obvovik.app.feature.recruit.activity

import android.view.View

/**
 * No-op click handler; invoking it has no effect.
 */
internal object RecruitInfoActivityPhotoAdapterOnBindViewHolderClosure2 : (View) -> Unit {
    override fun invoke(it: View) {
    }
}
