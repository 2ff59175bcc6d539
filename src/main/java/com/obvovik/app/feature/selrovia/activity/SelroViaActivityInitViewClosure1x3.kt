/*
 * When the current view model holds loading state with at least one image or video name selected,
 * this click handler shows a delete confirmation dialog. On confirmation it gathers the image
 * names and then the video names into one list. It drops every id that belongs to an album list
 * without modify permission, and passes what is left to the view model's deleteSelroVia.
 */
package com.obvovik.app.feature.selrovia.activity

import android.view.View
import app.engine.AppResources
import com.obvovik.app.feature.view.weight.dialog.AmoConfirmNewDialog
import com.obvovik.heyo.R

class SelroViaActivityInitViewClosure1x3(val activity: SelroViaActivity) :
    (View) -> Unit {

    override fun invoke(it: View) {
        // Nothing happens when there is no view model, no state holder or no state value. The view
        // model is looked up again when the delete is confirmed, so the delete goes to whichever
        // model is current at that time.
        activity.currentViewModel()?.loadingUiState?.value?.let { data ->
            if (data.getImageTypeNames().isEmpty() && data.getVideoTypeNames().isEmpty()) {
                // This returns from invoke itself, so no dialog is shown when nothing is selected.
                return
            }
            AmoConfirmNewDialog.show(
                activity.supportFragmentManager,
                AppResources.getStringRes(R.string.privacy_media_private_delete_confirm_title),
                AppResources.getStringRes(R.string.privacy_media_private_delete_confirm_content),
                R.string.cancel,
                R.string.action_delete,
                // The delete runs from the button labelled "delete" (the dialog's second button).
                onCancelClicked = {
                    val list = ArrayList<String>()
                    data.getImageTypeNames().forEach {
                        list.add(it)
                    }

                    data.getVideoTypeNames().forEach {
                        list.add(it)
                    }

                    // Media of lists without modify permission is never deleted
                    activity.albumEvent?.apply {
                        // Matching uses each JSON item's "id" string. ArrayList.remove drops only
                        // the first equal entry, so for [a, b, a], removing a leaves [b, a].
                        if (!personalList.haveModifyPermission) {
                            (personalList.picture + personalList.video).forEach {
                                val id = it.optString("id")
                                list.remove(id)
                            }
                        }

                        // This check is independent of the personal list check. If albumEvent is
                        // null, nothing is filtered out.
                        if (!systemAccountList.haveModifyPermission) {
                            (systemAccountList.picture + systemAccountList.video).forEach {
                                val id = it.optString("id")
                                list.remove(id)
                            }
                        }
                    }

                    activity.currentViewModel()?.deleteSelroVia(list)
                }
            )
        }
    }
}
