/*
 * Supplies a fresh AtomicBoolean set to false on each call, so results from separate calls never
 * share state.
 */
package com.obvovik.app.feature.chat.controller

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 为 isFindingDeepRelationshipView 提供标志，每次调用都返回一个新的、状态为 `false` 的实例。
 */
internal object ChatViewControllerIsFindingDeepRelationshipViewClosure2 : () -> AtomicBoolean {
    override fun invoke(): AtomicBoolean {
        return AtomicBoolean(false)
    }
}
