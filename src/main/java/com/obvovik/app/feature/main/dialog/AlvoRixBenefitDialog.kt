/*
 * Shows a full-screen dialog that cannot be cancelled and lists privileges, each with an icon,
 * title and description; tapping the OK image closes it. The companion's show waits until the
 * current activity is resumed, then puts the list into the fragment arguments under "privileges"
 * and shows the dialog. The shared isShown flag stops a second show until onDismiss clears it.
 */
package com.obvovik.app.feature.main.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.click.setClickAction
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.ui.binding.AlvoRixBenefitDialogBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.feature.serverpush.event.GuideActivityStartPush
import com.obvovik.heyo.R
import java.io.Serializable

class AlvoRixBenefitDialog : AppDialogFragment() {

    /**
     * The binding is inflated lazily on first access in onCreateView, so later uses get the same
     * root view.
     */
    private val viewBinding by lazy { AlvoRixBenefitDialogBinding.inflate(layoutInflater, container, false) }

    /**
     * Reads the list back from the arguments; the key must match the one written in show.
     */
    private val privileges by lazy { arguments?.getSerializable("privileges") as MutableList<GuideActivityStartPush.GuidePrivilege> }

    private val privilegeAdapter by lazy { PrivilegeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is built, so it takes effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // Back presses and outside touches do not close the dialog, so the OK tap is the way to
        // close it here.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        // The adapter is only attached when a list was passed in.
        privileges?.let { pv ->
            viewBinding.rvList.adapter = privilegeAdapter
            privilegeAdapter.setNewInstance(pv)
        }
        viewBinding.imgOk.setClickAction {
            dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the flag here lets a later show open the dialog again.
        isShown = false
    }

    class PrivilegeAdapter : BaseQuickAdapter<GuideActivityStartPush.GuidePrivilege, BaseViewHolder>(
        R.layout.item_benefit, null) {
        /**
         * Binds each row: the icon is loaded at size 28 from item.icon, and memo fills the
         * description.
         */
        override fun convert(holder: BaseViewHolder, item: GuideActivityStartPush.GuidePrivilege) {
            AvatarBinder.applyRequest(holder.getView<SimpleDraweeView>(R.id.imgIcon),
                ImageLoadParam.Builder()
                    .size(28)
                    .url(item.icon)
                    .build())
            holder.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvDesc, item.memo)
        }
    }

    companion object {

        val TAG = Companion::class.java.simpleName

        // Prevents the dialog from being shown more than once at a time.
        var isShown = false

        fun show(privileges: List<GuideActivityStartPush.GuidePrivilege>) {
            if (isShown) {
                return
            }
            // With no current activity, nothing is shown and isShown stays false.
            AppEngine.instance.activity?.run {
                // Delays the fragment transaction until the activity is resumed.
                lifecycleScope.launchWhenResumed {
                    val options = Bundle().apply {
                        putSerializable("privileges", privileges as Serializable)
                    }
                    val instance = AlvoRixBenefitDialog().apply {
                        arguments = options
                    }
                    instance.show(this@run.supportFragmentManager, TAG)
                    isShown = true
                }
            }
        }
    }

}
