package com.obvovik.app.widget.tablayout

import android.content.Context
import android.widget.TextView
import com.obvovik.heyo.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Conversation-tab title built from a layout (layout_chat_message_tab / layout_heyo_chat_message_tab):
 * a plain [titleView] and a [strokeTitleView] the adapters switch between on selection.
 */
class ChatMessageTitleVew(context: Context, layoutId: Int) : CommonPagerTitleView(context) {

    var titleView: TextView? = null

    var strokeTitleView: TextView? = null

    init {
        setContentView(layoutId)
        titleView = findViewById(R.id.chat_message_tab_title)
        strokeTitleView = findViewById(R.id.chat_message_tab_stroke_title)
    }

    /** Both title views carry the same text. */
    fun setTitle(title: CharSequence?) {
        titleView?.text = title
        strokeTitleView?.text = title
    }
}
