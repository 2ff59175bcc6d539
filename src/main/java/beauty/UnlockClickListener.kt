package beauty

import android.view.View
import com.obvovik.app.feature.chat.activity.ReachIntimacyActivity
import com.obvovik.app.router.Router

/**
 * Click listener shared by kind. Kind 1: the unlock button of ReachIntimacyActivity opens the
 * deep-relationship pay page for the user and group the activity was opened with (Router's
 * openReachIntimacy passes "toUid" and "groupId"), at level 1, from the heart relationship page.
 */
class UnlockClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val activity = target as ReachIntimacyActivity
                val toUid = activity.intent.getStringExtra("toUid").orEmpty()
                Router.getInstance().openBdrPay(activity, toUid, activity.intent.getStringExtra("groupId"), 1, "heart_relationship_page")
            }
        }
    }
}
