/*
 * Plain data holder for one conversation whose public fields callers assign directly, plus a few
 * accessors that derive values from them. getExtJson parses ext on demand, getUnreadCount masks
 * the stored count for one fixed target id, and hasStatusFlag tests bits of status. toString
 * prints all fields for logging.
 */
package app.entity;

import androidx.annotation.NonNull;

import com.srain.cube.request.JsonData;

/**
 * 会话
 *
 */
public final class Conversation {

    /**
     * 会话ID
     */
    public @NonNull
    String chatId;

    /**
     * 会话类型
     */
    public String type;

    /**
     * 会话名称
     */
    public String name;

    /**
     * 会话图标
     */
    public String icon;

    /**
     * 目标用户
     */
    public String toUid;

    /**
     * 目标用户ACCID
     */
    public String toUserAccid;

    /**
     * 群组ID
     */
    public String groupId;

    /**
     * 最后一条消息ID
     */
    public String lastMessageId;

    /**
     * 最后更新时间
     */
    public long lastUpdateTime;

    /**
     * 优先级
     */
    public long topWeight;

    /**
     * 未读消息数
     */
    public int unreadCount;

    /**
     * 会话状态
     */
    public int status;

    /**
     * 艾特我的消息数量
     */
    public int mentionCount;

    /**
     * 扩展信息(JSON)
     */
    public String ext;

    /**
     * 是否红点显示
     */
    public boolean newLabel;

    /**
     * vip等级
     */
    public String vipType;

    /**
     * 深度拓展状态
     */
    public int depthStatus;

    /**
     * 深度拓展等级
     */
    public int depthLevel;

    /**
     * 是否彩名
     */
    public boolean nameColor;

    /**
     * 对方是否为AI
     */
    public boolean targetAiFlag;

    /**
     * 对方是否为在线AI
     */
    public boolean targetAiOnlineFlag;

    /**
     * 会话来源
     */
    public String createFrom;

    /**
     * 自定义标签
     */
    public String customTag;

    /**
     * 获取扩展
     */
    public final JsonData getExtJson() {
        // Parses ext on every call instead of caching; changes made to the returned JsonData
        // cannot alter ext, which is an immutable String.
        return JsonData.create(this.ext);
    }

    /**
     * 未读消息数，目标为80001时不计
     */
    public final int getUnreadCount() {
        // The constant-first equals tolerates a null toUid; for target "80001" the result is 0
        // whatever the field holds.
        if ("80001".equals(toUid)) return 0;
        return unreadCount;
    }

    /**
     * 状态位8是否置位
     */
    public final boolean isStatusBit8Set() {
        // Flag 8 is binary 1000, so this is true whenever bit 3 of status is set, regardless of
        // the other bits.
        return hasStatusFlag(8);
    }

    /**
     * 是否包含指定状态位
     */
    public final boolean hasStatusFlag(int flag) {
        // True only if every bit of flag is set in status: status 13 (1101) with flag 12 (1100)
        // gives 12 == 12, true, but flag 6 (0110) gives 4 != 6, false; flag 0 is always true.
        return (status & flag) == flag;
    }

    @NonNull
    @Override
    public final String toString() {
        // Strings are quoted and appended as-is, so a null field prints as 'null'.
        StringBuilder sb = new StringBuilder("ConversationEntity{chatId='");
        sb.append(chatId).append('\'').append(", type='");
        sb.append(type).append('\'').append(", name='");
        sb.append(name).append('\'').append(", icon='");
        sb.append(icon).append('\'').append(", toUid='");
        sb.append(toUid).append('\'').append(", toUserAccid='");
        sb.append(toUserAccid).append('\'').append(", groupId='");
        sb.append(groupId).append('\'').append(", lastMessageId='");
        sb.append(lastMessageId).append('\'').append(", lastUpdateTime=");
        sb.append(lastUpdateTime);
        sb.append(", topWeight=").append(topWeight);
        // Prints the raw field, not getUnreadCount, so target "80001" still shows its stored
        // count.
        sb.append(", unreadCount=").append(unreadCount);
        sb.append(", status=").append(status);
        sb.append(", mentionCount=").append(mentionCount);
        sb.append(", ext='");
        sb.append(ext).append('\'').append(", newLabel=");
        sb.append(newLabel);
        sb.append(", vipType='");
        sb.append(vipType).append('\'').append(", depthStatus=");
        sb.append(depthStatus);
        sb.append(", depthLevel=").append(depthLevel);
        sb.append(", nameColor=").append(nameColor);
        sb.append(", targetAiFlag=").append(targetAiFlag);
        sb.append(", targetAiOnlineFlag=").append(targetAiOnlineFlag);
        sb.append(", createFrom='");
        sb.append(createFrom).append('\'').append(", customTag='");
        sb.append(customTag).append('\'').append('}');
        return sb.toString();
    }
}
