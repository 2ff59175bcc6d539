/*
 * Click handler that shows the online reward rules dialog and passes it the fragment's
 * onlineTimeNoticeEvent under the "data" argument key.
 */
package com.obvovik.app.feature.main.mine

import android.os.Bundle
import android.view.View
import com.obvovik.app.waitress.guide.dialog.ReceptionistOnlineRewardRulesDialog

class MineFragmentInitBindClosure1x10(
    val fragment: MineFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The click does nothing until the notice event has been set, or while the fragment has no
        // activity.
        val data = fragment.onlineTimeNoticeEvent ?: return
        val mActivity = fragment.activity ?: return
        ReceptionistOnlineRewardRulesDialog().apply {
            arguments = Bundle().apply {
                putSerializable("data", data)
            }
        }.showIfNotShowing(mActivity)
    }
}
