/*
 * Builds a developer screen that shows and edits debug settings, login and package details, and
 * the live IM connection state. Startup goes through onCreateSafelyAfterAppFinishInit, which sets
 * the inflated layout and then calls init(). init() fills the views from the developer config and
 * the current UserSession, attaches listeners that receive this activity, and registers the
 * activity as the IM online-status observer. onEvent then rewrites the status label on each
 * change, and onDestroy removes the observer registration made in init().
 */
package com.obvovik.app.feature.developer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.pm.PackageInfo
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import account.AccountState
import app.beauty.manager.ClickDispatcher
import app.beauty.manager.IndexedClickListener
import app.beauty3.DispatchClickListener
import app.beauty3.TabClickListener
import app.click.setClickAction
import app.config2.ApiUrls
import app.click3.ClickListener as ActivityClickListener
import devprefs.DevPreferences
import app.support.UserSession
import app.ui.binding.ActivityDevelopBinding
import app.util2.ViewUtils
import com.bytedance.realx.video.TaskRunnable
import com.galravan.ui.ext.extension.ui.MultiClickListener
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.obvovik.app.base.AppCompatToolbarActivity
import com.obvovik.app.view.dialog.LoadingDialog
import com.obvovik.base.event.AppEventBus
import app.developer.listeners.DialogClickListener
import app.developer.listeners.AppUpgradeHandler
import app.developer.listeners.AutoFillSwitchListener
import app.developer.listeners.NavigationClickListener
import app.developer.listeners.ServerLongitudeWatcher
import app.developer.listeners.CountryCodeTextWatcher
import app.developer.listeners.DevelopClickDispatcher
import app.developer.listeners.LatitudeTextWatcher
import app.developer.listeners.LeakCanarySwitchListener
import app.developer.listeners.LocationSwitchListener
import app.developer.listeners.LogoutClickListener
import app.developer.listeners.ProfileUidClickListener
import app.developer.listeners.ServerCountyWatcher
import java.text.Format
import java.text.SimpleDateFormat

class DevelopActivity : AppCompatToolbarActivity(), Observer<StatusCode> {

    companion object {
        const val DEFAULT_INDEX: Int = 0

        // 显示加载框，并在后台线程执行任务
        @JvmStatic
        fun showLoadingAndStartTask(activity: DevelopActivity) {
            // The dialog is shown even when nobody is logged in; only the background upgrade
            // request is skipped in that case.
            activity.loadingDialog.show(true)
            if (AccountState.isLoggedIn()) {
                Thread(TaskRunnable.requestUpgrade).start()
            }
        }
    }

    /**
     * Internal and lazy, so the dialog is created on first use and companion or listener code in
     * this module can reach it.
     */
    internal val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Inflated on first access, which happens through the viewBinding getter when setContentView
     * asks for the root view.
     */
    private val mViewBinding by lazy { ActivityDevelopBinding.inflate(layoutInflater) }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        // finish() does not stop this method: setContentView and init() still run for a logged-out
        // user, and init() relies on UserSession.user and its token state.
        if (!AccountState.isLoggedIn()) {
            finish()
        }

        setContentView(viewBinding.getRoot())

        init()

    }

    fun init() = viewBinding.run {
        val user: UserSession = UserSession.instance

        // Each listener gets this activity and an int, so the same listener class can serve
        // several buttons with different ints.
        btnClearCache.setOnClickListener(DevelopClickDispatcher(this@DevelopActivity, 0))

        btnRestart.setOnClickListener(IndexedClickListener(this@DevelopActivity, 3))
        btnFeedback.setOnClickListener(ActivityClickListener(this@DevelopActivity, 2))
        btnTabTest.setOnClickListener(DispatchClickListener(this@DevelopActivity, 1))
        btnTabTest2.setOnClickListener(TabClickListener(this@DevelopActivity, 1))
        // btnOpenPage has no click listener.

        // 定位开关
        val county = DevelopHelper.getString2("KEY_LOCATION_COUNTY")
        val latitude =
            DevelopHelper.getString2("KEY_LOCATION_LATITUDE")
        val longitude =
            DevelopHelper.getString2("KEY_LOCATION_LONGITUDE")
        val code = DevelopHelper.getString2("KEY_MOBILE_COUNTRY_CODE")
        // Location override is off unless the config says otherwise; the flag controls only the
        // county, latitude and longitude rows, not the mobile-code field.
        val enable =
            DevelopHelper.getDevelopConfig().getBoolean("KEY_SWITCH_LOCATION", false)
        switchLocation.isChecked = enable
        switchLocation.setOnCheckedChangeListener(LocationSwitchListener(this))

        ViewUtils.setVisible(llCounty, enable)
        ViewUtils.setVisible(llLatitude, enable)
        ViewUtils.setVisible(llLongitude, enable)


        edtCounty.setText(county)
        edtLatitude.setText(latitude)
        edtLongitude.setText(longitude)
        edtMobileCode.setText(code)

        // Watchers are attached after setText, so filling in the stored values does not fire them.
        edtCounty.addTextChangedListener(ServerCountyWatcher())
        edtLatitude.addTextChangedListener(LatitudeTextWatcher())
        edtLongitude.addTextChangedListener(ServerLongitudeWatcher())
        edtMobileCode.addTextChangedListener((CountryCodeTextWatcher()))

        btnMultiClick.setOnClickListener(MultiClickListener(this@DevelopActivity, 3))

        // 登录信息
        tvUid.setText(if (user.isTokenValid) user.uid else "未登录")
        tvUserToken.setText(if (user.isTokenValid) user.tokenInfo.accessToken else "未登录")
        // The token is read again when the view is clicked, not taken from the text shown, so a
        // logged-out user copies whatever tokenInfo holds at that moment.
        tvUserToken.setClickAction {
            val token = user.tokenInfo.accessToken
            // 复制 token 到剪贴板
            copyToClipboard(token)
        }

        // 登录可读的按钮
        if (user.isTokenValid) {
            // Assignment replaces the paint's whole flag set with just the underline flag rather
            // than adding it to the flags already set.
            tvUid.paint.flags = (Paint.UNDERLINE_TEXT_FLAG)
            // These four listeners are attached only for a valid token; otherwise the UID,
            // API-request and logout controls stay without click handling.
            tvUid.setOnClickListener(ProfileUidClickListener(this@DevelopActivity, user))
            btnApiRequest.setOnClickListener(ClickDispatcher(this@DevelopActivity, 1))
            btnLogout.setOnClickListener(LogoutClickListener(this@DevelopActivity, user))
        }

        // 包信息
        val info: PackageInfo = applicationContext.packageManager.getPackageInfo(packageName, 0)
        val dateFormat: Format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Format accepts the epoch-millisecond long as a Number and renders it in the device's
        // default time zone and locale.
        tvFirstInstall.text = dateFormat.format(info.firstInstallTime)
        tvLastUpdate.text = dateFormat.format(info.lastUpdateTime)
        tvPackageName.text = info.packageName
        tvVersionName.text = info.versionName
        tvVersionCode.text = info.versionCode.toString()

        // 内存泄露检测开关
        switchLeakCanary.isChecked =
            DevelopHelper.getDevelopConfig().getBoolean("KEY_SWITCH_LEAK_CANARY", true)
        switchLeakCanary.setOnCheckedChangeListener(LeakCanarySwitchListener(this@DevelopActivity))

        tvHost.text = ApiUrls.host

        // 公参
        tvOptionalHeader.text = DevPreferences.getPreferences().getString("key_dev_mode_optional_header", "")

        btnAvatarDecor.setOnClickListener(NavigationClickListener(this@DevelopActivity, 0))

        btnAnalytics.setOnClickListener(DialogClickListener(this@DevelopActivity, 0))
        switchAutoFill.isChecked =
            DevelopHelper.getDevelopConfig().getBoolean("KEY_SWITCH_AUTO_FILL_PHONE", true)
        switchAutoFill.setOnCheckedChangeListener(AutoFillSwitchListener.INSTANCE)

        // Binds the upgrade handler to this activity as its container on the app event bus.
        AppEventBus.bindContainerAndHandler(this@DevelopActivity, AppUpgradeHandler(this@DevelopActivity))

        initToolbar()
        setLightStatusBar()

        // IM 登录状态回调
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(this@DevelopActivity, true)

        // Runs after initToolbar, so the title goes onto the toolbar it set up.
        setTitle("Develop")
    }


    override fun onDestroy() {
        super.onDestroy()

        // 取消 IM 登录状态的回调
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(this, false)
    }


    /**
     * A null data is passed straight into the clip, and the toast then shows it as "null".
     */
    fun copyToClipboard(data: String?) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", data)
        clipboard.setPrimaryClip(clip)
        // The toast is shown only up to API level S, since later Android versions show their own
        // confirmation when the clipboard changes.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            Toast.makeText(this, "复制成功 : " + data, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Success gets successColor in bold; every other status gets the main color in the regular
     * typeface.
     */
    override fun onEvent(code: StatusCode?) = viewBinding.run {
        // ARGB colour int used only for the LOGINED state.
        val successColor = -0xff0100

        tvImStatus.setTextColor(if (code == StatusCode.LOGINED) successColor else getColor(com.obvovik.heyo.R.color.main_color))
        tvImStatus.setTypeface(if (code == StatusCode.LOGINED) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        // A null code is treated as UNLOGIN. The when lists every StatusCode value, so it needs no
        // else branch.
        tvImStatus.text = when (code ?: StatusCode.UNLOGIN) {
            StatusCode.UNLOGIN -> "未登录/登录失败"
            StatusCode.CONNECTING -> "正在连接服务器..."
            StatusCode.LOGINING -> "正在登录中..."
            StatusCode.LOGINED -> "已成功登录!"
            StatusCode.SYNCING -> "正在同步数据..."
            StatusCode.KICK_BY_OTHER_CLIENT -> "被同时在线的其他端主动踢掉"
            StatusCode.KICKOUT -> "被其他端的登录踢掉"
            StatusCode.NET_BROKEN -> "网络连接已断开"
            StatusCode.VER_ERROR -> "客户端版本错误"
            StatusCode.PWD_ERROR -> "用户名或密码错误"
            StatusCode.FORBIDDEN -> "被服务器禁止登录"
            StatusCode.NEED_RECONNECT -> "需要重连"
            StatusCode.LOGOUT -> "主动退出"
            StatusCode.DATA_UPGRADE -> "数据升级"
            StatusCode.NEED_CHANGE_LBS -> "需要更新LBS"
            StatusCode.INVALID -> "无效状态"
        }
    }


    val viewBinding: ActivityDevelopBinding
        get() = mViewBinding

}
