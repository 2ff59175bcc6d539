/*
 * Provides a base view holder for shared invite-style chat messages whose items extend
 * LantaRenInvite. createView takes the view built by the superclass and caches the content text,
 * cover image and click-label views in lateinit fields. showData writes into those fields, so it
 * must only run after createView. It calls bindData first, then fills the text, adds " > " to the
 * click label, loads the cover with Glide and attaches a click action for the item. Both methods
 * are final.
 */
package com.obvovik.app.feature.chat.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.message6.LantaRenInvite
import app.dispatch.TextViewUtils
import com.bumptech.glide.Glide
import com.obvovik.app.feature.chat.listeners.setOnClickInterceptListener
import com.obvovik.heyo.R

abstract class ChatMessageShareBaseViewHolder<T : LantaRenInvite>() : AbstractChatMessageReceiveSendViewHolder<T>() {

    /**
     * These fields are assigned only in createView, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ivCover: ImageView
    lateinit var mView: View
    lateinit var tvClick: TextView
    lateinit var tvContent: TextView

    final override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = super.createView(layoutInflater, parent)
        mView = view
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        this.tvContent = tvContent
        val ivCover = mView.findViewById<ImageView>(R.id.iv_avatar)
        this.ivCover = ivCover
        val tvClick = mView.findViewById<TextView>(R.id.tv_click)
        this.tvClick = tvClick
        return mView
    }

    final override fun showData(position: Int, item: T) {
        bindData(position, item)
        val textContent = item.text
        val extractTextContent = textContent
        tvContent.text = extractTextContent
        val textClick = item.clickText
        val imageRight = " > "

        val textView = tvClick
        TextViewUtils.setConcatenatedText(textClick, imageRight, textView)
        // Glide ties the load to the view's lifecycle, and into() replaces any earlier request on
        // a recycled ImageView.
        val loadUrl = Glide.with(ivCover)
            .load(item.lantaRenUrl)

        val targetView = ivCover
        loadUrl.into(targetView)

        // A new listener is built on each bind so that a recycled holder acts on its current item.
        val clickListener = LantaRenShareClickAction(item)
        mView.setOnClickInterceptListener(clickListener)
    }
}
