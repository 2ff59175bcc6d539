/*
 * Shows a list of diamond coin records, filling four text views in each row from a
 * DiamondCoinItem. It also supports paged loading through the adapter's load-more module, which
 * uses AppLoadMoreView for its footer.
 */
package app.lantaren.adapter2

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import app.ui.list.AppLoadMoreView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.heyo.R

class DiamondCoinAdapter : BaseQuickAdapter<DiamondCoinItem, BaseViewHolder>(R.layout.item_lantaren_diamond_coin_detail), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DiamondCoinItem) {
        holder.setText(R.id.tv_change, item.change)
            .setText(R.id.tv_item_name, item.itemName)
            .setText(R.id.tv_time, item.time)
            .setText(R.id.tv_balance, item.balance)
    }

    /**
     * The base adapter calls this to build its load-more module; the module is tied to this
     * adapter and draws its paging states with AppLoadMoreView.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule = BaseLoadMoreModule(baseQuickAdapter).apply {
        loadMoreView = AppLoadMoreView()
    }
}
