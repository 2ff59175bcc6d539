/*
 * Shows the room's online audience as a bottom popup: a list fed by an adapter, plus a title that
 * carries the audience count. The adapter is built when the object is constructed, but the view
 * binding exists only once onCreate runs. After that, every downSeatInfo value from the view model
 * goes through setData, which refreshes both the title and the list. The popup dismisses itself
 * when the view model reports that the call has ended.
 */
package com.obvovik.app.feature.lantaren.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.lantaren.admin.AudienceClickListener
import app.lantaren.admin.OnlineAudienceAdapter
import app.ui.binding.LantaRenAudiencesBinding as AudienceListBinding
import util.LogBuilder
import app.dispatch.TextViewUtils
import app.lantaren.entity.OnlineAudienceInfo
import com.lxj.xpopup.core.PopupInfo
import com.android.billingclient.api.AppLog
import com.lxj.xpopup.core.BottomPopupView
import com.obvovik.app.feature.lantaren.viewmodel.RoomViewModel
import com.obvovik.heyo.R

class LantaRenAudiencesListPopup(context: Context, val roomViewModel: RoomViewModel) :
    BottomPopupView(context) {

    /**
     * Built in init rather than onCreate, so the item click listener is attached before any view
     * exists.
     */
    private val adapter: OnlineAudienceAdapter

    private lateinit var mBinding: AudienceListBinding

    init {
        adapter = OnlineAudienceAdapter()
        adapter.setOnItemClickListener(
            AudienceClickListener(
                adapter,
                context,
                this
            )
        )

    }

    /**
     * A null value resets the title to its bare text and clears the list; otherwise the title gets
     * the count suffix and the members replace the list.
     */
    private fun setData(data: OnlineAudienceInfo?) {
        if (data != null) {
            AppLog.logInfo("room", "Online Audience : ${data.downSeatMemberCount} users : ${data.members.size}")
            // Example: for a count of 3 the suffix is built from the pieces " (", "3", ")"; for a
            // count of 0 it is an empty string.
            val count = data.downSeatMemberCount
            // The audience count is appended only when there is someone online
            TextViewUtils.setConcatenatedText(
                "Online Audience",
                if (count > 0) LogBuilder.concat(" (", count.toString(), ")") else "",
                mBinding.titleText
            )
            adapter.setList(data.members)
            // Load-more is turned back on for each update, so the next line can re-check it
            // against the new list and switch it off when the members do not fill a page.
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.loadMoreModule.checkDisableLoadMoreIfNotFullPage()
        } else {
            mBinding.titleText.setText("Online Audience")
            adapter.setList(null)
        }
    }

    override fun onCreate() {
        // This assigns the lateinit binding, so setData can only run from this point on.
        mBinding = AudienceListBinding.bind(popupImplView)
        mBinding.audienceList.layoutManager = LinearLayoutManager(context)
        mBinding.audienceList.adapter = adapter

        // The current value is applied first so the popup is filled as soon as it opens.
        setData(roomViewModel.downSeatInfo.value)

        adapter.setEmptyView(R.layout.voice_room_empty_andiences_list)

        roomViewModel.downSeatInfo.observe(this, ::setData)

        // Any emission dismisses the popup, whatever value it carries.
        roomViewModel.callEnded.observe(this) {
            dismiss()
        }

        adapter.loadMoreModule.setOnLoadMoreListener { }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_lantaren_online_audiences
    }

    companion object {
        /** Builds the popup for the room's view model and shows it (destroyed on dismiss). */
        fun create(context: Context, roomViewModel: RoomViewModel): LantaRenAudiencesListPopup {
            val popup = LantaRenAudiencesListPopup(context, roomViewModel)
            // The popup info is set before show() so that destroy-on-dismiss is in effect from the
            // start.
            popup.popupInfo = PopupInfo().apply { isDestroyOnDismiss = true }
            popup.show()
            return popup
        }
    }

}
