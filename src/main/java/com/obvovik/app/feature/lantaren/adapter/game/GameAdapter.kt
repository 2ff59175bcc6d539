/*
 * Shows game categories as sections, each with a title and a nested four-column grid of game
 * icons. GameAdapter binds a GameItemEntity by using its type as the title. It then gives the
 * section's inner RecyclerView a fresh ConfigAdapter over that entity's gameList. The optional
 * ItemClickListener is passed from GameAdapter into each ConfigAdapter, so a tapped game's
 * GameConfig reaches the same listener whichever section holds it.
 */
package com.obvovik.app.feature.lantaren.adapter.game

import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter2.BaseViewBindingAdapter
import app.avatar.drawee.AvatarBinder
import app.avatar.drawee.ImageLoadParam
import app.ui.binding.ItemBaiShunGameBinding as GameSectionBinding
import app.ui.binding.ItemBaiShunGameChildBinding
import app.util2.setOnClick
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obvovik.app.base.recyclerview.BaseDataObserverAdapter
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.feature.lantaren.entity.game.GameConfig
import com.obvovik.app.feature.lantaren.entity.game.GameItemEntity

class GameAdapter(
    data: ObservableList<GameItemEntity>,
    lifecycle: LifecycleOwner,
    private val listener: ItemClickListener?
) :
    BaseDataObserverAdapter<GameSectionBinding, GameItemEntity>(
        data,
        lifecycle
    ) {

    /**
     * Callback for a tapped game cell; it receives the GameConfig bound to that cell.
     */
    interface ItemClickListener {

        fun onItemClick(item: GameConfig)
    }

    override fun convert(holder: ViewBindingHolder<GameSectionBinding>, item: GameItemEntity) {
        val viewHolder = holder
        val data = item
        (viewHolder.viewBinding as GameSectionBinding).apply {
            tvTitle.text = data.type
            // A new adapter and grid layout manager are created on every bind, so a recycled
            // section shows only this entity's gameList.
            recyclerView.adapter = ConfigAdapter(data.gameList, listener)
            recyclerView.layoutManager = GridLayoutManager(context, 4)
        }
    }

    /**
     * A null list is replaced by a new empty ArrayList, so a section without a gameList shows an
     * empty grid.
     */
    class ConfigAdapter(data: MutableList<GameConfig>?, private val listener: ItemClickListener?) :
        BaseViewBindingAdapter<ItemBaiShunGameChildBinding, GameConfig>(data ?: ArrayList()) {
        override fun convert(holder: ViewBindingHolder<ItemBaiShunGameChildBinding>, item: GameConfig) {
            val viewHolder = holder
            val data = item

            // Loads the icon from previewUrl as a circle with an 8f border.
            AvatarBinder.applyRequest(
                (viewHolder.viewBinding as ItemBaiShunGameChildBinding).ivIcon, ImageLoadParam.Builder()
                    .url(data.previewUrl).circle(true).borderWidth(8f).build()
            )

            (viewHolder.viewBinding as ItemBaiShunGameChildBinding).tvName.text = data.name

            (viewHolder.viewBinding as ItemBaiShunGameChildBinding).root.setOnClick {
                // When no listener was given, the tap does nothing.
                listener?.onItemClick(data)
            }
        }
    }
}
