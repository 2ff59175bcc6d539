package app.chat.adapter

import android.view.View
import app.click.getItemData
import com.obvovik.app.feature.lantaren.entity.RoomClickDownSeatEvent
import com.obvovik.base.data.UserInfoDataProvider
import systemmessage.HtmlMessage

/**
 * Tap on a system line of the room chat (its HtmlMessage is the view's tag): the line's user is
 * told to the room as a clicked user (the room screen opens their popup unless nobody or self).
 */
class SystemMessageClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        val item = v.getItemData<HtmlMessage>() ?: return
        RoomClickDownSeatEvent(UserInfoDataProvider.ensureAndGetUser(item.uid)).post()
    }

    companion object {
        @JvmField
        val DEFAULT = SystemMessageClickListener()
    }
}
