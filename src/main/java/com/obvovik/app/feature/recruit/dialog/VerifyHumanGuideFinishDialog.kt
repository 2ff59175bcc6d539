/*
 * Shows a full-screen, dimmed confirmation dialog that can't be cancelled by back press or outside
 * tap. Its only exit is the OK text, whose clicks go to DialogOnClickListener.
 */
package com.obvovik.app.feature.recruit.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.ui.binding.VerifyHumanGuideFinishDialogBinding
import com.obvovik.app.feature.chat.dialog.DialogOnClickListener
import com.obvovik.heyo.R

class VerifyHumanGuideFinishDialog: AppDialogFragment() {

	companion object {
		fun show() {
			val activity = AppEngine.getInstance().activity ?: return
			// Nothing is shown when AppEngine has no current activity; otherwise showing waits
			// until that activity is resumed.
			activity.lifecycleScope.launchWhenResumed {
				VerifyHumanGuideFinishDialog().show(activity.supportFragmentManager, VerifyHumanGuideFinishDialog::class.simpleName)
			}
		}
	}

	/**
	 * Inflated lazily against mBindContainer without attaching, so onCreateView returns this same
	 * root each time.
	 */
	private val viewBinding by lazy { VerifyHumanGuideFinishDialogBinding.inflate(layoutInflater, mBindContainer, false) }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
		isCancelable = false
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return viewBinding.root
	}

	override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
		// Disable cancelable right after dialog display
		dialog?.setCancelable(false)

		viewBinding.okText.setOnClickListener(
			DialogOnClickListener(this, 1)
		)


	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
	}
}
