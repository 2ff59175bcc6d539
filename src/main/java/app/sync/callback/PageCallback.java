package app.sync.callback;

import message.AppMessage;

/**
 * 接收单条聊天消息的回调接口
 */
public interface PageCallback {

    /**
     * 单条消息回调
     * @param message 聊天消息
     */
    void onPage(AppMessage message);
}
