package app.newtips

import com.obvovik.app.event.newtip.MomentCommentNoticeEvent
import com.obvovik.app.event.newtip.MomentLikeNoticeEvent
import com.obvovik.app.event.newtip.MomentNoticeEvent
import com.obvovik.app.feature.newtips.datamodels.NewTipItem
import com.obvovik.base.event.AppEventBus
import com.srain.cube.request.JsonData
import java.util.concurrent.ConcurrentHashMap

/**
 * Red-dot counts ("new tips") by type: loadData takes a list of {"type", "num"} (from the server
 * push NoticeCountAction, or the user's stored "new_tip_data" after login, AppHelper) and posts
 * the type's event, sticky, when its count changed.
 */
class NewTipManager {

    private val items = ConcurrentHashMap<String, NewTipItem>()

    fun getItem(type: String): NewTipItem = items.getOrPut(type) { NewTipItem(type) }

    fun loadData(data: JsonData?) {
        if (data == null) {
            return
        }
        for (entry in data.toList()) {
            val type = entry.optString("type")
            if (type.isNullOrEmpty()) {
                continue
            }
            val item = getItem(type)
            if (!item.updateNum(entry.optInt("num"))) {
                continue
            }
            val event = when (type) {
                "like_notice" -> MomentLikeNoticeEvent(item)
                "comment_notice" -> MomentCommentNoticeEvent(item)
                "notice_count" -> MomentNoticeEvent(item)
                else -> null
            } ?: continue
            AppEventBus.getInstance().postSticky(event)
        }
    }

    companion object {
        @JvmStatic
        val instance = NewTipManager()
    }
}
