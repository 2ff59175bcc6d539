/*
 * An ArrayList whose removeFirst reads element zero, which throws on an empty list, then calls the
 * optional callback; without a callback it does nothing.
 */
package com.obvovik.heyo.feature.main.slide

class CardList<E>(private val callback: RemoveCallback<E>? = null) : ArrayList<E>() {


    interface RemoveCallback<E> {
        fun onCardRemoved()
    }

    fun removeFirst(isResetLyState: Boolean) {
        callback?.let {
            // 读取首个元素后再触发回调，列表本身不在此处移除
            get(0)
            // 触发监听回调
            it.onCardRemoved()
        }
    }

}
