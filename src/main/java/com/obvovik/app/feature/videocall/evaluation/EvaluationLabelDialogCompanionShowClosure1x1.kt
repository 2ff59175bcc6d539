/*
 * Packs the dialog's inputs into a Bundle under the keys EvaluationLabelDialog reads, then shows a
 * new instance with the dialog's TAG. It is a suspend function object taking a CoroutineScope.
 */
package com.obvovik.app.feature.videocall.evaluation

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.obvovik.app.event.videocall.EvaluationGiftEvent.EvaluationTag
import com.obvovik.base.model.User
import kotlinx.coroutines.CoroutineScope
import java.io.Serializable

internal class EvaluationLabelDialogCompanionShowClosure1x1(
    private val channelId: String?,
    private val user: User,
    private val tags: List<EvaluationTag>,
    private val star: Int,
    private val activity: FragmentActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bundle = Bundle()
        bundle.putString("channelId", channelId)
        bundle.putSerializable("key_user", user)
        // The dialog reads this back as a MutableList, so the list passed in must be Serializable
        // or this cast throws.
        bundle.putSerializable("tags", tags as Serializable)
        bundle.putInt("star", star)
        EvaluationLabelDialog().apply {
            arguments = bundle
        }.show(activity.supportFragmentManager, EvaluationLabelDialog.TAG)
    }
}
