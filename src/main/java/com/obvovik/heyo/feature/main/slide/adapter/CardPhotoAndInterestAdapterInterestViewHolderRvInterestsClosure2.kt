/*
 * A zero-argument function that looks up the rv_interests RecyclerView inside the held item view
 * on every call.
 */
package com.obvovik.heyo.feature.main.slide.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvovik.heyo.R

internal class CardPhotoAndInterestAdapterInterestViewHolderRvInterestsClosure2(private val itemView: View) : () -> RecyclerView {
    override fun invoke(): RecyclerView =
        itemView.findViewById(R.id.rv_interests)
}
