/*
 * Shows a full-screen dialog with a reward title and amount, closed by tapping the receive button.
 * The companion's show packs both strings into the fragment arguments and adds the dialog once the
 * current activity is resumed. After the view is created, the dialog reads the strings back lazily
 * into its text views.
 */
package com.obvovik.app.feature.alvorix.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.click.setClickAction
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.ui.binding.DialogGuildRewardBinding
import com.obvovik.heyo.R

class GuildRewardDialog : AppDialogFragment() {

    /**
     * Inflated once on first access without attaching to mBindContainer, so onCreateView and the
     * later view setup share one instance.
     */
    val binding by lazy {
        DialogGuildRewardBinding.inflate(layoutInflater, mBindContainer, false)
    }

    /**
     * Yields null when arguments or the key are missing, leaving the text view empty.
     */
    val titleLazy = lazy {
        arguments?.getString("title")
    }

    val amountLazy = lazy {
        arguments?.getString("amount")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // Back presses and outside touches cannot close it, leaving tvReceive as the exit.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = binding
        return binding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        val binding = binding

        binding.tvPointNum.text = amountLazy.value
        binding.tvTitle.text = titleLazy.value

        binding.tvReceive.setClickAction {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun show(title: String, amount: String) {
            // With no current activity, nothing is shown.
            val currentActivity = AppEngine.getInstance().activity ?: return
            // Suspends until the activity is resumed, so the fragment transaction does not run
            // while it is stopped.
            currentActivity.lifecycleScope.launchWhenResumed {
                val bundle = Bundle().apply {
                    putString("title", title)
                    putString("amount", amount)
                }
                val guildRewardDialog = GuildRewardDialog().apply {
                    arguments = bundle
                }

                guildRewardDialog.show(
                    currentActivity.supportFragmentManager,
                    "javaClass"
                )
            }
        }
    }
}
