/*
 * A full-screen dialog that cannot be cancelled by the user: it records per user that it was
 * shown, pulses its exposure button, and on tap posts a request to the weighting-packet URL and
 * closes. The companion's isShowing flag is shared by all instances. show() sets the flag after
 * handing the fragment to the current activity's fragment manager, and onDismiss clears it, so
 * show() calls while the flag is set do nothing.
 */
package com.obvovik.app.feature.main.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.click.setClickAction
import app.config2.ApiUrls
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.support.UserSession
import app.ui.binding.SuperExposureDialogBinding
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.temp.UseWeightPacketEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R

class SuperExposureDialog : AppDialogFragment() {
	private var pulseAnimator: AnimatorSet? = null

	/**
	 * Inflated lazily on first access, from onCreateView, and the same binding is reused after
	 * that.
	 */
	val viewBinding by lazy {
		SuperExposureDialogBinding.inflate(layoutInflater, mBindContainer, false)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
		// Back press and outside taps cannot close it, so the button's dismiss() is the way out
		// here.
		setCancelable(false)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return viewBinding.root
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		isShowing = false
	}

	override fun onViewCreatedSafelyAfterAppFinishInit(
		view: View,
		savedInstanceState: Bundle?
	) {
		// Remember per user that this dialog has been shown
		MMKV.defaultMMKV().putBoolean(UserSession.instance.uid + "key_show_weighting_packet_dialog", true)

		// Pulse the exposure button endlessly
		val objectAnimatorX = ObjectAnimator.ofFloat(viewBinding.flSuperExposure, "scaleX", 1f, 1.2f, 1f)
		objectAnimatorX.duration = 800
		objectAnimatorX.repeatCount = ObjectAnimator.INFINITE
		val objectAnimatorY = ObjectAnimator.ofFloat(viewBinding.flSuperExposure, "scaleY", 1f, 1.2f, 1f)
		objectAnimatorY.duration = 800
		objectAnimatorY.repeatCount = ObjectAnimator.INFINITE
		// Each axis runs an 800 ms cycle from 1 to 1.2 and back to 1, repeating forever, so the
		// set never ends by itself.
		val animatorSet = AnimatorSet()
		animatorSet.playTogether(objectAnimatorX, objectAnimatorY)
		animatorSet.start()
		pulseAnimator = animatorSet

		viewBinding.flSuperExposure.setClickAction {
			JsonEventRequest(Any(), UseWeightPacketEvent::class.java).apply {
				requestData.requestUrl = ApiUrls.useWeightingPacketUrl
				setPostEventWhenFail(true)
				enqueue()
			}
			dismiss()
		}
	}

	override fun onDestroyView() {
		// The infinite animator must be cancelled here, or it keeps running after the view is
		// gone.
		pulseAnimator?.cancel()
		pulseAnimator = null
		super.onDestroyView()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
	}

	companion object {
		val TAG = Companion::class.java.simpleName
		var isShowing = false
		fun show() {
			if (isShowing) {
				return
			}
			// With no current activity nothing is shown, and isShowing stays false.
			val context: FragmentActivity = AppEngine.getInstance().activity ?: return
			context.lifecycleScope.launchWhenCreated {
				val fragment = SuperExposureDialog().apply {
					arguments = Bundle()
				}
				fragment.show(context.supportFragmentManager, TAG)
				isShowing = true
			}
		}
	}
}
