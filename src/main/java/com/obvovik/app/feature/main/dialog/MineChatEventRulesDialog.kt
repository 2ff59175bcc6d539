/*
 * Shows a full-screen dimmed dialog of event rules, built from a PopInfo passed in the arguments
 * under "popupInfo". The binding is inflated lazily when onCreateView first reads it. The title,
 * button text and rule list are filled in onViewCreatedSafelyAfterAppFinishInit.
 */
package com.obvovik.app.feature.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.click.setClickAction
import app.dialog2.AppDialogFragment
import app.ui.binding.DialogMineChatEventRulesBinding
import app.ui.chat.RuleAdapter
import app.audio.NumberFormatUtils.showToast
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.heyo.R

class MineChatEventRulesDialog : AppDialogFragment() {
    companion object {}
    private val viewbinding by lazy {
        DialogMineChatEventRulesBinding.inflate(layoutInflater, mBindContainer, false)
    }
    /**
     * This is null when there are no arguments or the stored value is not a PopInfo; the title and
     * button text are then set to null and no rule list is set.
     */
    private val popupInfo by lazy {
        arguments?.run {
            getSerializable("popupInfo") as? UserExtendEvent.PopInfo
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewbinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        viewbinding.tvTitle.text = popupInfo?.title
        viewbinding.tvJoinTheEvent.text = popupInfo?.buttonMemo
        // Without content no adapter is attached, so the rule list stays empty.
        popupInfo?.content?.let {
            viewbinding.recyclerView.adapter = RuleAdapter(it)
        }
        // The button runs showToast with the event-start message and closes the dialog.
        viewbinding.tvJoinTheEvent.setClickAction {
            showToast(getString(R.string.event_starts_now))
            dismiss()
        }
    }
}
