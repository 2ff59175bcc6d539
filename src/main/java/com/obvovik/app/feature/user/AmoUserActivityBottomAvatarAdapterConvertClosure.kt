/*
 * Avatar click handler: it reads the holder's layout position at click time, reports it to the
 * adapter's listener, then selects that row.
 */
package com.obvovik.app.feature.user

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class AmoUserActivityBottomAvatarAdapterConvertClosure(
    private val adapter: AmoUserActivity.BottomAvatarAdapter,
    private val holder: BaseViewHolder
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // The listener is called before the adapter changes its selection, and both get the same
        // position.
        adapter.listener.onAvatarSelected(holder.layoutPosition)
        adapter.selectItem(holder.layoutPosition)
    }
}
