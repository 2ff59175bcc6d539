/*
 * Shows a guide overlay over the account row at the given adapter position in the account
 * management list, with AccountLoginGuide supplying its content.
 */
package listeners

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.AccountManageBinding
import com.obvovik.app.feature.setting.activity.AccountManageActivity
import com.obvovik.app.util.extension.dp
import com.obvovik.app.widget.guideview.GuideBuilder
import com.obvovik.heyo.R
import app.guide.account.AccountLoginGuide

class AccountGuideRunnable(
    private val activity: AccountManageActivity,
    private val position: Int
) : Runnable {
    override fun run() {
        val layout: ConstraintLayout? =
            (activity.viewBinding as AccountManageBinding?)?.recyclerview?.findViewHolderForAdapterPosition(
                position
            )?.itemView?.findViewById(R.id.cl_root)
        // findViewHolderForAdapterPosition returns null when the row is not laid out, and any null
        // in the chain skips the guide entirely.
        if (layout != null) {
            val builder = GuideBuilder()
            builder.setTargetView(layout)
            builder.setOverlay()
            builder.setCornerRadius(dp(18))
            builder.setPaddingHorizontal(dp(8))
            builder.setPaddingVertical(dp(8))
            builder.setDismissOnTouch()
            builder.setCancelable(true)
            builder.setShowBackground(false)
            // Touching the screen, cancelling or auto dismissal can each close the overlay.
            builder.setAutoDismiss()
            builder.setGuideProvider(AccountLoginGuide())
            builder.createGuide().show(activity)
        }
    }
}
