package notice

import app.notice.NoticeData
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.lantaren.entity.notice.LantaRenNotice

/** Reads one room dynamic notice ("noticeList" item) as a LantaRenNotice. */
class DynamicNoticeConverter : JsonData.ItemConverter<NoticeData> {
    companion object {
        @JvmField
        val INSTANCE = DynamicNoticeConverter()
    }

    override fun convert(data: JsonData): NoticeData = LantaRenNotice(data)
}
