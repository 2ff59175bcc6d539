/*
 * Keeps an adapter in step with an ObservableList by forwarding each list change to a notify call,
 * so callers edit the list rather than notifying the adapter. The callback and a lifecycle
 * observer are registered at construction. Both are removed when the owner is destroyed, so the
 * list stops holding the adapter. Other lifecycle events are final no-ops.
 */
package com.obvovik.app.base.recyclerview

import androidx.databinding.ObservableList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.adapter2.BaseViewBindingAdapter
import androidx.viewbinding.ViewBinding

/**
 *
 *
 * 监听数据源变化的通用Adapter
 */
abstract class BaseDataObserverAdapter<VB : ViewBinding, T>(
    private val _data: ObservableList<T>,
    private val _lifecycle: LifecycleOwner
) : BaseViewBindingAdapter<VB, T>(_data), DefaultLifecycleObserver {
    /**
     * Lazy, but the same instance is both added in init and removed in onDestroy; a fresh object
     * would never be unregistered.
     */
    private val listChangedCallback: ObservableList.OnListChangedCallback<ObservableList<T>> by lazy {
        object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()

            /**
             * Ranges pass through unchanged: changing items 2 to 4 gives notifyItemRangeChanged(2,
             * 3), so list positions must equal adapter positions.
             */
            override fun onItemRangeChanged(
                sender: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) = notifyItemRangeChanged(positionStart, itemCount)

            override fun onItemRangeInserted(
                sender: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) = notifyItemRangeInserted(positionStart, itemCount)

            // Moves refresh the whole list
            override fun onItemRangeMoved(
                sender: ObservableList<T>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) = notifyDataSetChanged()

            override fun onItemRangeRemoved(
                sender: ObservableList<T>,
                positionStart: Int,
                itemCount: Int
            ) = notifyItemRangeRemoved(positionStart, itemCount)
        }
    }

    init {
        _data.addOnListChangedCallback(listChangedCallback)
        _lifecycle.lifecycle.addObserver(this)
    }

    /**
     * Without this, the list would keep calling notify on the adapter after its screen is gone.
     */
    final override fun onDestroy(owner: LifecycleOwner) {
        _data.removeOnListChangedCallback(listChangedCallback)
        _lifecycle.lifecycle.removeObserver(this)
    }

    /**
     * Final, so subclasses cannot hook the remaining lifecycle events.
     */
    final override fun onCreate(owner: LifecycleOwner) = Unit

    final override fun onStop(owner: LifecycleOwner) = Unit

    final override fun onPause(owner: LifecycleOwner) = Unit

    final override fun onStart(owner: LifecycleOwner) = Unit

    final override fun onResume(owner: LifecycleOwner) = Unit
}
