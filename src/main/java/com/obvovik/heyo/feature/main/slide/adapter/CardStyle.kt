package com.obvovik.heyo.feature.main.slide.adapter

/**
 * 卡牌样式
 */
enum class CardStyle {
    /**
     * 默认的样式
     */
    Default,

    /**
     * 个人主页样式
     */
    UserProfile
}
