/*
 * Shows one private-album grid, photos or videos, for either the account or the personal scope,
 * and handles taps on it. The constructor values choose which list of selroViaAlbumEvent fills the
 * adapter, with an upload placeholder first when that scope has modify permission. Taps go through
 * onItemClick: pending items show a tip, refused items are removed while a slot is freed and a
 * delete is requested, and other items toggle selection. Selection ids go into the activity-scoped
 * SelroViaViewModel state, keyed by scope. A placeholder tap checks quotas, may show a one-time
 * rules dialog, then opens the media picker and uploads through the view model.
 */
package com.obvovik.app.feature.selrovia.fragment

import app.audio.AnalyticsTracker
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.config2.ApiUrls
import app.ui.binding.SelroViaBinding
import com.blankj.utilcode.util.ToastUtils
import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.app.base.mvvm.BaseViewBindingFragment
import com.obvovik.app.event.selrovia.SelroViaAlbumDetailItem
import com.obvovik.app.event.selrovia.SelroViaAlbumEvent
import com.obvovik.app.event.selrovia.SelroViaAlbumPlaceholderItem
import com.obvovik.app.feature.selrovia.activity.SelroViaActivity
import com.obvovik.app.feature.selrovia.viewmodel.SelroViaViewModel
import com.obvovik.app.feature.view.weight.dialog.AmoConfirmNewDialog
import com.obvovik.app.media.selector.selectMediaFromFragment
import com.obvovik.base.event.AppEventBus
import com.obvovik.heyo.R
import decoration.ListDecorator
import app.selrovia.handler.SelroViaEventHandler as PrivacyMediaEventHandler
import app.selrovia.album.SelroViaAlbumDetailHolder
import app.selrovia.album.SelroViaAlbumPlaceholderHolder
import app.chat.MediaKind
import app.chat.ProfileScope
import app.net.request.ApiRequest
import app.diff.ListItem
import app.diff.MultiTypeAdapter
import app.engine.AppResources.getStringRes
import app.support.UserSession
import app.privacy.tracking.SelroViaTracker

/**
 * wrapperType and type together pick one of four lists in selroViaAlbumEvent; with no arguments
 * the page shows personal photos of an empty event.
 */
class SelroViaFragment(
    val wrapperType: ProfileScope = ProfileScope.Personal,
    val type: MediaKind = MediaKind.Photos,
    val selroViaAlbumEvent: SelroViaAlbumEvent = SelroViaAlbumEvent.empty()
) :
    BaseViewBindingFragment<SelroViaBinding>() {
    companion object {
        /**
         * Forwards the three values unchanged to the primary constructor.
         */
        fun newInstance(
            wrapperType: ProfileScope,
            type: MediaKind,
            event: SelroViaAlbumEvent
        ): SelroViaFragment {
            return SelroViaFragment(wrapperType, type, event)
        }
    }

    /**
     * Holds the placeholder and detail items in grid order; onItemClick and getSelectedIds read
     * positions back from it, so its order must match what is on screen.
     */
    val adapter = MultiTypeAdapter<ListItem>()

    /**
     * Read once on first use from the chosen scope's haveModifyPermission; later changes to the
     * event are not seen by this fragment.
     */
    private val canUpload: Boolean by lazy {
        when (wrapperType) {
            ProfileScope.Account -> {
                selroViaAlbumEvent.systemAccountList.haveModifyPermission
            }

            ProfileScope.Personal -> {
                selroViaAlbumEvent.personalList.haveModifyPermission
            }
        }
    }

    /**
     * The adapter is a fragment property and lives longer than the view, so the listener is
     * cleared to stop taps reaching onItemClick after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter.setOnItemClickListener(null)
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            //初始化toast位置
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)

            // View type 0 pairs with detail items and type 1 with the placeholder; both must be
            // registered before items are set.
            adapter.addItemType(
                0,
                SelroViaAlbumDetailHolder::class.java,
                20
            )
            adapter.addItemType(1, SelroViaAlbumPlaceholderHolder::class.java, 1)
            adapter.setOnItemClickListener { view, position -> onItemClick(position) }
            recyclerView.adapter = adapter
            // Three-column grid with 8dp spacing and 8dp top padding.
            ListDecorator.configure(column = 3, spacingDp = 8, topPaddingDp = 8, isListView = false, recyclerView = recyclerView)
        }
        // For example, type Videos with scope Account shows systemAccountList.video.
        val list = when (type) {
            MediaKind.Photos -> {
                if (wrapperType == ProfileScope.Account) {
                    selroViaAlbumEvent.systemAccountList.picture
                } else {
                    selroViaAlbumEvent.personalList.picture
                }
            }

            MediaKind.Videos -> {
                if (wrapperType == ProfileScope.Account) {
                    selroViaAlbumEvent.systemAccountList.video
                } else {
                    selroViaAlbumEvent.personalList.video
                }
            }
        }
        // The placeholder goes first, so with 5 photos and upload allowed there are 6 items, the
        // placeholder at position 0 and photos at 1 to 5.
        val list2 = mutableListOf<ListItem>()
        val canUpload = canUpload
        if (canUpload) {
            if (type == MediaKind.Photos) {
                list2.add(SelroViaAlbumPlaceholderItem.Photos)
            } else {
                list2.add(SelroViaAlbumPlaceholderItem.Videos)
            }
        }
        list.forEach {
            // isVideo follows the page type, so the filter in getSelectedIds keeps every item
            // built here.
            list2.add(SelroViaAlbumDetailItem(it, type == MediaKind.Videos))
        }
        adapter.setItems(list2)
        adapter.notifyDataChanged()
        // Registers the event handler against this fragment as its container.
        AppEventBus.bindContainerAndHandler(this, PrivacyMediaEventHandler(this))
    }

    /**
     * Null when the host is not a SelroViaActivity; otherwise the activity-scoped instance, shared
     * by every fragment of that activity.
     */
    fun getViewModel(): SelroViaViewModel? {
        return (activity as? SelroViaActivity)?.let {
            return ViewModelProvider(it).get(SelroViaViewModel::class.java)
        }
    }

    /**
     * Logs the button click, then opens the picker; only the first returned path is uploaded, an
     * empty result uploads nothing, and without the view model the upload is skipped.
     */
    fun showMediaSelectorDialog() {
        activity?.run {
            when {
                type == MediaKind.Photos -> {
                    SelroViaTracker.reportButtonClick(getPageName(), "add_private_photos")
                    this@SelroViaFragment.selectMediaFromFragment(
                        1
                    ) {
                        it.firstOrNull()?.let { imagePath ->
                            getViewModel()?.uploadImageOrVideo(imagePath, wrapperType, "IMAGE", SelroViaFragmentShowMediaSelectorDialogClosure1x1x1(this@SelroViaFragment))
                        }
                    }
                }

                type == MediaKind.Videos -> {
                    SelroViaTracker.reportButtonClick(getPageName(), "add_private_videos")
                    this@SelroViaFragment.selectMediaFromFragment(
                        2
                    ) {
                        it.firstOrNull()?.let { videoPath ->
                            getViewModel()?.uploadImageOrVideo(videoPath, wrapperType, "VIDEO", SelroViaFragmentShowMediaSelectorDialogClosure1x2x1(this@SelroViaFragment))
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Page name used by the click and page-enter analytics.
     */
    private fun getPageName(): String {
        return when {
            type == MediaKind.Photos -> {
                "private_album_photos_page"
            }

            type == MediaKind.Videos -> {
                "private_album_videos_page"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * The position comes from the click listener and indexes the adapter list, placeholder
     * included.
     */
    private fun onItemClick(position: Int) {
        val item = adapter.getItem(position)
        if (item is SelroViaAlbumDetailItem) {
            // Pending is checked first, so an item that is both pending and refused only shows the
            // review tip.
            if (item.isPending) {
                ToastUtils.showShort(R.string.privacy_media_reviewed_tips)
            } else if (item.isRefuse) {
                // A refused item gives its slot back: for a photo page canUploadPictureCount 2
                // becomes 3, and the event is posted before the item leaves the list.
                val canUploadEvent = selroViaAlbumEvent.obtainCanUploadCountByEvent()
                if (type == MediaKind.Photos) {
                    canUploadEvent.canUploadPictureCount
                        .plus(1)
                        .let {
                            canUploadEvent.canUploadPictureCount = it
                        }
                } else if (type == MediaKind.Videos) {
                    canUploadEvent.canUploadVideoCount.plus(1)
                        .let {
                            canUploadEvent.canUploadVideoCount = it
                        }
                }
                canUploadEvent.post()
                // Removed by equality from the adapter's own list, then the whole list is redrawn.
                adapter.list.remove(item)
                adapter.notifyDataChanged()

                ToastUtils.showShort(R.string.privacy_media_private_content_not_approved)
                // The delete request is only sent while the host activity is a
                // SelroViaActivity. Outside it, the item is still removed from view and the
                // slot still freed.
                if (getViewModel() != null) {
                    // Sends a delete for the item id; the response is not read here.
                    val id = item.id
                    val request = ApiRequest.create(JsonData::class.java)
                    request.requestData.setRequestUrl(ApiUrls.privatePhotoDeleteUrl)
                    request.requestData.addQueryData("id", id)
                    request.enqueue()
                }
            } else {
                // The selection toggles in the item itself, so getSelectedIds sees the new state
                // on the rescan below.
                item.isSelected = !item.isSelected
                adapter.notifyItemChanged(position)
                getViewModel()?.run {
                    if (type == MediaKind.Photos) {
                        // Only this scope's entry is replaced with the full rescanned id list; the
                        // other scope's entry stays. If the map was null, the state gets an empty
                        // map.
                        updateStateLiveData { copy(selectedImageIdMap = selectedImageIdMap?.toMutableMap()?.apply { this[wrapperType] = getSelectedIds() }?.toMap() ?: emptyMap()) }
                    } else if (type == MediaKind.Videos) {
                        updateStateLiveData { copy(selectedVideoIdMap = selectedVideoIdMap?.toMutableMap()?.apply { this[wrapperType] = getSelectedIds() }?.toMap() ?: emptyMap()) }
                    }
                }
            }
        } else if (item is SelroViaAlbumPlaceholderItem) {
            // Both counts come from selroViaAlbumEvent. Both zero stops with the total-limit
            // reason; otherwise only the page's own type is checked, so photos 0 and videos 2 on
            // the photo page stops with photo_upload_limit.
            val photoCanUpload = selroViaAlbumEvent.canUploadPictureCount
            val videoCanUpload = selroViaAlbumEvent.canUploadVideoCount
            if (photoCanUpload == 0 && videoCanUpload == 0) {
                val event = AnalyticsTracker.createEvent("private_album_upload")
                AnalyticsTracker.put(event, "result", "fail")
                AnalyticsTracker.put(event, "reason", "total_media_upload_limit")
                event.track()
                ToastUtils.showShort(R.string.privacy_media_private_upload_limited)
                return
            }

            if (type == MediaKind.Photos) {
                if (photoCanUpload == 0) {
                    val event = AnalyticsTracker.createEvent("private_album_upload")
                    AnalyticsTracker.put(event, "result", "fail")
                    AnalyticsTracker.put(event, "reason", "photo_upload_limit")
                    event.track()
                    ToastUtils.showShort(R.string.privacy_media_private_upload_limited_photo)
                    return
                }
            } else if (type == MediaKind.Videos) {
                if (videoCanUpload == 0) {
                    val event = AnalyticsTracker.createEvent("private_album_upload")
                    AnalyticsTracker.put(event, "result", "fail")
                    AnalyticsTracker.put(event, "reason", "video_upload_limit")
                    event.track()
                    ToastUtils.showShort(R.string.privacy_media_private_upload_limited_video)
                    return
                }
            }

            val rule = selroViaAlbumEvent.uploadRule
            // 首次上传时先展示上传规则弹窗
            val ruleKey = "key_first_time_privacy_media_upload_rule_dialog_${UserSession.instance.uid}"
            val shouldShowRule = MMKV.defaultMMKV().getBoolean(ruleKey, true)

            // The flag defaults to true and is cleared before the dialog shows, so closing it
            // without confirming still counts as shown; a blank rule never clears it.
            if (rule.isNotBlank() && shouldShowRule) {
                MMKV.defaultMMKV().putBoolean(ruleKey, false)
                // What confirm and dialog creation do is left to the two closure objects.
                AmoConfirmNewDialog.show(
                    fragmentManager = parentFragmentManager,
                    title = getStringRes(R.string.privacy_media_upload_rules),
                    content = rule,
                    confirmResId = R.string.privacy_media_i_see,
                    onConfirmClicked = SelroViaFragmentInitViewClosure1x1x2(this@SelroViaFragment),
                    onDialogCreated = SelroViaFragmentInitViewClosure1x1x3
                )
            } else {
                // No rule text, or the rules were already shown: the picker opens at once.
                showMediaSelectorDialog()
            }
        }
    }

    /**
     * Scans every adapter position, skips the placeholder, and keeps selected items whose isVideo
     * matches the page type.
     */
    private fun getSelectedIds(): MutableList<String> {
        val result = mutableListOf<String>()
        val itemCount = adapter.itemCount
        for (i in 0 until itemCount) {
            val item = adapter.getItem(i)
            if (item is SelroViaAlbumDetailItem) {
                if (item.isSelected) {
                    if (type == MediaKind.Photos) {
                        if (!item.isVideo) {
                            result.add(item.id)
                        }
                    } else if (type == MediaKind.Videos) {
                        if (item.isVideo) {
                            result.add(item.id)
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Each page start logs all_page_enter with this page's name and a fixed entrance value.
     */
    override fun onPageStart() {
        super.onPageStart()
        val pageName = getPageName()
        val event = AnalyticsTracker.createEvent("all_page_enter")
        AnalyticsTracker.put(event, "from_scenes", pageName)
        AnalyticsTracker.put(event, "from_entrance", "private_album_icon")
        event.track()
    }
}
