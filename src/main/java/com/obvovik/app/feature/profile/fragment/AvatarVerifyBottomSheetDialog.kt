/*
 * Shows a bottom sheet that offers face verification. show() opens it on the engine's current
 * activity from a coroutine in that activity's lifecycle scope. The view binding is inflated
 * lazily on first use, so onCreateView and the click wiring share one root. The main button asks
 * Router to start face capture and then closes the sheet, while the close image only closes it.
 */
package com.obvovik.app.feature.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.click.setClickAction
import app.dialog2.BaseSheetFragment
import app.engine.AppEngine
import app.ui.binding.AvatarVerifyFragmentBinding
import com.obvovik.app.router.Router
import com.obvovik.heyo.R
import kotlinx.coroutines.launch

class AvatarVerifyBottomSheetDialog : BaseSheetFragment() {

    companion object {
        private val TAG = AvatarVerifyBottomSheetDialog::class.java.simpleName

        /**
         * Does nothing when AppEngine has no current activity.
         */
        fun show() {
            AppEngine.getInstance().activity?.let {
                it.lifecycleScope.launch {
                    val fragment = AvatarVerifyBottomSheetDialog()
                    val fragmentManager = it.supportFragmentManager
                    val fragmentTag = AvatarVerifyBottomSheetDialog::class.simpleName
                    fragment.show(fragmentManager, fragmentTag)
                }
            }
        }
    }

    /**
     * Inflated once, on first read of binding, with mBindContainer as parent for layout params but
     * not attached to it.
     */
    private val viewBinding = lazy {
        val inflater = layoutInflater
        val container = mBindContainer
        AvatarVerifyFragmentBinding.inflate(inflater, container, false)
    }

    private val binding: AvatarVerifyFragmentBinding
        get() = viewBinding.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here, before the dialog is built, for the style to take effect.
        setStyle(STYLE_NO_TITLE, R.style.AvatarDemoBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreatedSafelyAfterAppFinishInit(view, savedInstanceState)

        binding.button.setClickAction {
            // With no attached activity, capture is skipped but the sheet still dismisses.
            activity?.let {
                Router.instance.startVerifyFaceCapture(it)
            }

            dismiss()
        }

        binding.closeImage.setClickAction {
            dismiss()
        }
    }

}
