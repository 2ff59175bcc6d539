/*
 * Opens the photo viewer on the tapped private photo's url, with the chat's picture urls as the
 * browsable list; a null list opens nothing.
 */
package com.obvovik.app.feature.chat.handler

import android.view.View
import com.obvovik.app.router.Router
import app.chat.message.PrivatePhotoMessage

internal class RoutePhotoCallback(private val view: View, private val itemData: PrivatePhotoMessage) :
    Function1<ArrayList<String>?, Unit> {

    override fun invoke(list: ArrayList<String>?) {
        list?.let {
            Router.getInstance().openPhoto(view.context, itemData.url, it)
        }
    }
}
