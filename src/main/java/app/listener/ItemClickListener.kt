package app.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

interface ItemClickListener {
    /**
     * The position is the clicked item's index in the adapter's data.
     */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
