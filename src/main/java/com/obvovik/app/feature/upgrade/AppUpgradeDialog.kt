/*
 * Shows a dialog that asks the user to upgrade the app and logs tracking events for its display,
 * the upgrade tap and leaving it. showUpgradeDialog puts the upgrade data and a "from" source into
 * the arguments, and handleArguments reads them to set the texts and whether the dialog can be
 * cancelled. Tapping confirm sets upgradeClicked, then opens the store listing. onDismiss reads
 * that flag so it logs an exit only when confirm was not tapped.
 */
package com.obvovik.app.feature.upgrade

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ui.binding.AppUpgradeDialogBinding
import app.click.setClickAction
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import com.obvovik.app.event.AppUpgradeJsonEvent
import com.obvovik.app.router.Router
import app.audio.of

class AppUpgradeDialog : BaseViewBindingDialogFragment<AppUpgradeDialogBinding>() {

    /**
     * Set before the dialog is dismissed, so onDismiss sees true and skips the "to_exit" event.
     */
    private var upgradeClicked = false

    override fun setupViewsClickListener() {
        binding?.tvConfirm?.setClickAction {
            upgradeClicked = true
            // 更新按钮点击
            if (isCancelable) {
                // When level is 1 the dialog stays open behind the store listing.
                dismissAllowingStateLoss()
            }
            Router.instance.openPlayStoreListing(requireContext())
            // 埋点 按钮点击
            of("all_popup_btn_click").run {
                putString("from_scenes", "app_upgrade")
                putString("btn_type", "click")
                bundle.getString("from")?.let { putString("from", it) }
                track()
            }
        }
    }

    override fun runUiSetup() {
        BaseUiSetup.UiSetupHelper.setupAll(this)
        setTransparentBackground()
    }

    override fun handleArguments(arguments: Bundle?) {
        // Throws if the arguments or "param_data" are missing, because null cannot be cast to the
        // non-null type.
        val data = arguments?.getSerializable("param_data") as AppUpgradeJsonEvent
        // 获取更新弹框的类型
        val level = data.level
        // level 为 1 时不可取消，否则都可以取消
        isCancelable = level != 1
        binding?.run {
            // Empty strings leave the layout's default text in place.
            if (data.title.isNotEmpty()) {
                tvTitle.text = data.title
            }
            if (data.memo.isNotEmpty()) {
                tvDesc.text = data.memo
            }
            if (data.buttonMemo.isNotEmpty()) {
                tvConfirm.text = data.buttonMemo
            }
        }
        // 埋点 弹框显示
        of("all_popup_show").run {
            putString("from_scenes", "app_upgrade")
            arguments.getString("from")?.let { putString("from", it) }
            track()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This covers the back button, an outside tap and a dismiss after the upgrade was not
        // tapped.
        if (upgradeClicked.not()) {
            // 埋点 退出弹窗
            of("all_popup_btn_click").run {
                putString("from_scenes", "app_upgrade")
                putString("btn_type", "to_exit")
                bundle.getString("from")?.let { putString("from", it) }
                track()
            }
        }
    }

    companion object {
        fun showUpgradeDialog(activity: FragmentActivity, upgradeData: AppUpgradeJsonEvent) {
            val dialog = AppUpgradeDialog()
            val args = Bundle().apply {
                // "main" is the source that the tracking calls copy into their "from" field.
                putString("from", "main")
                putSerializable("param_data", upgradeData)
            }
            dialog.arguments = args
            dialog.show(activity.supportFragmentManager, "AppUpgradeDialog")
        }
    }
}
