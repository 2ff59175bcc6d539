/*
 * Adapts an array of option strings into rows for a dialog list.
 */
package com.obvovik.app.feature.conversation.viewholder

import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentActivity
import com.obvovik.heyo.R

/**
 * ArrayAdapter needs this row layout's root to be a TextView.
 */
class MainConversationViewHolderClosure(
    activity: FragmentActivity,
    options: Array<String>
) : ArrayAdapter<String>(activity, R.layout.dialog_custom_item_layout, options)
