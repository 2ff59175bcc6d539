/*
 * Shows the account-management screen for the current user and any linked accounts.
 * processIntentData records the session uid and registers the activity with EventBus. The nested
 * event handler forwards removal, quick-login-failure and authentication events to the activity's
 * own onEvent overloads on the main thread. On create, a user-extend request decides whether the
 * add-account button is enabled. When multi-account access is allowed, each resume asks the view
 * model for the linked-account list, which LiveData copies into the list that backs the adapter.
 * Deleting an item sends a removal request, and the resulting event reloads the list.
 */
package com.obvovik.app.feature.setting.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.AccountManageBinding
import listeners.AccountManageLogoutListener as LogoutConfirmListener
import listeners.AccountGuideRunnable as SystemAccountGuideEvent
import app.click.setClickAction
import com.blankj.utilcode.util.MmkvFlags
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.obvovik.app.base.mvvm.BaseViewModelActivity
import com.obvovik.app.event.login.LoginEvent
import com.obvovik.app.event.login.QuickLoginFailEvent
import com.obvovik.app.event.login.RemoveRelatedAccountEvent
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.event.user.AuthenticationResultSuccessEvent
import com.obvovik.app.event.user.UnionUserJsonEvent.AccountEntity
import com.obvovik.app.feature.chat.activity.QuickLoginCallback
import com.obvovik.app.feature.setting.adapter.AccountManagementAdapter
import com.obvovik.app.feature.setting.vm.AccountManageViewModel
import com.obvovik.app.router.Router
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.config2.ApiUrls
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder
import app.transport.FeedbackTextItemFactory
import eventbus.EventBusManager
import org.greenrobot.eventbus.Subscribe
import app.net.request.ApiRequest
import app.login.request.RemoveAccountCallback
import app.support.UserSession
import app.util2.replaceAll
import app.util2.setOnClick
import app.util2.setVisible
import org.greenrobot.eventbus.ThreadMode

class AccountManageActivity : BaseViewModelActivity<AccountManageBinding, AccountManageViewModel>(), AccountManagementAdapter.OnAccountActionListener, QuickLoginCallback {
    override fun setupEventHandler(): SimpleEventHandler {
        // Each subscriber here runs on the main thread and hands off to the activity method of the
        // same name, so the real handling lives in the overrides further down.
        return object : SimpleEventHandler() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: RemoveRelatedAccountEvent) {
                this@AccountManageActivity.onEvent(event)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: QuickLoginFailEvent) {
                this@AccountManageActivity.onEvent(event)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: AuthenticationResultSuccessEvent) {
                this@AccountManageActivity.onEvent(event)
            }

            @Subscribe(threadMode = ThreadMode.MAIN)
            fun onEvent(event: UserExtendEvent) {
                // The binding is read once, and if it is null the event is ignored. Otherwise
                // ojUser alone sets whether addAccount can be tapped.
                val viewBinding = viewBinding
                viewBinding?.addAccount?.isEnabled = event.ojUser
            }
        }
    }

    /**
     * Filled from UserSession in processIntentData, before any list update arrives.
     */
    @JvmField
    var currentUid: String? = null
    /**
     * The adapter is given this same list instance, so setupLiveData fills it in place and never
     * swaps it out.
     */
    private val pAccountList: ObservableArrayList<AccountEntity> by lazy(AccountManageActivityPAccountListClosure2)

    /**
     * The lazy delegate computes this once, so the value stays fixed for the life of the activity.
     */
    private val hasMultiAccountAccess: Boolean by lazy(AccountManageActivityHasMultiAccountAccessClosure2)

    override fun handleExtra(intentString: String) {
        super.handleExtra(intentString)
    }

    override fun cancelRequest() {

    }

    override fun initToolbar(type: Int) {
        super.initToolbar(type)
        setTitle(getString(R.string.account_management))
    }

    override fun launchRequestWhenCreate() {
        super.launchRequestWhenCreate()
        // With setPostEventWhenFail(true), a UserExtendEvent is posted even when the request
        // fails, so the handler's UserExtendEvent subscriber receives an event whether the request
        // succeeds or fails.
        val requestHandler = JsonEventRequest(Any(), UserExtendEvent::class.java)
        requestHandler.requestData.setRequestUrl(ApiUrls.getUserExtendUrl)
        requestHandler.setPostEventWhenFail(true)
        requestHandler.enqueue()
    }

    override fun launchRequestWhenResume() {
        // Without access no list is requested, and setupViews hides the account views.
        if (!isMultiAccountAccessAllowed) {
            return
        }
        // This runs on every resume, so the list is reloaded after returning from other screens
        // such as the add-account flow.
        viewModel?.requestUnionUserList()
    }

    override val context: Context
        get() = this

    override val requestTag: String
        get() = super.requestTag

    override fun onDestroy() {
        super.onDestroy()
        resetEventBus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onEvent(event: LoginEvent) {
        super.onEvent(event)
    }

    override fun processIntentData(intent: Intent?) {
        currentUid = UserSession.instance.uid
        // Unregistering first means a second call does not register the activity twice.
        resetEventBus()
        EventBusManager.getInstance().register(this)
    }

    override fun setup() {
        super.setup()
        setLightStatusBar()
        initToolbar()
    }

    override fun setupLiveData() {
        viewModel?.apply {
            accountListLiveData.observe(this@AccountManageActivity) { list: List<AccountEntity> ->
                pAccountList.replaceAll(list)
                // editMode is shared through the adapter class and is recomputed from scratch on
                // every update. For example, the list [A, S], where S is a system account whose
                // uid equals the session uid, leaves it true. If S has a different uid, it stays
                // false.
                AccountManagementAdapter.editMode = false
                list.forEachIndexed { i, accountEntity ->
                    if (accountEntity.isSystemAccount()) {
                        if (accountEntity.user.uid == UserSession.instance.uid) {
                            AccountManagementAdapter.editMode = true
                        }
                        // The flag is removed as soon as it is read, so the guide is posted at
                        // most once, for the first system account found. The list index i tells
                        // the guide which row to point at.
                        if (MmkvFlags.getFlag("KEY_SYSTEM_ACCOUNT_GUIDE_STATUS", false)!!) {
                            MmkvFlags.getInstance().store.remove("KEY_SYSTEM_ACCOUNT_GUIDE_STATUS")
                            this@AccountManageActivity.post(SystemAccountGuideEvent(this@AccountManageActivity, i))
                        }
                    }
                }
            }
        }
    }

    override fun setupRecyclerViews() {
        val recyclerView = viewBinding?.recyclerview ?: return
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The activity serves as both the action listener and the quick-login callback.
        val adapter = AccountManagementAdapter(pAccountList,this, this)
        recyclerView.adapter = adapter
    }

    override fun setupViews() {
        super.setupViews()
        val viewBinding = viewBinding ?: return
        // This assignment replaces the paint's whole flag set with the underline flag alone.
        viewBinding.tvDelete.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        viewBinding.accountView.setVisible(isMultiAccountAccessAllowed)
        viewBinding.accountLayout.setVisible(isMultiAccountAccessAllowed)
    }

    override fun setupViewsClickListener() {
        val viewBinding = viewBinding ?: return
        // The confirmation dialog has two actions. Cancel uses the shared cancel listener, and
        // confirm hands the activity to LogoutConfirmListener.
        viewBinding.liLogout.setClickAction {
            val builder = MessageDialogBuilder(this@AccountManageActivity)
            builder.setTitle(getString(R.string.log_out))
            builder.setSkinManager(QMUISkinManager.defaultInstance(this@AccountManageActivity))
            builder.addAction(
                QMUIDialogAction(
                    getString(R.string.cancel),
                    FeedbackTextItemFactory.cancelListener,
                ),
            )
            builder.addAction(
                QMUIDialogAction(
                    getString(R.string.sure),
                    LogoutConfirmListener(this@AccountManageActivity),
                ),
            )
            builder.create().show()
        }
        viewBinding.linDeleteAccount.setClickAction {
            Router.instance.startDeleteAccountActivity(this@AccountManageActivity)
        }
        viewBinding.addAccount.setOnClick(AccountManageActivitySetupViewsClickListenerClosure3)
    }

    /**
     * Loading stays visible until a RemoveRelatedAccountEvent reaches the onEvent override below.
     * The uid is sent as a query parameter, and the callback gets the same uid along with the
     * request tag.
     */
    override fun onDelete(item: AccountEntity) {
        showLoading()
        val uid = item.user.uid
        val requestTag = requestTag
        val requestHandler: ApiRequest<RemoveRelatedAccountEvent> = ApiRequest.create(RemoveRelatedAccountEvent::class.java)
        val requestUrl = ApiUrls.unionUserLogoutUrl
        requestHandler.requestData.setRequestUrl(requestUrl)
        requestHandler.requestData.addQueryData("uid", uid)
        val requestCallback = RemoveAccountCallback(requestTag, uid)
        requestHandler.request.setRequestHandler(requestCallback)
        requestHandler.enqueue()
    }

    override fun onItemClick(item: AccountEntity) {
        showLoading(false)
        // A null uid returns here, after loading has already been shown.
        handleExtra(item.user.uid ?: return)
    }

    /**
     * Reloading the list after a removal makes the removed account drop out of the adapter's list.
     */
    override fun onEvent(event: RemoveRelatedAccountEvent) {
        super.onEvent(event)
        dismissLoading()
        viewModel?.requestUnionUserList()
    }

    fun resetEventBus() {
        EventBusManager.getInstance().unregister(this)
    }

    override fun onEvent(event: QuickLoginFailEvent) {
        super.onEvent(event)
        dismissLoading()
    }

    /**
     * Loading is shown before the base handling runs, so it is already visible while that handling
     * takes place.
     */
    override fun onEvent(event: AuthenticationResultSuccessEvent) {
        showLoading(false)
        super.onEvent(event)
    }

    val isMultiAccountAccessAllowed: Boolean
        get() = hasMultiAccountAccess
}
