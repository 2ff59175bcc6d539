/*
 * Builds the settings screen from a view binding and wires up each row's click handler. The terms
 * and privacy rows go through the deep-link router, and the beauty row logs an analytics event
 * before opening the beauty settings. The delete-account row shows a dialog, and the logout row
 * hands off to a dispatcher. A boolean stored in the default MMKV instance under "show_beauty_tip"
 * controls the beauty tip, and opening the beauty settings clears it so the tip stays hidden. Only
 * admin accounts can long-press the logo.
 */
package com.obvovik.heyo.feature.setting

import account.AccountState
import app.audio.AnalyticsTracker
import android.os.Bundle
import app.click.click
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.event.BeautyTipDismissEvent
import com.obvovik.app.router.Router
import com.obvovik.heyo.R
import app.ui.binding.CupiActivitySettingBinding
import app.deeplink.DeepLinkRouter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import android.content.Intent
import com.obvovik.app.feature.setting.activity.SettingBeautyActivity
import app.settings.SettingLongClickListener
import app.beauty.manager.ViewClickDispatcher
import app.util2.hide
import app.util2.setVisible as visibleOrGone

class CupiSettingActivity : AppCompatToolbarActivity() {

    /**
     * Inflated on first access, which is the setContentView call below; every later click handler
     * reuses this same instance.
     */
    val _viewBinding by lazy { CupiActivitySettingBinding.inflate(layoutInflater) }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        setLightStatusBar()
        setContentView(_viewBinding.root)

        initToolbar()
        title = getString(R.string.setting_title)

        // With no stored value the default is true, so the tip shows until the beauty row has been
        // tapped once.
        val tipShowBeauty = MMKV.defaultMMKV().decodeBool("show_beauty_tip", true)
        _viewBinding.beautyTipsView.visibleOrGone(tipShowBeauty)
        _viewBinding.beautyLayout.visibleOrGone(true)


        _viewBinding.userTermsText.click {
            DeepLinkRouter.instance.route(this, "https://h5.example/protocol/service.html?needLogin=false")
        }

        _viewBinding.privacyText.click {
            DeepLinkRouter.instance.route(this, "https://h5.example/protocol/privacy.html?needLogin=false")
        }

        _viewBinding.beautyText.click {
            val event = AnalyticsTracker.event("click_beauty_setting")
            AnalyticsTracker.putParam(event, "form", "setting")
            event.track()
            startActivity(Intent(this, SettingBeautyActivity::class.java))
            // Once the beauty settings were opened, the tip is not shown again
            _viewBinding.beautyTipsView.hide()
            // Posted as sticky so it stays available to subscribers that register after this
            // point, not only to those already listening.
            BeautyTipDismissEvent().postSticky()
            MMKV.defaultMMKV().putBoolean("show_beauty_tip", false)
        }


        _viewBinding.deleteAccountText.click {
            val builder = QMUIDialog.MessageDialogBuilder(this)
            builder.setTitle(getString(R.string.delete_account_title))
            builder.addAction(QMUIDialogAction(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() })
            builder.addAction(QMUIDialogAction(getString(R.string.sure)) { dialog, _ -> dialog.dismiss() })
            builder.create().show()
        }

        _viewBinding.logoutText.setOnClickListener(ViewClickDispatcher(this, 7))

        _viewBinding.versionText.text = "based 2.36.0.2036"

        // For non-admins, long press is switched off outright rather than just left without a
        // listener.
        if (AccountState.isAdmin()) {
            _viewBinding.logoImage.setOnLongClickListener(SettingLongClickListener(this))
        } else {
            _viewBinding.logoImage.isLongClickable = false
        }
    }

}
