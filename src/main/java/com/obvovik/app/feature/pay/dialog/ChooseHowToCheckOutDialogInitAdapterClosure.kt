/*
 * Layout manager that refuses vertical scrolling, so a RecyclerView using it never scrolls
 * vertically.
 */
package com.obvovik.app.feature.pay.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ChooseHowToCheckOutDialogInitAdapterClosure(context: Context) : LinearLayoutManager(context) {

    override fun canScrollVertically(): Boolean {
        return false
    }

}
