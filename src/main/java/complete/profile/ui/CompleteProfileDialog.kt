/*
 * Shows a full-screen dialog with two bordered avatars whose URLs travel through the fragment
 * arguments under the keys LEFT and RIGHT. show() packs both URLs into a Bundle and adds the
 * fragment with the tag SayHiDialog. handleArguments reads them back and loads each one into its
 * image view. runUiSetup clears the background, stretches the window to full screen, grows the
 * content from zero width over 300 ms and schedules a ChatTaskRunnable 2500 ms later.
 */
package complete.profile.ui

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.callback4.ChatTaskRunnable
import app.ui.binding.DialogVideoMatchSayHiBinding
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import java.lang.ref.WeakReference

class CompleteProfileDialog : BaseViewBindingDialogFragment<DialogVideoMatchSayHiBinding>() {

    companion object {
        /** Shows the say-hi dialog with the two avatars: LEFT (own) and RIGHT (the other user). */
        fun show(activity: FragmentActivity, left: String?, right: String?) {
            val dialog = CompleteProfileDialog()
            dialog.arguments = Bundle().apply {
                putString("LEFT", left)
                putString("RIGHT", right)
            }
            dialog.show(activity.supportFragmentManager, "SayHiDialog")
        }
    }

    override fun runUiSetup() {
        BaseUiSetup.UiSetupHelper.setupAll(this)
        setTransparentBackground()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        binding?.contentLayout?.run {
            // Animating scaleX from 0 to 1 stretches the content out horizontally while its height
            // stays full.
            val animator: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f)
            animator.duration = 300
            animator.start()
            // A weak reference keeps the pending task from holding the dialog in memory if it is
            // dismissed within the 2500 ms.
            Handler(Looper.getMainLooper()).postDelayed(
                ChatTaskRunnable(WeakReference(this@CompleteProfileDialog), 16), 2500
            )
        }
    }

    override fun handleArguments(args: Bundle?) {
        // Without a binding the method returns early, and neither avatar loads.
        val binding = binding ?: return
        AvatarBinder.applyRequest(
            binding.ivLeft,
            ImageLoadParam.Builder().apply {
                // The two builders are the same apart from the URL key, so a change to one should
                // be copied to the other.
                width = 120
                radius = 120f
                borderWidth = 4
                borderColor = Color.parseColor("#fffff1")
                height = 120
            }.setUrl(args?.getString("LEFT")).apply { hasBorder = true }.build()
        )
        AvatarBinder.applyRequest(
            binding.ivRight,
            ImageLoadParam.Builder().apply {
                width = 120
                radius = 120f
                borderWidth = 4
                borderColor = Color.parseColor("#fffff1")
                height = 120
            }.setUrl(args?.getString("RIGHT")).apply { hasBorder = true }.build()
        )
    }
}
