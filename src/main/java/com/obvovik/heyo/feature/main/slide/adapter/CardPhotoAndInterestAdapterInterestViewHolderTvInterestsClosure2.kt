/*
 * A zero-argument function that looks up the tv_interests TextView inside the held item view on
 * every call.
 */
package com.obvovik.heyo.feature.main.slide.adapter

import android.view.View
import android.widget.TextView
import com.obvovik.heyo.R

internal class CardPhotoAndInterestAdapterInterestViewHolderTvInterestsClosure2(private val itemView: View) : () -> TextView {
    override fun invoke(): TextView =
        itemView.findViewById(R.id.tv_interests)
}
