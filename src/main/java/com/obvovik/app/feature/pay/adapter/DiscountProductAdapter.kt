package com.obvovik.app.feature.pay.adapter

import android.graphics.Paint
import androidx.databinding.u1b18u1b15u1b18u1b19u1b18u1b19_2
import androidx.lifecycle.u1b19u1b15u1b18u1b15u1b19u1b18_2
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
    data: u1b18u1b15u1b18u1b19u1b18u1b19_2<PrivilegeProductData>,
    lifecycle: u1b19u1b15u1b18u1b15u1b19u1b18_2,
    listener: ProductSelectListener
) : BaseDataObserverAdapter<PrivilegeProductData, ItemDiscountProductBinding>(
    data,
    lifecycle
) {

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
        // The match is case-sensitive, so only exactly "gold" gets the gold title; any other
        // value, including "Gold", falls back to the likes title.
        val titleStr: String = if (item.vipType.equals("gold", ignoreCase = false)) {
            context.getString(R.string.discount_product_title_gold)
        } else {
            context.getString(R.string.mine_pre_who_likes_me_vip_title)
        }
        holder.binding.title.text = titleStr
        // A new child adapter and click listener are built on every bind, so the handler always
        // works on this row's item and never on a recycled one.
        val productAdapter = ProductAdapter(item.products)
        holder.binding.productRecyclerView.adapter = productAdapter
        holder.binding.productRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        productAdapter.addChildClickViewIds(R.id.rootLayout)
        productAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id != R.id.rootLayout) {
                return@setOnItemChildClickListener
            }
            // Tapping the already selected product does nothing, so the listener only hears about
            // a change of selection.
            if (!item.products[position].selected) {
                // Clearing every flag before setting one keeps at most one product selected in the
                // list.
                item.products.forEach { product -> product.selected = false }
                productAdapter.notifyDataSetChanged()

                item.products[position].selected = true
                productAdapter.notifyDataSetChanged()

                // The listener receives the bean itself, whose selected flag is already true at
                // this point.
                listener.onProductSelected(item.products[position])
            }
        }

        // Select the first product by default.
        catchError {
            // first() throws on an empty product list; catchError absorbs that, so an empty list
            // leaves nothing selected and the listener is not called.
            val bean = item.products.first()
            bean.selected = true
            // This fires the listener on every bind of the row, not only on a click, so rebinding
            // reports the first product again.
            listener.onProductSelected(bean)
        }

        // This uses the same case-sensitive test as the title, so the title and the describe rows
        // always come from the same branch: three gold rows or two likes rows.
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

        holder.binding.describeRecyclerView.adapter = describeAdapter
        holder.binding.describeRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    class ProductAdapter(data: MutableList<ProductBean>) :
        BaseViewBindingAdapter<ProductBean, ItemDiscountProductChildProductBinding>(
            data
        ) {

        override fun convert(
            holder: ViewBindingHolder<ItemDiscountProductChildProductBinding>,
            item: ProductBean
        ) {
            holder.binding.tvPrice.text = item.getPriceText()
            holder.binding.tvUnit.text = item.duration
            // The selected state is pushed to the price, the unit and the container, so each can
            // style itself through selected-state drawables or colors.
            holder.binding.tvUnit.isSelected = item.selected
            holder.binding.tvPrice.isSelected = item.selected
            holder.binding.contentLayout.isSelected = item.selected
            holder.binding.tvOriginalPrice.text = item.getOriginPriceText()
            // The flag is combined with the existing flags using or rather than replacing them, so
            // the other paint flags on the view are kept.
            holder.binding.tvOriginalPrice.paintFlags =
                holder.binding.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    data class ProductDescribe(@JvmField val title: String, @JvmField val subtitle: String)

    class DescribeAdapter(data: MutableList<ProductDescribe>) :
        BaseViewBindingAdapter<ProductDescribe, ItemDiscountProductChildDescribeBinding>(data) {
        override fun convert(
            holder: ViewBindingHolder<ItemDiscountProductChildDescribeBinding>,
            item: ProductDescribe
        ) {
            holder.binding.title.text = item.title
            holder.binding.subtitle.text = item.subtitle
        }
    }
}
