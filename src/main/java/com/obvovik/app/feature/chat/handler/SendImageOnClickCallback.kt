/*
 * Opens the photo viewer on the tapped sent image's url, paging through the given picture urls;
 * when the list is null, nothing opens.
 */
package com.obvovik.app.feature.chat.handler

import android.view.View
import com.obvovik.app.router.Router
import app.chat.message5.ImageMessageItemData

internal class SendImageOnClickCallback(
    private val view: View,
    private val itemData: ImageMessageItemData
) : Function1<ArrayList<String>?, Unit> {

    override fun invoke(list: ArrayList<String>?) {
        list?.let {
            Router.getInstance().openPhoto(view.context, itemData.url, it)
        }
    }
}
