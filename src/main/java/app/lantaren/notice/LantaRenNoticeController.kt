/*
 * Keeps a draggable notice bubble on a room screen in step with event-bus events, and sends the
 * user's edits back through RoomService. bind must run first. It stores the activity, binding and
 * room id, creates the bubble shower and drag listener, and registers for events. release
 * unregisters and clears the references. Incoming notice info goes through showNotice, which drops
 * repeats and then shows or hides the bubble. Drag callbacks and the text and enable events call
 * RoomService.updateRoomResource with the shared lock, the room id, a notice id, the text and a
 * position.
 */
package app.lantaren.notice

import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ActivityRoomBinding
import com.android.billingclient.api.AppLog
import com.obvovik.app.feature.lantaren.entity.notice.EnableLantaRenNoticeEvent
import com.obvovik.app.feature.lantaren.entity.notice.ReceiveLantaRenNoticeInfoEvent
import com.obvovik.app.feature.lantaren.entity.notice.UpdateLantaRenNoticeTextEvent
import com.obvovik.app.feature.lantaren.entity.notice.LantaRenNoticeInfo
import com.obvovik.app.feature.lantaren.service.RoomService
import com.obvovik.app.feature.lantaren.viewholder.noice.NoticeBubbleController
import sticker.drag.DragTouchListener
import eventbus.EventBusManager
import org.greenrobot.eventbus.Subscribe
import app.notice.NoticeData
import org.greenrobot.eventbus.ThreadMode

class LantaRenNoticeController : BaseNoticeController(), DragTouchListener.DragCallback {

    /**
     * Created in bind, so any handler that runs before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lantaRenNoticeShower: NoticeBubbleController
    lateinit var lantaRenNoticeToucher: DragTouchListener

    /**
     * Latest notice data, written by enable events and by showNotice; its id keys the move, delete
     * and text updates.
     */
    var notice: NoticeData? = null
    /**
     * Only read in this class: it gates incoming notices and text updates, and it is passed to
     * setDragEnabled and owner.
     */
    var isShowing = false

    /**
     * Last info that showNotice actually acted on; it is compared by toString to skip unchanged
     * data.
     */
    var lastNoticeInfo: LantaRenNoticeInfo? = null

    /**
     * The same object is handed to every RoomService.updateRoomResource call.
     */
    val lock = Any()

    override fun bind(
        context: AppCompatActivity,
        viewBinding: ActivityRoomBinding,
        roomId: String?
    ) {
        super.bind(context, viewBinding, roomId)
        this.lantaRenNoticeShower = NoticeBubbleController(viewBinding)
        this.lantaRenNoticeToucher = DragTouchListener(viewBinding, this)

        EventBusManager.getInstance().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReceiveLantaRenNoticeInfoEvent) {
        AppLog.d(NOTICE_TAG, "receive add / update notice event from rtc msg, data:${event.notice} ")
        // While isShowing is true, incoming notice info is dropped without being shown.
        if (isShowing.not()) {
            this.showNotice(event.notice, "rtc")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EnableLantaRenNoticeEvent) {
        AppLog.d(NOTICE_TAG, "receive enable notice event, dismissAction:${event.dismissAction}, data:${event.notice} ")
        this.notice = event.notice
        // On dismiss, stores the default text at the current drag position, or returns with no
        // update if roomId is null. Otherwise it turns drag on and shows the owner bubble.
        if (event.dismissAction) {
            RoomService.updateRoomResource(lock, roomId ?: return, event.notice.resourceId, event.notice.defaultText, lantaRenNoticeToucher.position)
        } else {
            lantaRenNoticeToucher.setDragEnabled(true)
            val owner = event.notice.owner(true)
            this.lantaRenNoticeShower.showNotice(owner, "owner add")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateLantaRenNoticeTextEvent) {
        // Text updates are ignored unless the bubble is showing.
        if (isShowing.not()) {
            return
        }
        AppLog.d(NOTICE_TAG, "receive update notice text event, data:${event.text} ")
        // When done, saves the final text under the notice id; a missing notice or roomId returns
        // early. Otherwise it posts to the root layout so the resize button appears after layout.
        if (event.done) {
            val text = event.text
            val noticeData = notice ?: return
            RoomService.updateRoomResource(
                lock,
                roomId ?: return,
                noticeData.id(),
                text,
                lantaRenNoticeToucher.position
            )
        } else {
            lantaRenNoticeToucher.getItem()?.let {
                it.rootLayout.post {
                    lantaRenNoticeToucher.showResizeBtn(it)
                }
            }
        }
    }

    override fun onDelete() {
        AppLog.d(NOTICE_TAG, "request delete notice view from owner move ")
        val currentRoomId = roomId
        if (currentRoomId != null) {
            val noticeId = notice?.id()
            if (noticeId != null) {
                // Deletion is sent as empty text with the trailing flag set to true.
                RoomService.updateRoomResource(lock, currentRoomId, noticeId, "", lantaRenNoticeToucher.position, true)
            }
        }
        // Hides the bubble even when roomId or the notice is missing and no update was sent.
        this.lantaRenNoticeShower.hideNotice("owner move to delete")
    }

    override fun onMoved(xy: Pair<Float, Float>) {
        AppLog.d(NOTICE_TAG, "request move notice view from user move, xy:${xy}")
        // Nothing is sent if the binding or notice is null; the elvis return exits onMoved when
        // roomId is null.
        noticeView?.apply {
            notice?.let { noticeData ->
                RoomService.updateRoomResource(
                    lock,
                    roomId ?: return,
                    noticeData.id(),
                    this.noticeView.edtContent.text.toString(),
                    xy
                )
            }
        }
    }

    fun showNotice(noticeInfo: LantaRenNoticeInfo, from: String) {
        this.notice = noticeInfo
        // notice is assigned before this check. So the same info arriving twice still updates
        // notice, and the second call returns here.
        if (lastNoticeInfo?.toString() == noticeInfo.toString()){
            // did not change
            return
        }else {
            this.lastNoticeInfo = noticeInfo
        }
        AppLog.d(NOTICE_TAG, "request show notice view from $from, data:${noticeInfo} ")
        // The bubble shows only when hasRoomNotice is true and deleted is false. Otherwise the
        // hide reason tells a deleted notice apart from absent data.
        if (noticeInfo.hasRoomNotice() && noticeInfo.deleted.not()) {
            lantaRenNoticeToucher.setDragEnabled(isShowing)
            this.lantaRenNoticeShower.showNotice(noticeInfo.owner(isShowing), from)
        } else {
            this.lantaRenNoticeShower.hideNotice(
                if (noticeInfo.deleted) {
                    "owner deleted from $from"
                } else {
                    "notice data is null from $from"
                }
            )
        }
    }

    /**
     * Unregisters after super.release has cleared the activity and binding.
     */
    override fun release() {
        super.release()
        EventBusManager.getInstance().unregister(this)
    }
}

private const val NOTICE_TAG = "voice-room-notice"
