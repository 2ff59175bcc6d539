/*
 * A fragment page that shows a checkable list of users of one type and reports the checked ones
 * through ShareUserSource. The type comes from the arguments bundle set by newInstance and falls
 * back to "friends" when it is missing. A load is started when the view is created, on swipe
 * refresh and from refreshConversations. Each of these launches the same init closure on a scope
 * owned by the fragment. The selection queries read the adapter's data directly, so they reflect
 * whatever rows were last loaded.
 */
package com.obvovik.app.feature.lantaren.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragment.base.BaseFragment
import app.ui.binding.SimpleRecyclerBinding
import app.lantaren.adapter.ShareListItemClickListener
import app.lantaren.adapter.ShareUserSource
import app.lantaren.adapter.UserSelectAdapter
import com.obvovik.app.feature.lantaren.entity.RoomShareUser
import com.obvovik.app.util.extension.launchIOWithHandler
import com.obvovik.base.view.list.SafeLinearLayoutManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Lists selectable users and exposes the checked ones via [shareUsers].
 */
class RoomSharedListFragment : BaseFragment(), ShareUserSource {

    companion object {
        /**
         * The same key is written by newInstance and read back by the type property.
         */
        private const val ARG_TYPE = "type"

        /** A share list page of the given type (friends / following / followers). */
        fun newInstance(type: String) = RoomSharedListFragment().apply {
            arguments = Bundle().apply { putString(ARG_TYPE, type) }
        }
    }

    /**
     * The binding is inflated on first access, so onCreateView hands back one root per fragment
     * instance. It is internal so that the load closures can reach the refresh indicator.
     */
    internal val binding by lazy { SimpleRecyclerBinding.inflate(layoutInflater) }
    /**
     * This scope lives as long as the fragment rather than its view, and it is cancelled only in
     * onDestroy.
     */
    private val scope = MainScope()

    internal val type by lazy { arguments?.getString(ARG_TYPE) ?: "friends" }
    internal val adapter by lazy {
        UserSelectAdapter().apply {
            setOnItemClickListener(ShareListItemClickListener(this@RoomSharedListFragment))
        }
    }

    /** Invoked once the view is set up and whenever all users get selected. */
    var onSelectionChanged: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(root: View, savedInstanceState: Bundle?) {
        binding.swipeRefresh.setOnRefreshListener {
            scope.launchIOWithHandler(block = RoomSharedListFragmentInitDataClosure(this))
        }
        binding.recyclerView.layoutManager = SafeLinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The listener fires here, before the first load has filled the adapter, so at this point
        // shareCount is 0 and isEnabled is false.
        onSelectionChanged?.invoke()
        scope.launchIOWithHandler(block = RoomSharedListFragmentInitDataClosure(this))
    }

    /** Pull-to-refresh of the list (ChatListPresenter as the refresh listener): reruns the load. */
    fun refreshConversations() {
        scope.launchIOWithHandler(block = RoomSharedListFragmentInitDataClosure(this))
    }

    // region ShareUserSource

    override val shareUsers: List<RoomShareUser>
        get() = if (adapter.data.isEmpty()) emptyList()
                else adapter.data.filter { it.checked }.map { it.user }

    /**
     * For example, with 3 of 5 rows checked this returns 3; with no rows it returns 0.
     */
    override val shareCount: Int
        get() = adapter.data.count { it.checked }

    override fun isSelectAll(): Boolean {
        if (adapter.data.isEmpty()) return false
        return adapter.data.all { it.checked }
    }

    /**
     * On an empty list this returns false and changes nothing. Otherwise it sets every row to the
     * given value and redraws the list. The listener is notified only when selecting, not when
     * clearing.
     */
    override fun setSelectAll(checked: Boolean): Boolean {
        if (adapter.data.isEmpty()) return false
        adapter.data.forEach { it.checked = checked }
        adapter.notifyDataSetChanged()
        if (checked) onSelectionChanged?.invoke()
        return true
    }

    /**
     * Sharing is enabled once at least one row is checked.
     */
    override fun isEnabled(): Boolean {
        if (adapter.data.isEmpty()) return false
        return adapter.data.any { it.checked }
    }

    // endregion

}
