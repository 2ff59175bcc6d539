package inappreview

import androidx.fragment.app.FragmentActivity
import app.click.isDestroyedOrFinishing
import com.android.billingclient.api.AppLog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.obvovik.app.feature.rating.dialog.RatingDialog

/**
 * The answer of the Play in-app review request (rating dialog, 4 stars and more): with a live
 * activity the review flow is launched and the dialog submits once it ends; a dead activity or a
 * failed request submits at once, so the user is never left waiting.
 */
class ReviewFlowCompleteListener(
    private val activity: FragmentActivity,
    private val ratingDialog: RatingDialog,
    private val reviewManager: ReviewManager,
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            if (activity.isDestroyedOrFinishing()) {
                AppLog.d("app-main", "showGoogleInAppReview -> topActivity is dead(#2)")
                ratingDialog.submit()
            } else {
                reviewManager.launchReviewFlow(activity, task.result)
                    .addOnCompleteListener { ratingDialog.submit() }
            }
        } else {
            val error = task.exception as? ReviewException
            AppLog.d(
                "app-main",
                "showGoogleInAppReview -> reviewErrorCode: ${error?.errorCode}"
            )
            ratingDialog.submit()
        }
    }
}
