package notice

import app.notice.NoticeData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.notice.LantaRenNotice

/** Reads one room bay-window notice ("noticeList" item: resourceId, resourceUrl, defaultText, textColor). */
class BayWindowNoticeConverter : JsonData.ItemConverter<NoticeData> {
    companion object {
        @JvmField
        val INSTANCE = BayWindowNoticeConverter()
    }

    override fun convert(data: JsonData): NoticeData = LantaRenNotice(data)
}
