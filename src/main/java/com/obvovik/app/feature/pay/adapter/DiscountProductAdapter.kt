/*
 * Binds each privilege product group into a card with a title, a horizontal row of products and a
 * vertical list of benefit descriptions, with the title and descriptions chosen by whether vipType
 * is exactly "gold". Every bind builds a fresh ProductAdapter and DescribeAdapter for that row.
 * Selection is stored in the selected flag of each ProductBean, so it survives rebinds. A tap on a
 * product, or the default pick when none is selected, marks one bean and reports it through
 * ProductSelectListener.
 */
package com.obvovik.app.feature.pay.adapter

import android.graphics.Paint
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter2.BaseViewBindingAdapter
import app.ui.binding.ItemDiscountProductBinding
import app.ui.binding.ItemDiscountProductChildDescribeBinding
import app.ui.binding.ItemDiscountProductChildProductBinding

import com.obvovik.app.base.recyclerview.BaseDataObserverAdapter
import com.obvovik.app.base.recyclerview.ViewBindingHolder
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.app.event.myprivilege.data.bean.ProductBean
import com.obvovik.app.util.extension.catchErrorToString as catchError
import com.obvovik.heyo.R

class DiscountProductAdapter(
    data: ObservableList<PrivilegeProductData>,
    lifecycle: LifecycleOwner,
    listener: ProductSelectListener
) : BaseDataObserverAdapter<ItemDiscountProductBinding, PrivilegeProductData>(
    data,
    lifecycle
) {

    /**
     * Receives the chosen product, both after a tap on a different product and when the first
     * product is picked by default during a bind.
     */
    interface ProductSelectListener {
        fun onProductSelected(bean: ProductBean)
    }

    @JvmField
    val listener: ProductSelectListener

    init {
        this.listener = listener
    }

    override fun convert(
        holder: ViewBindingHolder<ItemDiscountProductBinding>,
        item: PrivilegeProductData
    ) {
        // The comparison is case-sensitive, so a value such as "Gold" takes the non-gold title and
        // descriptions.
        val titleStr: String = if (item.vipType.equals("gold", ignoreCase = false)) {
            context.getString(R.string.discount_product_title_gold)
        } else {
            context.getString(R.string.mine_pre_who_likes_me_vip_title)
        }
        holder.viewBinding.title.text = titleStr
        // A missing product list shows no products; null entries are left out.
        val products = item.products.orEmpty().filterNotNull()
        // The child adapter gets a copy of the list holding the same bean objects, so a click
        // position indexes products directly and flag changes show in both.
        val productAdapter = ProductAdapter(products.toMutableList())
        holder.viewBinding.productRecyclerView.adapter = productAdapter
        holder.viewBinding.productRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        productAdapter.addChildClickViewIds(R.id.rootLayout)
        productAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id != R.id.rootLayout) {
                return@setOnItemChildClickListener
            }
            // Tapping the product that is already selected does nothing, so the listener is not
            // told about the same choice twice. Otherwise every flag is cleared before the tapped
            // one is set, leaving exactly one selected.
            if (!products[position].selected) {
                products.forEach { product -> product.selected = false }
                productAdapter.notifyDataSetChanged()

                products[position].selected = true
                productAdapter.notifyDataSetChanged()

                listener.onProductSelected(products[position])
            }
        }

        // Select the first product by default.
        catchError {
            if (products.none { it.selected }) {
                // With an empty product list, first() throws NoSuchElementException, and this
                // happens inside catchError.
                val bean = products.first()
                bean.selected = true
                // This fires the listener when the row is bound with nothing selected, not only on
                // a click; a rebind keeps the user's existing choice.
                listener.onProductSelected(bean)
            }
        }

        // Gold rows get three title and subtitle pairs, and all other rows get two.
        val describes: MutableList<ProductDescribe> = if (item.vipType.equals("gold", ignoreCase = false)) {
            arrayListOf(
                ProductDescribe(
                    context.getString(R.string.discount_product_gold_title_t1),
                    context.getString(R.string.discount_product_gold_subtitle_t1)
                ),
                ProductDescribe(
                    context.getString(R.string.discount_product_gold_title_t2),
                    context.getString(R.string.discount_product_gold_subtitle_t2)
                ),
                ProductDescribe(
                    context.getString(R.string.discount_product_gold_title_t3),
                    context.getString(R.string.discount_product_gold_subtitle_t3)
                )
            )
        } else {
            arrayListOf(
                ProductDescribe(
                    context.getString(R.string.discount_product_likes_title_t1),
                    context.getString(R.string.discount_product_likes_subtitle_t1)
                ),
                ProductDescribe(
                    context.getString(R.string.discount_product_likes_title_t2),
                    context.getString(R.string.discount_product_likes_subtitle_t2)
                )
            )
        }

        val describeAdapter = DescribeAdapter(describes)

        holder.viewBinding.describeRecyclerView.adapter = describeAdapter
        holder.viewBinding.describeRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Draws one product tile from its bean, with price, duration and original price.
     */
    class ProductAdapter(data: MutableList<ProductBean>) :
        BaseViewBindingAdapter<ItemDiscountProductChildProductBinding, ProductBean>(
            data
        ) {

        override fun convert(
            holder: ViewBindingHolder<ItemDiscountProductChildProductBinding>,
            item: ProductBean
        ) {
            holder.viewBinding.tvPrice.text = item.getPriceText()
            holder.viewBinding.tvUnit.text = item.duration
            // The same selected flag goes to the unit, the price and the container, so their
            // state-based styling highlights the chosen tile together.
            holder.viewBinding.tvUnit.isSelected = item.selected
            holder.viewBinding.tvPrice.isSelected = item.selected
            holder.viewBinding.contentLayout.isSelected = item.selected
            holder.viewBinding.tvOriginalPrice.text = item.getOriginPriceText()
            // OR-ing keeps any paint flags the view already has and only adds the strike-through.
            // The flag is never cleared, so recycled tiles keep it.
            holder.viewBinding.tvOriginalPrice.paintFlags =
                holder.viewBinding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Holds one benefit line for the description list, as a title plus a subtitle.
     */
    data class ProductDescribe(@JvmField val title: String, @JvmField val subtitle: String)

    /**
     * Shows each ProductDescribe as a title and subtitle pair. It has no click handling.
     */
    class DescribeAdapter(data: MutableList<ProductDescribe>) :
        BaseViewBindingAdapter<ItemDiscountProductChildDescribeBinding, ProductDescribe>(data) {
        override fun convert(
            holder: ViewBindingHolder<ItemDiscountProductChildDescribeBinding>,
            item: ProductDescribe
        ) {
            holder.viewBinding.title.text = item.title
            holder.viewBinding.subtitle.text = item.subtitle
        }
    }
}
