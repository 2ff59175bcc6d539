/*
 * Shows a ReceptionistReward in a full-screen dimmed dialog on the activity that AppEngine reports
 * as current. show puts the reward into the fragment arguments as a Serializable, so it stays with
 * the fragment when it is recreated. The lazy reward reads it back, and the view callback writes
 * tip and amount into the two text views. The binding is built once and returned from
 * onCreateView.
 */
package com.obvovik.app.feature.alvorix.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.ui.binding.DialogReceptionistRewardBinding
import com.obvovik.app.feature.alvorix.entity.ReceptionistReward
import com.obvovik.heyo.R

/**
 * The receptionist's cash prize (the "cashPrize" push, ReceptionistRewardTask): the tip over the
 * amount. The layout has no button, so back or an outside tap closes it.
 */
class ReceptionistRewardDialog : AppDialogFragment() {

    val binding by lazy {
        DialogReceptionistRewardBinding.inflate(layoutInflater, mBindContainer, false)
    }

    /**
     * The safe cast gives null when the arguments or the key are missing, and then the text views
     * keep the layout's own text.
     */
    val reward by lazy { arguments?.getSerializable("reward") as? ReceptionistReward }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        reward?.let {
            binding.tvPoint.text = it.tip
            binding.tvPointNum.text = it.amount
        }
    }

    companion object {

        fun show(reward: ReceptionistReward) {
            // With no current activity, the reward is dropped without showing anything.
            val currentActivity = AppEngine.getInstance().activity ?: return
            // Showing waits until the activity is resumed, so the fragment transaction is not
            // committed after its state has been saved.
            currentActivity.lifecycleScope.launchWhenResumed {
                ReceptionistRewardDialog().apply {
                    arguments = Bundle().apply { putSerializable("reward", reward) }
                }.show(currentActivity.supportFragmentManager, ReceptionistRewardDialog::class.simpleName)
            }
        }
    }
}
