/*
 * Reacts to app events, delivered on the main thread, and writes their results into an
 * AlvoRixUploadPhotoDialog: its photo slot adapter, selected paths, title and action button.
 * Picked images are processed off the main thread and placed into the first empty slots. Photos
 * fetched from the server fill slots by position. Choosing a package replaces all slots with up to
 * four of its photos. An upload result that carries the dialog's request tag closes the dialog on
 * success, and every handler changes the shared dialog's state directly.
 */
package com.obvovik.app.feature.alvorix.dialog.task

import com.android.billingclient.api.AppLog
import com.appsflyer.internal.ImagePathsOnSubscribe
import com.obvovik.app.event.media.mediaselector.MediaSelectorResultEvent
import com.obvovik.app.event.alvorix.GetUserPhotoEvent
import com.obvovik.app.event.user.UserSetPhotoEvent
import com.obvovik.app.feature.alvorix.entity.AiInfoSelectEvent
import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.R
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.engine.AppResources
import app.engine.ToastHelper
import org.greenrobot.eventbus.Subscribe
import app.util5.CollectionUtils
import org.greenrobot.eventbus.ThreadMode

class AlvoRixUploadPhotoDialogInitEventClosure(
    private val dialog: AlvoRixUploadPhotoDialog
) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MediaSelectorResultEvent) {
        // Empty selections and results that are not images are ignored before any work starts.
        if (event.isMediaEmpty() || event.type != "image") {
            return
        }
        dialog.run {
            when (event.fromType) {
                4 -> {
                    // Only selector results with fromType 4 are handled. The path list is
                    // processed on the IO scheduler and the result is handled on the main thread,
                    // and the subscription is kept in observer.
                    observer = SingleCreate<List<String>>(ImagePathsOnSubscribe(event.imagePathList, 8))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {

                                val newList = mutableListOf<String>()
                                for (path in it) {
                                    // Empty paths and paths already in selectedPaths are dropped,
                                    // so picking the same image twice never fills two slots.
                                    if (path.isEmpty()
                                        || selectedPaths.contains(path)
                                    ) {
                                        continue
                                    }
                                    newList.add(path)
                                }
                                val beforeSize = selectedPaths.size
                                selectedPaths.addAll(newList)
                                // The toast reports how many paths were dropped: if 5 paths arrive
                                // and 2 were already selected, it shows 2.
                                if (newList.size != it.size) {
                                    ToastHelper.getInstance().show(
                                        String.format(getString(R.string.filtered_photos), it.size - newList.size),
                                        true
                                    )
                                }
                                if (newList.isEmpty()) {
                                    return@subscribe
                                }

                                // Each new path takes the first empty slot; once no empty slot is
                                // left, further paths stay in selectedPaths without a slot.
                                for (path in newList) {
                                    val allSize = adapter.items.size
                                    for (index in 0 until allSize) {
                                        if (adapter.items[index].isEmpty()) {
                                            adapter.items[index] = path
                                            break
                                        }
                                    }
                                }
                                // The whole list is redrawn once after all slots are filled, and
                                // then the title is refreshed from the new state.
                                adapter.notifyDataSetChanged()
                                updateTitle()
                                AppLog.d(
                                    "user-new-girl",
                                    "the user selected ${newList.size} photos wait for upload, " +
                                            "total= ${selectedPaths.size}, before=$beforeSize"
                                )
                            },
                            {
                                // Errors are only printed, and the dialog state is left unchanged.
                                it.printStackTrace()
                            }
                        )
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserSetPhotoEvent) {
        // Results for other requests are skipped, so only this dialog's own upload closes it.
        if (event.isNotFromThisRequestTag(dialog.requestTag)) {
            return
        }
        // The loading dialog is dismissed on both success and failure.
        dialog.loadingDialog?.dismiss()
        if (event.isFailed()) {
            // On failure the error is passed to the helper and the dialog stays open.
            catchErrorToString(AlvoRixUploadPhotoDialogInitEventOnEventClosure1x1(event))
            return
        }
        ToastHelper.getInstance().show(AppResources.getStringRes(R.string.upload_photo_wait), true)
        // Allowing state loss lets the dismiss go ahead even after the host has saved its state.
        dialog.dismissAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GetUserPhotoEvent) {
        dialog.run {
            // The server URLs replace paths as a whole, whatever was stored there before.
            paths = CollectionUtils.mapToList(event.photos) {
                it.url
            }
            var index = 0
            for (url in paths) {
                if (index >= adapter.items.size) {
                    break
                }
                // URLs are matched to slots by position, and an occupied slot keeps its value:
                // with slots ["a", "", ""] and URLs [u1, u2], u1 is skipped and slot 1 gets u2.
                if (adapter.items[index].isEmpty()) {
                    adapter.items[index] = url
                }
                index++
            }
            updateTitle()
            AppLog.d("user-new-girl", "received ${event.photos.size} user photos from server.")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AiInfoSelectEvent) {
        dialog.selectedId = event.selectedPkg.id
        // Existing slots are cleared first, so a null photoList leaves no slots at all.
        dialog.adapter.items.clear()
        event.selectedPkg.photoList?.run {
            // At most four photos are kept: a package with 6 photos fills the slots with its first
            // 4, and the title shows (4/4).
            if (size > 4) {
                dialog.adapter.items.addAll(subList(0, 4))
            } else {
                dialog.adapter.items.addAll(this)
            }
        }
        dialog.adapter.animating = true
        dialog.adapter.notifyDataSetChanged()
        dialog.binding.actionButton.text = dialog.getString(R.string.action_confirm)
        dialog.binding.tvTitle.text = "${AppResources.getStringRes(R.string.upload_personal_photo_title)}\n(${dialog.adapter.items.size}/4）"
        // The action button is enabled only when at least one photo was copied in.
        dialog.binding.actionButton.isEnabled = dialog.adapter.items.size > 0
    }
}
