/*
 * Turns a server push's JSON into a dialog. takeAction reads text, image and link fields, plus a
 * list of payload items. If the current activity is the launch screen, it schedules a
 * LanLingDialogRunnable five seconds later. Otherwise it waits for the activity to resume and
 * shows LanLingNormalDialog2 with everything packed into its arguments bundle. PayloadItem is the
 * Parcelable element type, written and read as three strings in the same order so it can travel
 * inside that bundle.
 */
package com.obvovik.app.feature.serverpush.event

import android.os.Parcel
import android.os.Parcelable
import androidx.camera.lifecycle.DataMapper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.completeprofile.tags.BundleHelper
import app.engine.AppEngine
import app.push.PushAction
import app.push.action2.LanLingDialogRunnable
import app.threadmonitor.BaseChatTask
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.launch.LaunchActivity
import com.obvovik.app.feature.view.weight.dialog.LanLingNormalDialog2

class LanlingCommonDialogPush(private val jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        val title = jsonData.optString("title")
        val title2 = jsonData.optString("title2")
        val content = jsonData.optString("content")
        val subDialogContent = jsonData.optString("subContent")
        val actionButtonImgUrl = jsonData.optString("actionImage")
        val actionButtonUrl = jsonData.optString("actionUrl")
        val bgUrl = jsonData.optString("backgroundImage")


        // Each element of listItemPayloads goes through DataMapper.PAYLOAD_ITEM_MAPPER, and the
        // result is cast to PayloadItem.
        val pics = jsonData.optJson("listItemPayloads").asList<PayloadItem> {
            DataMapper.PAYLOAD_ITEM_MAPPER.map(it) as PayloadItem
        }
        val renderType = jsonData.optString("renderType")
        // The close icon defaults to shown when the field is absent.
        val needCloseIcon = jsonData.optBoolean("needCloseIcon", true)

        // When no activity is current, neither branch shows anything, but the push is still
        // completed below.
        val activity: FragmentActivity? = AppEngine.getInstance().activity
        if (activity is LaunchActivity) {
            // On the launch screen the dialog is posted with a delay
            BaseChatTask.postToMainDelayed(
                LanLingDialogRunnable(
                    activity,
                    title,
                    title2,
                    content,
                    pics,
                    subDialogContent,
                    actionButtonImgUrl,
                    actionButtonUrl,
                    bgUrl,
                    renderType,
                    needCloseIcon
                ), 5 * 1000L
            )
        } else {
            activity?.lifecycleScope?.launchWhenResumed {
                val fm = activity.supportFragmentManager
                // Copied into an ArrayList because putParcelableArrayList takes that type rather
                // than a generic List.
                val ps = arrayListOf<PayloadItem>()
                ps.addAll(pics)

                // A blank render type falls back to "scale"
                val dialogRenderType = if (renderType.isBlank()) "scale" else renderType

                val bundle = BundleHelper.createBundle(
                    "key_dialog_title", title,
                    "key_dialog_title2", title2,
                )
                bundle.putString("key_dialog_subtitle", subDialogContent)
                bundle.putString("key_dialog_content", content)
                bundle.putString("key_dialog_action_button_img", actionButtonImgUrl)
                bundle.putString("key_dialog_action_button_url", actionButtonUrl)
                bundle.putString("key_dialog_background_img", bgUrl)
                bundle.putString("key_dialog_render_type", dialogRenderType)
                bundle.putBoolean("key_dialog_need_close_icon", needCloseIcon)
                bundle.putParcelableArrayList("key_dialog_list_payloads", ps)

                val dialog = LanLingNormalDialog2()
                dialog.arguments = bundle
                dialog.show(fm, LanLingNormalDialog2.TAG)
            }
        }
        // Runs synchronously, before the delayed runnable or the resume-gated block has executed.
        setComplete()
    }

    class PayloadItem(val itemImgUrl: String, val itemDesc: String, val itemRoute: String) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(itemImgUrl)
            out.writeString(itemDesc)
            out.writeString(itemRoute)
        }

        companion object CREATOR : Parcelable.Creator<PayloadItem> {
            override fun createFromParcel(parcel: Parcel): PayloadItem {
                // Reads the strings in the order writeToParcel wrote them; the non-null assertions
                // throw if any was written as null.
                val itemImgUrl = parcel.readString()!!
                val itemDesc = parcel.readString()!!
                val itemRoute = parcel.readString()!!
                return PayloadItem(itemImgUrl, itemDesc, itemRoute)
            }

            override fun newArray(size: Int): Array<PayloadItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
