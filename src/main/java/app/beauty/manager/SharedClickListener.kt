/*
 * Dispatches a click to one of several unrelated screens, choosing the handler by id and casting
 * owner to the type that handler needs. Id 0 resets a beauty panel's options and closes it. Id 3
 * opens an intimacy dialog for a relationship card. Id 4 restarts the app from the crash screen,
 * and any other id loads more list items. Every branch except 4 reports the click to SensorsData,
 * including early exits.
 */
package app.beauty.manager

import android.view.View
import app.audio.of
import app.audio.putIntValue
import chatstate.IntimacyInfoStore as IntimacyEventStore
import app.chat.message6.BaseChatMessage
import app.chat.message6.DeepRelationshipCardMessage
import app.click.getTag
import app.engine.AppResources
import app.list.decoration.LoadMoreScrollListener
import app.support.UserSession
import app.im.TeamCache
import com.galravan.ui.ext.config_type.BeautyTabData
import com.galravan.ui.ext.config_type.Data
import com.galravan.ui.ext.extension.ui.NewBeautyPanelFragment
import com.netease.nimlib.sdk.team.model.Team
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.pelmerex.base.R.string
import com.obvovik.app.event.chat.IntimacyInfoJsonEvent
import com.obvovik.app.feature.chat.dialog.GetMoreIntimateDialog
import com.obvovik.app.feature.chat.dialog.GetMoreIntimateDialog2
import com.obvovik.app.feature.chat.model.relationship.DeepRelationshipCardInfo
import com.obvovik.app.feature.chat.viewholder.AmoChatMessageDeepRelationshipViewHolder
import com.obvovik.app.feature.chattransfer.dialog.TransferChatPreviewDialog
import com.obvovik.app.feature.developer.CrashHappenedActivity
import com.obvovik.app.feature.developer.DevelopHelper
import com.obvovik.app.router.Router
import com.obvovik.heyo.R

/**
 * Click listener shared by several screens; [id] selects which handler runs on [owner].
 */
class SharedClickListener(
    val owner: Any,
    val id: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            // The owner must be a NewBeautyPanelFragment here, or the cast throws
            // ClassCastException.
            0 -> {
                val fragment = this.owner as NewBeautyPanelFragment
                fragment.resetDefaults()
                fragment.binding!!.beautyCloseText.setSelected(false)
                fragment.binding!!.beautyCloseText.setText(fragment.getString(string.beauty_option_close))
                if (fragment.selectedIndex > -1) {
                    // An empty map returns at once, which also skips closing the panel below.
                    if (fragment.tabDataMap.isEmpty()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                        return
                    }

                    // Tab key 1 must exist even when the map is not empty, or getChecked throws.
                    // With selectedIndex 2, renderType comes from the third level-1 entry of that
                    // tab.
                    fragment.renderType = ((ValueHelpers.getChecked(
                        1,
                        fragment.tabDataMap,
                        "null cannot be cast to non-null type com.galravan.ui.ext.config_type.BeautyTabData"
                    ) as BeautyTabData)
                        .level1List()[fragment.selectedIndex] as Data).renderType
                    fragment.updateIntensity(fragment.selectedIndex)
                }

                // The status is updated only on a real change from open to closed.
                if (fragment.isOpen) {
                    fragment.isOpen = false
                    fragment.updateOpenStatus(false)
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            // The owner must be the deep-relationship view holder, and the view tag must be the
            // card info.
            3 -> {
                val holder = this.owner as AmoChatMessageDeepRelationshipViewHolder

                // While a transfer preview is showing, the click is only tracked.
                if (TransferChatPreviewDialog.isPreviewShowing) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                val tag = getTag<Any?>(view) as DeepRelationshipCardInfo?
                if (tag == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }

                // This picks the other party of the card. If toUid is the current user, the
                // sender's id is used; otherwise the receiver's id is used.
                var uid = if (tag.toUid == UserSession.instance.uid) {
                    tag.fromUserId
                } else {
                    tag.toUid
                }

                val itemData: BaseChatMessage = holder.mItemData as DeepRelationshipCardMessage
                // For a group card the current user is not in, uid becomes the creator of the
                // matching cached team. If no team matches or the creator is null, the uid chosen
                // above stays.
                if (itemData.isFamilyOrGroup) {
                    val groupId = itemData.rawMessage.groupId
                    val myUid = UserSession.instance.user.uid
                    if (!TeamCache.isMyGroupMember(groupId, myUid)) {
                        val teamGroupId = (holder.mItemData as DeepRelationshipCardMessage).rawMessage.groupId
                        val team: Team? = TeamCache.myTeams.firstOrNull { it.id == teamGroupId }
                        // Team creators are stored as NIM accounts; strip the prefix to get the user id
                        val creatorUid = team?.creator?.replace("nim_", "")
                        if (creatorUid != null) {
                            uid = creatorUid
                        }
                    }
                }

                val buttonText = holder.viewBinding?.tvBtn?.text
                // The text shown on the button is compared with the localized try_it string, so
                // the tracking event fires only while the button reads that label.
                if (buttonText.toString() == AppResources.getStringRes(R.string.try_it)) {
                    val level = tag.level
                    val builderT = of("bind_reminder_card_but")
                    builderT.putIntValue("level", level)
                    builderT.track()
                }

                // Level 1 cards open the first dialog. Every other level, including 0 or
                // unexpected values, opens the second.
                if (tag.level == 1) {
                    val lastEvent: IntimacyInfoJsonEvent? = IntimacyEventStore.lastIntimacyEvent
                    lastEvent?.getDepthGroup()

                    GetMoreIntimateDialog.show(
                        uid,
                        (holder.mItemData as DeepRelationshipCardMessage).rawMessage.groupId,
                        tag.depthStatus
                    )
                } else {
                    GetMoreIntimateDialog2.show(
                        uid,
                        (holder.mItemData as DeepRelationshipCardMessage).rawMessage.groupId,
                        tag.depthStatus
                    )
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            4 -> {
                val activity = this.owner as CrashHappenedActivity
                DevelopHelper.restartApp(activity)
                // restartApp is not expected to return
                throw NullPointerException()
            }

            else -> {
                // Any id not listed lands here, so owner must then be a LoadMoreScrollListener.
                val listener = this.owner as LoadMoreScrollListener
                listener.loadMore()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
