/*
 * Shows a bottom sheet where the user edits a profile bio and saves it under the "soliloquy" field
 * through the set-profile request. Opening the sheet at once requests a suggestion from
 * recommendUserIntroductionUrl. Both requests share one tag. Edits go through BioTextWatcher, and
 * events from the bus reach AiBioEventHandler bound to this fragment. The setup runs in order: the
 * style is set in onCreate, the show listener in onCreateDialog, the view comes from the lazy
 * binding, and then the clicks are wired.
 */
package com.obvovik.app.feature.fate.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.chatmenu.events.AiBioEventHandler
import app.chatmenu.events.BioSheetShowListener
import app.chatmenu.events.BioTextWatcher
import app.click.setClickAction
import app.config2.ApiUrls
import app.ui.binding.InputBioDialogBinding as InputYouBioBinding
import app.dialog2.BaseSheetFragment
import app.engine.AppEngine
import app.net.request.ApiRequest
import app.util2.ViewUtils
import com.obvovik.app.event.user.UserSetProfileEvent
import com.obvovik.app.feature.alvorix.entity.AiBioJsonEvent
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R

class InputYouBioBottomSheetDialog : BaseSheetFragment() {

    /**
     * Read once from arguments on first access; it is null when there are no arguments or no key,
     * and then the edit text is left as it is.
     */
    private val soliloquy: String? by lazy {
        arguments?.getString("soliloquy")
    }
    /**
     * The same object tags both the profile-save and the suggestion requests.
     */
    private val requestTag = Any()
    /**
     * Inflated lazily into mBindContainer without attaching it; onCreateView returns its root, so
     * every later access uses this same view hierarchy.
     */
    val viewBinding: InputYouBioBinding by lazy {
        InputYouBioBinding.inflate(layoutInflater, mBindContainer, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.InputYouBioBottomSheetDialog
        );
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BioSheetShowListener(this))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)

        // Back presses and outside taps no longer close the sheet, so the dismiss calls below are
        // the ways out.
        isCancelable = false
        viewBinding.apply {
            imgClose.setClickAction {
                dismiss()
            }
            etAboutMe.addTextChangedListener(
                BioTextWatcher(this, this@InputYouBioBottomSheetDialog)
            )
            tvContinue.setClickAction {
                val bio = etAboutMe.text.toString()
                val request = ApiRequest(requestTag, UserSetProfileEvent::class.java)
                request.requestData.setRequestUrl(ApiUrls.setProfileUrl)
                request.request.setPostEventWhenFail(true)
                request.requestData.addPostData("soliloquy", bio)
                // The sheet is dismissed right after enqueueing, without waiting for the save
                // result.
                request.enqueue()
                dismiss()
            }
            tvAI.setClickAction {
                // A suggestion is already being loaded
                if (viewBinding.progressBar.isVisible) {
                    return@setClickAction
                }
                // The progress bar appears only while tvAI is visible; the automatic click below
                // also passes through this check.
                if (viewBinding.tvAI.isVisible) {
                    ViewUtils.show(viewBinding.progressBar)
                }
                val request = JsonEventRequest(requestTag, AiBioJsonEvent::class.java)
                request.requestData.setRequestUrl(ApiUrls.recommendUserIntroductionUrl)
                request.enqueue()
            }
            // Sends the first suggestion request as soon as the view is ready, through the same
            // guard a user tap uses.
            tvAI.performClick()
        }

        // Runs after the automatic click, so the argument text fills the field while the
        // suggestion request is still pending.
        soliloquy?.let {
            viewBinding.etAboutMe.setText(it)
        }
        AppEventBus.bindContainerAndHandler(this, AiBioEventHandler(this))
    }

    companion object {
        private val TAG: String = InputYouBioBottomSheetDialog::class.java.simpleName
        /**
         * Does nothing when AppEngine has no current activity; otherwise it shows a new instance
         * in that activity's lifecycle scope.
         */
        fun show() {
            AppEngine.getInstance().activity?.let {
                it.lifecycleScope.launch {
                    val args = Bundle().apply {
                        putString("soliloquy", "" )
                    }
                    val dialogFragment = InputYouBioBottomSheetDialog().apply {
                        this.arguments = args
                    }
                    dialogFragment.show(
                        it.supportFragmentManager,
                        TAG
                    )
                }
            }
        }
    }
}
