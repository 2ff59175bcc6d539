/*
 * Shows a two-tab media picker for another user's albums, with a bottom bar whose selected-count
 * text, delete icon and send button follow the view model's selection state. On create it offsets
 * the status bar spacer and wires the back, delete and send clicks. It then observes
 * loadingUiState, registers SelroViaEventHandler with AppEventBus, asks the view model to load the
 * album and sends a user-extend request. initViewPager builds the pager, tab navigator and
 * page-change dispatcher from the fragments and titles passed to it, and albumEvent supplies the
 * modify permission for each scope.
 */
package com.obvovik.app.feature.selrovia.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.fragment.base.BaseFragment
import app.ui.binding.ActivitySelroViaBinding
import app.click.setThrottledClick
import com.srain.cube.request.RequestData
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.mvvm.BaseViewModelActivity
import com.obvovik.app.event.selrovia.SelroViaAlbumEvent
import com.obvovik.app.event.temp.UserExtendEvent
import com.obvovik.app.feature.chat.listeners.setOnClickInterceptListener
import com.obvovik.app.feature.selrovia.viewmodel.SelroViaViewModel
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.config2.ApiUrls
import app.selrovia.handlers.FunctionObserver
import app.selrovia.handlers.PageChangeDispatcher
import app.selrovia.handlers.SelroViaEventHandler
import indicator.ViewPager2Helper
import app.chat.ProfileScope
import app.chat.MediaKind
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.util.StatusBarUtils
import app.util2.hide
import app.util2.show

class SelroViaActivity : BaseViewModelActivity<ActivitySelroViaBinding, SelroViaViewModel>() {

    var fragments: List<BaseFragment>? = null
    var albumEvent: SelroViaAlbumEvent? = null
    val scopeTitles: List<String> = listOf("Account  ", "  Personal")
    val mediaTitles: List<String> = listOf("Photos  ", "  Videos")

    /**
     * Falls back to an empty string when the extra is absent; only the exact value "0" hides the
     * send button below.
     */
    val toUid get() = intent.getStringExtra("toUid") ?: ""

    /**
     * The same fragments list feeds both the adapter and PageChangeDispatcher, so a page index
     * means the same fragment to both. Swiping is turned off, so pages change only through the
     * indicator that ViewPager2Helper binds to the pager.
     */
    fun initViewPager(fragments: List<BaseFragment>, titles: List<String>) {
        viewBinding?.vpContainer?.adapter = PagerAdapter(fragments)
        val navigator = CommonNavigator(this)
        navigator.adapter = SelroViaActivityInitViewPagerClosure(titles, this)
        viewBinding?.indicator?.navigator = navigator
        viewBinding?.vpContainer?.registerOnPageChangeCallback(PageChangeDispatcher(fragments))
        // Keeps one page on each side alive, so with two tabs neither fragment is destroyed when
        // the user switches between them.
        viewBinding?.vpContainer?.offscreenPageLimit = 1
        viewBinding?.vpContainer?.isUserInputEnabled = false
        ViewPager2Helper.bind(viewBinding?.indicator, viewBinding?.vpContainer)
        viewBinding?.vpContainer?.currentItem = 0
    }

    override fun onCreateSafelyAfterAppFinishInit(savedInstanceState: Bundle?) {
        super.onCreateSafelyAfterAppFinishInit(savedInstanceState)

        setTranslucent()

        // Set before the observer and the album load below, so the view model already holds the
        // uid when loading starts.
        viewModel?.toUid = toUid

        viewBinding?.apply {

            MMKV.defaultMMKV().let { mmkv ->
                val newTopMargin = mmkv.getInt("key_notch_height", StatusBarUtils.getStatusBarHeight())
                vStatusBar.layoutParams?.apply {
                    (this as? ViewGroup.MarginLayoutParams)?.topMargin = newTopMargin
                }
            }

            ivBack.setOnClickInterceptListener {
                finish()
            }

            ivDel.setOnClickInterceptListener(SelroViaActivityInitViewClosure1x3(this@SelroViaActivity))

            if (toUid == "0") {
                ivSend.hide()
            } else {
                // Repeated taps within 2000 ms are throttled.
                ivSend.setThrottledClick(2000, SelroViaActivityInitViewClosure1x4(this@SelroViaActivity))
            }
        }

        viewModel?.loadingUiState?.observe(this) { state ->
            viewBinding?.apply {
                // A null albumEvent or list gives null here, which hides the delete button just
                // like a false permission.
                val haveModifyPermission = when (state.activateMediaWrapperType) {
                    ProfileScope.Account -> {
                        albumEvent?.systemAccountList?.haveModifyPermission
                    }
                    ProfileScope.Personal -> {
                        albumEvent?.personalList?.haveModifyPermission
                    }
                }
                if (haveModifyPermission == true) {
                    viewBinding?.ivDel?.show()
                } else {
                    viewBinding?.ivDel?.hide()
                }

                // Each emission first resets the bar to its active look, and only the
                // nothing-selected branch dims it again, so no stale look survives between states.
                clSelectedBox.visibility = View.VISIBLE
                ivSend.alpha = 1.0f
                ivDel.setImageResource(R.drawable.ic_privacy_media_del_active)

                // A mixed selection counts the non-null entries of both id maps, while single-type
                // selections count the type names. For example, two selected photos plus one video
                // show 3 items.
                if (state.getImageTypeNames().isNotEmpty() && state.getVideoTypeNames().isNotEmpty()) {
                    val selectedCount = state.selectedImageIdMap.values.filterNotNull().size + state.selectedVideoIdMap.values.filterNotNull().size
                    tvSelectedCount.text = String.format(getString(R.string.privacy_media_items_selected), selectedCount)
                } else {
                    if (state.getImageTypeNames().isNotEmpty()) {
                        val selectedCount = state.getImageTypeNames().size
                        // Chooses singular or plural text: a count of 1 uses the single-photo
                        // string and 2 or more use the plural one.
                        if (selectedCount > 1) {
                            tvSelectedCount.text = String.format(getString(R.string.privacy_media_photos_selected), selectedCount)
                        } else {
                            tvSelectedCount.text = String.format(getString(R.string.privacy_media_photo_selected), selectedCount)
                        }
                    } else if (state.getVideoTypeNames().isNotEmpty()) {
                        val selectedCount = state.getVideoTypeNames().size
                        if (selectedCount > 1) {
                            tvSelectedCount.text = String.format(getString(R.string.privacy_media_videos_selected), selectedCount)
                        } else {
                            tvSelectedCount.text = String.format(getString(R.string.privacy_media_video_selected), selectedCount)
                        }
                    } else {
                        // With nothing selected, send drops to 0.32 alpha, delete switches to the
                        // inactive icon, and the prompt depends on which media tab is active.
                        ivSend.alpha = 0.32f
                        ivDel.setImageResource(R.drawable.ic_privacy_media_del)
                        when (state.activateMediaType) {
                            MediaKind.Photos -> {
                                tvSelectedCount.text = getString(R.string.privacy_media_please_select_photos)
                            }
                            MediaKind.Videos -> {
                                tvSelectedCount.text = getString(R.string.privacy_media_please_select_videos)
                            }
                        }
                    }
                }
            }
        }

        AppEventBus.bindContainerAndHandler(this@SelroViaActivity, SelroViaEventHandler(this@SelroViaActivity))

        viewModel?.apply {
            // The groupId extra is passed through as is, so it may be null.
            selroViaAlbumEvent(toUid, intent.getStringExtra("groupId"))
        }

        // Sends an empty Any() body. Because setPostEventWhenFail is true, a UserExtendEvent is
        // posted even when the request fails.
        val request = JsonEventRequest(Any(), UserExtendEvent::class.java)
        val requestData: RequestData = request.requestData
        request.setPostEventWhenFail(true)
        requestData.setRequestUrl(ApiUrls.getUserExtendUrl)
        request.enqueue()

    }

    // Lets the click closures in this package reach the view model.
    internal fun currentViewModel() = viewModel

    /**
     * Hands back the fragment instances already in the list instead of creating new ones, so
     * positions must stay within the list's size.
     */
    inner class PagerAdapter(fragments: List<Fragment>) : FragmentStateAdapter(this@SelroViaActivity) {
        val fragments = fragments
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
