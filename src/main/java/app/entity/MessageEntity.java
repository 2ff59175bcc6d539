/*
 * Plain mutable record for one message: callers assign the public fields directly, with no
 * validation or derived accessors. Its only behaviour is toString, which lists the fields for
 * logging in its own order rather than in declaration order.
 */
package app.entity;

import androidx.annotation.NonNull;

/**
 * 消息
 *
 */
public final class MessageEntity {

    /**
     * 消息ID
     */
    public @NonNull
    String id;

    /**
     * 消息本地ID
     */
    public String localId;

    /**
     * 消息CID
     */
    public String cid;

    /**
     * 会话ID
     */
    public @NonNull
    String chatId;

    /**
     * 发送者UID
     */
    public String senderUid;

    /**
     * 目标UID
     */
    public String targetUid;

    /**
     * 消息类型
     */
    public int type;

    /**
     * 消息时间
     */
    public long time;

    /**
     * 同步点
     */
    public int syncPoint;

    /**
     * 消息内容
     */
    public String content;

    /**
     * 是否@全体成员
     */
    public boolean mentionAll;

    /**
     * 艾特列表字符串
     */
    public String mentionListString;

    /**
     * 消息IO类型
     */
    public int ioType;

    /**
     * 消息状态
     */
    public int status;

    /**
     * 对方的id类型
     */
    public int idType;

    /**
     * 文本
     */
    public String text;

    /**
     * 属性
     */
    public String attributes;

    /**
     * 群组
     */
    public String groupId;

    /**
     * 是否置顶
     */
    public boolean mentioned;

    /**
     * 显示时间
     */
    public long displayTime;

    /**
     * 隐藏消息
     */
    public boolean invisible;

    /**
     * 最新消息内容是否不可见
     */
    public boolean invisibleLastContent;

    /**
     * 消息已读状态
     */
    public int readReceipt;

    /**
     * 版本
     */
    public int payloadVersion;

    @Override
    public final String toString() {
        // String fields go inside single quotes without escaping, so a null prints as 'null' and
        // an embedded quote is not marked; numbers and booleans are appended bare.
        StringBuilder sb = new StringBuilder("MessageEntity{id='");
        sb.append(id).append('\'').append(", localId='");
        sb.append(localId).append('\'').append(", cid='");
        sb.append(cid).append('\'').append(", senderUid='");
        sb.append(senderUid).append('\'').append(", targetUid='");
        sb.append(targetUid).append('\'').append(", type=");
        sb.append(type);
        sb.append(", time=").append(time);
        sb.append(", content='");
        // The message body is appended whole, so a long or multi-line content lands in the log
        // line in full.
        sb.append(content).append('\'').append(", mentionAll=");
        sb.append(mentionAll);
        sb.append(", mentionListString='");
        sb.append(mentionListString).append('\'').append(", ioType=");
        sb.append(ioType);
        sb.append(", status=").append(status);
        sb.append(", idType=").append(idType);
        // chatId is printed here, between idType and syncPoint, not beside id as in the field
        // list.
        sb.append(", chatId='");
        sb.append(chatId).append('\'').append(", syncPoint=");
        sb.append(syncPoint);
        sb.append(", payloadVersion=").append(payloadVersion);
        sb.append(", displayTime=").append(displayTime);
        sb.append(", invisible=").append(invisible);
        sb.append(", invisibleLastContent=").append(invisibleLastContent);
        sb.append(", readReceipt=").append(readReceipt);
        // text and attributes come near the end, after all numeric and boolean fields.
        sb.append(", text='");
        sb.append(text).append('\'').append(", attributes='");
        sb.append(attributes).append('\'').append(", groupId='");
        // groupId is the last field printed, followed by the closing brace.
        sb.append(groupId).append('\'').append('}');
        return sb.toString();
    }
}
