/*
 * Runnable that builds and shows a LanLingNormalDialog2 through the activity's support fragment
 * manager. All display data comes in through the constructor and is copied into the dialog's
 * arguments bundle under fixed string keys before show is called.
 */
package app.push.action2

import android.os.Parcelable
import app.completeprofile.tags.BundleHelper
import androidx.fragment.app.FragmentActivity
import com.obvovik.app.feature.launch.LaunchActivity
import com.obvovik.app.feature.view.weight.dialog.LanLingNormalDialog2

class LanLingDialogRunnable(
    private val activity: FragmentActivity,
    private val title: String,
    private val title2: String,
    private val content: String,
    private val payloads: List<Parcelable>?,
    private val subContent:String,
    private val actionImage:String,
    private val actionUrl:String,
    private val backgroundImage:String,
    private val renderType:String,
    private val needCloseIcon:Boolean
) :
    Runnable {
    override fun run() {
        // The activity must really be a LaunchActivity, because this cast throws
        // ClassCastException otherwise.
        val activity = this.activity as LaunchActivity
        val fragmentManager = activity.supportFragmentManager
        // Bundle.putParcelableArrayList takes an ArrayList, so the incoming list is copied into
        // one. payloads must be non-null, or the !! throws.
        val parcelablePayloads = ArrayList<Parcelable>()
        parcelablePayloads.addAll(payloads!!)
        // A blank render type falls back to scale: "" or "  " becomes "scale", and any other value
        // passes through unchanged.
        val scaleRenderType = if(renderType.isBlank()) "scale" else renderType
        val dialogArguments = BundleHelper.createBundle(
            "key_dialog_title", title,
            "key_dialog_title2", title2
        )
        dialogArguments.putString("key_dialog_subtitle",subContent)
        dialogArguments.putString("key_dialog_content", content)
        dialogArguments.putString("key_dialog_action_button_img",actionImage)
        dialogArguments.putString("key_dialog_action_button_url",actionUrl)
        dialogArguments.putString("key_dialog_background_img",backgroundImage)
        dialogArguments.putString("key_dialog_render_type",scaleRenderType)
        dialogArguments.putBoolean("key_dialog_need_close_icon",needCloseIcon)
        dialogArguments.putParcelableArrayList(
            "key_dialog_list_payloads", parcelablePayloads
        )
        val dialog = LanLingNormalDialog2()
        // The arguments are attached before show, so they are in place when the fragment is
        // created.
        dialog.arguments = dialogArguments
        dialog.show(fragmentManager, LanLingNormalDialog2.TAG)
    }
}
