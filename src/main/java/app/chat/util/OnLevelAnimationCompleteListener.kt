/*
 * Declares one no-argument callback, onComplete, that implementers receive.
 */
package app.chat.util

/**
 * 完成回调
 */
interface OnLevelAnimationCompleteListener {
    fun onComplete()
}
