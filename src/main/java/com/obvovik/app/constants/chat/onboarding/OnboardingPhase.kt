/*
 * Onboarding phases, each with an integer code; codes 0 to 10 follow step order, with END set
 * apart at 100.
 */
package com.obvovik.app.constants.chat.onboarding

enum class OnboardingPhase(val value: Int) {
    // 未支持的阶段
    NOT_SUPPORTED(0),
    // 转化功能第一次聊天
    CONVERSION_FIRST_CHAT(1),
    // 聊天首次回复
    CHAT_FIRST_REPLY(2),
    // 快捷回复
    CHAT_QUICK_REPLY(3),
    // 快捷回复列表
    CHAT_QUICK_REPLY_LIST(4),
    // 检验聊天轮数
    CHAT_CHECK_ROUNDS(5),
    // 达到十轮聊天
    CHAT_TEN_ROUNDS(6),
    // 达到十一轮聊天
    CHAT_ELEVEN_ROUNDS(7),
    // 达到深度关系礼物
    CHAT_DEEP_RELATIONSHIP_GIFT(8),
    // 达到深度关系
    CHAT_DEEP_RELATIONSHIP_COMPLETED(9),

    // 所有新手独立阶段完成
    ALL_ONBOARDING_PHASE_COMPLETED(10),
    END(100);

    companion object {
        /**
         * Unknown codes such as 11 or -1 return NOT_SUPPORTED rather than null, so callers always
         * get a phase.
         */
        fun fromValue(value: Int) = OnboardingPhase.entries.firstOrNull { it.value == value }
            ?: NOT_SUPPORTED
    }
}
