/*
 * Shows a full-screen dimmed dialog for editing a quick statement. The companion show method puts
 * the statement into the argument bundle and shows a new fragment once the current activity is
 * resumed. A shared isShowing flag stops later show calls until onDismiss clears it. When the view
 * is ready, the text field and the counter are filled from the statement. The submit and close
 * buttons are wired to closure classes, and a character watcher is added to the text field.
 */
package com.obvovik.app.feature.chat.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.click.setClickAction
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.ui.CharCounterWatcher
import app.audio.AnalyticsTracker as EventTracker
import app.ui.binding.EditSentenceDialogBinding
import com.obvovik.app.event.chat.QuickStatementsEventNew
import com.obvovik.heyo.R

/**
 * 自定义弹框fragment
 */
class AddSentenceDialog : AppDialogFragment() {
    private val lock = Any()
    /**
     * Inflated lazily on the first getBinding call, which is in onCreateView, and that same
     * binding is reused afterwards.
     */
    private val viewBinding: EditSentenceDialogBinding by lazy {
        EditSentenceDialogBinding.inflate(layoutInflater, mBindContainer, false)
    }

    companion object {
        /**
         * Shared by all instances: set true after a dialog is shown and reset in onDismiss.
         */
        private var isShowing = false
        fun show(statement: QuickStatementsEventNew.QuickStatement){
            if (isShowing) return
            val activity = AppEngine.getInstance().activity
            if (activity != null) {
                // Waits until the activity is resumed before running the fragment transaction.
                activity.lifecycleScope.launchWhenResumed {
                    val bundle = Bundle()
                    // This key must match the one read back in quickStatement.
                    bundle.putSerializable("quickStatement", statement)
                    val dialog = AddSentenceDialog()
                    dialog.arguments = bundle
                    dialog.show(
                        activity.supportFragmentManager,
                        AddSentenceDialog.Companion::class.java.simpleName
                    )
                    isShowing = true
                }
            }
        }
    }

    /**
     * Null when there are no arguments or the stored value is not a QuickStatement.
     */
    internal val quickStatement: QuickStatementsEventNew.QuickStatement? by lazy {
        arguments?.getSerializable("quickStatement") as? QuickStatementsEventNew.QuickStatement
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        setCancelable(true)
    }

    //定义布局
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return getBinding().root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        EventTracker.track("enter_recruitment_page").send()
        val binding = getBinding()
        if (null != quickStatement){
            binding.editContent.text.setText(quickStatement?.statement)
            // The counter is the statement's length over 250; for example, a 12-character
            // statement shows "12/250".
            binding.editContent.tvCurrentNum.text = "${quickStatement?.statement?.length}/250"
        }
        binding.editContent.tvSubmit.setClickAction(AddSentenceDialogInitBindClosure1x1(binding, this))
        binding.editContent.text.addTextChangedListener(CharCounterWatcher(binding))
        binding.imgClose.setClickAction(AddSentenceDialogInitBindClosure1x3(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the flag lets the next show call open the dialog again.
        isShowing = false
    }

    fun getBinding(): EditSentenceDialogBinding {
        return viewBinding
    }
}
