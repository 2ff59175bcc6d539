/*
 * Shows a three-tab screen for picking users to share a room with, and keeps its controls in step
 * with the visible page. setup builds the friends, following and followers fragments into a
 * ViewPager2 and binds a tab indicator to it. It then ties the send button, the select-all icon
 * and the toolbar title to whichever page's ShareUserSource is current. Selection changes come in
 * through each fragment's onSelectionChanged callback and through RoomShareCheckEvent on the event
 * bus, and the view model's sendResult is observed. The page callback, the click handlers and
 * updateToolbarTitle all read currentPage, fragments and titles, so those three must stay in the
 * same order.
 */
package com.obvovik.app.feature.lantaren.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.fragment.base.BaseFragment
import app.ui.binding.LantaRenShareUsersBinding
import app.click.setClickAction
import com.obvovik.app.base.mvvm.BaseViewModelActivity
import com.obvovik.app.feature.lantaren.entity.RoomShareCheckEvent
import com.obvovik.app.feature.lantaren.fragment.RoomSharedListFragment
import com.obvovik.app.feature.lantaren.viewmodel.RoomShareViewModel
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import app.engine.AppResources
import org.greenrobot.eventbus.Subscribe
import extras.stringExtra
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.ThreadMode
import app.lantaren.adapter.ShareUserSource
import tabs.ColorTabAdapter
import tabs.MagicIndicatorPageCallback as TabPageChangeCallback
import app.audio.of
import app.audio.putString

class ShareUsersListActivity : BaseViewModelActivity<LantaRenShareUsersBinding, RoomShareViewModel>() {

    /**
     * Read from the "roomId" intent extra on first access, then reused by getRoomId and by the
     * analytics events.
     */
    internal val roomId: String by lazy {
        intent.stringExtra("roomId")
    }

    /**
     * Indexed by currentPage in updateToolbarTitle, so its order must match the order of
     * fragments.
     */
    private var titles = ArrayList<String>()

    /**
     * Filled in setup as friends, following, followers; a page's position here is the tab index,
     * and each entry is cast to ShareUserSource.
     */
    internal val fragments = ArrayList<BaseFragment>()

    /**
     * Set in onPageSelected and read by the select-all handler and updateToolbarTitle.
     */
    internal var currentPage = DEFAULT_PAGE

    /**
     * After the default back handling, RoomActivity is started from the application context, which
     * is why FLAG_ACTIVITY_NEW_TASK is added; CLEAR_TOP returns to an existing room screen in the
     * stack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // Return to the room screen
        val intent = Intent(AppResources.getContext(), RoomActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        (AppResources.getContext()).startActivity(intent)
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)
        initToolbar()
    }

    override fun setup() {
        super.setup()

        // Titles must be set before the tab adapter below is built from them.
        titles = arrayListOf(
            getString(R.string.voice_room_friends),
            getString(R.string.voice_room_following),
            getString(R.string.voice_room_followers)
        )

        viewBinding?.apply {
            fragments.add(getFragment("friends"))
            fragments.add(getFragment("following"))
            fragments.add(getFragment("followers"))

            // With three pages and a limit of 3, every page stays alive, so per-page selections
            // survive swiping.
            viewpager2.offscreenPageLimit = 3
            viewpager2.adapter = object : FragmentStateAdapter(this@ShareUsersListActivity) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the prebuilt instance, so the activity's references are the very
                    // fragments it later casts and queries.
                    return fragments[position]
                }
                override fun getItemCount(): Int {
                    return fragments.size
                }
            }

            viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Maps the tab index to a scene name for the page-enter event; any index past
                    // 2 gives an empty string.
                    val fromScenes = when (position) {
                        0 -> "friends"
                        1 -> "following"
                        2 -> "followers"
                        else -> ""
                    }
                    val roomId = getRoomId(this@ShareUsersListActivity)
                    val event = of("all_page_enter")
                    putString(event, "from_scenes", fromScenes)
                    putString(event, "from_entrance", "tools_pannel")
                    putString(event, "func_type", "voice_room_share")
                    putString(event, "room_id", roomId)
                    event.track()
                    currentPage = position
                    // Clears select-all on every page whenever the page changes. For example,
                    // after selecting all on friends and swiping to following, the friends page no
                    // longer has everything selected.
                    fragments.forEach {
                        (it as ShareUserSource).setSelectAll(false)
                    }
                    val fragment: ShareUserSource = fragments[currentPage] as ShareUserSource
                    updateToolbarTitle(this@ShareUsersListActivity)
                    // The send button's selected state follows the new page's isEnabled, and the
                    // icon follows its isSelectAll.
                    this@apply.tvSend.setSelected(fragment.isEnabled())
                    this@apply.ivSelectAll.setImageResource(if (fragment.isSelectAll()) R.drawable.ic_lantaren_shared_to_user_selected else R.drawable.ic_lantaren_shared_to_user_unselect)
                }
            })

            // Bind the tab indicator to the pager
            val indicator = this@apply.tabLayout
            val pager = viewpager2
            val unselectTextColor = Color.parseColor("#9F9F9F")
            val selectTextColor = Color.parseColor("#222222")
            val lineColors = intArrayOf(Color.parseColor("#8753F6"))
            val navigator = CommonNavigator(indicator.context)
            navigator.setAdjustMode(true)
            navigator.setAdapter(ColorTabAdapter(titles, unselectTextColor, selectTextColor, pager, lineColors))
            indicator.setNavigator(navigator)
            val pageChangeCallback = TabPageChangeCallback(indicator)
            // Keeps the indicator's page callback on the pager's tag; it runs alongside the
            // callback registered above.
            pager.tag = pageChangeCallback
            pager.registerOnPageChangeCallback(pageChangeCallback)

            this@apply.llSelectAll.setClickAction {
                val pageType = when (currentPage) {
                    0 -> "friends"
                    1 -> "following"
                    2 -> "followers"
                    else -> ""
                }
                val currentItem = viewpager2.currentItem
                val fragment: ShareUserSource = fragments[currentItem] as ShareUserSource

                // The toggle is derived from the icon's selected flag, which is only written at
                // the end of this handler.
                val select = ivSelectAll.isSelected.not()
                if (select) {
                    val event = of("all_page_btn_click")
                    putString(event, "page_type", pageType)
                    putString(event, "btn_type", "select_all")
                    putString(event, "func_type", "voice_room_share")
                    putString(event, "room_id", roomId ?: "")
                    event.track()
                    // Selecting all also turns the send button on; clearing does the reverse.
                    fragment.setSelectAll(true)
                    this@apply.tvSend.setSelected(true)
                    this@apply.ivSelectAll.setImageResource(R.drawable.ic_lantaren_shared_to_user_selected)
                } else {
                    this@apply.tvSend.setSelected(false)
                    fragment.setSelectAll(false)
                    this@apply.ivSelectAll.setImageResource(R.drawable.ic_lantaren_shared_to_user_unselect)
                }
                ivSelectAll.setSelected(select)
                updateToolbarTitle(this@ShareUsersListActivity)
            }

            this@apply.tvSend.setClickAction(ShareUsersListActivitySetupClosure4(this@apply, this@ShareUsersListActivity))

            // Bus events from the lists update the controls. selectedAll turns send on and shows
            // the selected icon; otherwise send follows event.check and the icon shows unselected.
            AppEventBus.bindContainerAndHandler(this@ShareUsersListActivity, object : SimpleEventHandler() {
                @Subscribe(threadMode = ThreadMode.MAIN)
                fun onEvent(event: RoomShareCheckEvent) {
                    if (event.selectedAll) {
                        this@apply.tvSend.setSelected(true)
                        this@apply.ivSelectAll.setImageResource(R.drawable.ic_lantaren_shared_to_user_selected)
                    } else {
                        this@apply.tvSend.setSelected(event.check)
                        this@apply.ivSelectAll.setImageResource(R.drawable.ic_lantaren_shared_to_user_unselect)
                    }
                }
            })
            viewModel?.sendResult?.observe(
                this@ShareUsersListActivity,
                Observer(ShareUsersListActivitySetupClosure6(this@apply, this@ShareUsersListActivity))
            )
        }
    }

    /**
     * Builds the list fragment for the given type and hooks its selection callback back into this
     * activity.
     */
    fun getFragment(type: String) = RoomSharedListFragment.newInstance(type).apply {
        onSelectionChanged = ShareUsersListActivityGetFragmentClosure1x1(this@ShareUsersListActivity)
    }

    companion object {
        const val DEFAULT_PAGE = 0

        /**
         * Writes the current tab title with the page's shareCount in parentheses, e.g. a title "T"
         * with shareCount 2 gives "T(2)". The write does nothing if the toolbar or title view is
         * absent.
         */
        internal fun updateToolbarTitle(activity: ShareUsersListActivity) {
            val rootView = activity.fragments[activity.currentPage] as ShareUserSource
            activity.mToolBar?.findViewById<TextView>(R.id.commonTitle)?.apply {
                this.text = "${activity.titles[activity.currentPage]}(${rootView.shareCount})"
            }
        }

        /**
         * Returns the lazily read roomId, which is the value sent as room_id with the page-enter
         * event.
         */
        private fun getRoomId(activity: ShareUsersListActivity): String {
            return activity.roomId
        }
    }
}
