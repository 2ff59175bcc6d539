/*
 * Stateless click handler whose only action is opening the label selection dialog through its
 * static show call.
 */
package com.obvovik.app.feature.recruit.activity

import android.view.View
import com.obvovik.app.feature.alvorix.dialog.task.AlvoRixSelectLabelDialog

internal object RecruitInfoActivityInitViewClosure1x3 : (View) -> Unit {
    override fun invoke(it: View) {
        AlvoRixSelectLabelDialog.show()
    }
}
