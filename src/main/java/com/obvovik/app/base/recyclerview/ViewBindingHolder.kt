package com.obvovik.app.base.recyclerview

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.viewbinding.ViewBinding

/**
 *
 *
 * ViewBinding 对应的ViewHolder，可根据viewBinding直接获取布局文件中的元素
 */
class ViewBindingHolder<VB : ViewBinding>(val viewBinding: VB, view: View) : BaseViewHolder(view)
