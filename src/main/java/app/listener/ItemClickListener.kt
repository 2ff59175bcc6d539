package app.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/** BRVAH's item click listener under the name its implementers use (adapters take it as OnItemClickListener). */
interface ItemClickListener : OnItemClickListener {
    /**
     * The position is the clicked item's index in the adapter's data.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
