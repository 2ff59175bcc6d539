/*
 * Remembers the (displayTime, id) of the final message of the latest loaded page, so the next page
 * query can continue after it. It also keeps the MessageReceiver given at construction. updateFrom
 * advances the position and reset clears it.
 */
package app.message.query2;

import java.util.List;

import message.AppMessage;
import app.util5.CollectionUtils;

/**
 * 分页光标状态
 */
public final class PageCursor {
    /**
     * Together with lastTime, null and 0 mean no page has been recorded yet.
     */
    public String lastMessageId;
    public long lastTime;
    public final MessageReceiver messageLoader;


    public PageCursor(MessageReceiver messageLoader) {
        this.messageLoader = messageLoader;
    }

    /**
     * 更新游标到最后一条消息
     */
    public final void updateFrom(List<AppMessage> list) {
        // A null or empty list leaves the stored position unchanged.
        AppMessage last = CollectionUtils.isNullOrEmpty(list) ? null : list.get(list.size() - 1);
        if (last != null) {
            this.lastTime = last.displayTime;
            this.lastMessageId = last.id;
        }
    }

    /**
     * 重置游标
     */
    public final void reset() {
        this.lastMessageId = null;
        this.lastTime = 0;
    }


}
