/*
 * Lists the other accounts of the current user's union. launchRequestWhenResume asks the view
 * model for the union list. The observer in setupLiveData filters that list and replaces the
 * adapter's rows, and it switches between the empty view and the list. A row's dot is read from
 * MessagePreviewStore only when that row is bound, so it changes only when the list is set again.
 * From the empty view, the login button starts LoginActivity in add-account mode.
 */
package com.obvovik.app.feature.chat.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.support.UserSession
import app.ui.binding.ActivityAssociatedMessageBinding
import app.ui.binding.ItemAssociatedMessageAccountBinding
import app.util2.setOnClick
import app.util2.setVisible
import com.obvovik.app.base.mvvm.BaseViewModelActivity
import com.obvovik.app.event.user.UnionUserJsonEvent.AccountEntity
import com.obvovik.app.feature.chat.vm.AssociatedMessageViewModel
import com.obvovik.app.feature.serverpush.event.MessagePreviewStore
import com.obvovik.heyo.R

/**
 * The associated-message screen (conversation list's related-message entry): the other accounts of
 * the current user's union, each with its avatar, name and a dot while a message pushed for it
 * (UnionUserMessagePush, kept in MessagePreviewStore) is waiting; the empty view when there is none.
 */
class AssociatedMessageActivity :
    BaseViewModelActivity<ActivityAssociatedMessageBinding, AssociatedMessageViewModel>() {

    /**
     * Made together with the activity, so setList works even before setupRecyclerViews attaches
     * it.
     */
    private val accountAdapter = AccountAdapter()

    override fun initToolbar(type: Int) {
        super.initToolbar(type)
        setTitle(getString(R.string.associated_message))
    }

    override fun setup() {
        super.setup()
        setLightStatusBar()
        initToolbar()
    }

    override fun launchRequestWhenResume() {
        // Sends the request; the answer comes back through accountListLiveData, where it replaces
        // the adapter's rows.
        viewModel?.requestUnionUserList()
    }

    override fun setupLiveData() {
        viewModel?.apply {
            // A null list counts as empty. For example, a list of three accounts that includes the
            // current uid gives two rows and hides the empty view, while a list holding only the
            // current account shows the empty view.
            accountListLiveData.observe(this@AssociatedMessageActivity) { list: List<AccountEntity>? ->
                // The current account's own messages are in the conversation list; only the others
                // are shown here.
                val others = list.orEmpty().filter { it.user.uid != UserSession.instance.uid }
                accountAdapter.setList(others)
                // The adapter has already been given the list at this point; only the visibility
                // switch is skipped when the binding is gone.
                val viewBinding = viewBinding ?: return@observe
                viewBinding.empty.root.setVisible(others.isEmpty())
                viewBinding.accountRecyclerView.setVisible(others.isNotEmpty())
            }
        }
    }

    override fun setupRecyclerViews() {
        // Without a binding, no layout manager or adapter is set.
        val recyclerView = viewBinding?.accountRecyclerView ?: return
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = accountAdapter
    }

    override fun setupViewsClickListener() {
        val viewBinding = viewBinding ?: return
        // Signs in another account to add it to the union (the add-account login Router opens).
        viewBinding.empty.loginButton.setOnClick {
            // The class is named by a string, so renaming LoginActivity would only fail at run
            // time, with an ActivityNotFoundException.
            val intent = Intent().setClassName(this, "com.obvovik.app.feature.login.activity.LoginActivity")
            intent.putExtra("key_login_for_add_account", true)
            startActivity(intent)
        }
    }

    private class AccountHolder(val binding: ItemAssociatedMessageAccountBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class AccountAdapter : RecyclerView.Adapter<AccountHolder>() {
        /**
         * The adapter keeps its own copy, so later changes to the caller's list do not show until
         * setList is called again.
         */
        private val items = ArrayList<AccountEntity>()

        fun setList(list: List<AccountEntity>) {
            items.clear()
            items.addAll(list)
            // Rebinds every row, which also reads each dot again.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountHolder =
            AccountHolder(ItemAssociatedMessageAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: AccountHolder, position: Int) {
            val item = items[position]
            val binding = holder.binding
            val avatarParamBuilder = ImageLoadParam.Builder().avatar(item.user.avatar)
            // Must be set before build, since build takes the builder's state.
            avatarParamBuilder.circle = true
            AvatarBinder.applyRequest(binding.avatar, avatarParamBuilder.build())
            binding.tvName.text = item.user.name
            val uid = item.user.uid
            // The dot appears only when the uid is not null, the store is open and it holds that
            // uid; if the store is null, no dot appears.
            binding.imgDot.setVisible(uid != null && MessagePreviewStore.mmkv?.containsKey(uid) == true)
        }
    }
}
