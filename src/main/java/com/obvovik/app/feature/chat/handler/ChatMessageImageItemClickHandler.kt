package com.obvovik.app.feature.chat.handler

import android.view.View
import app.adapter.FunctionAdapter
import app.chat.message.PrivatePhotoMessage
import app.click.getItemData
import com.obvovik.app.feature.chat.data.MessageListData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Click handling of the picture rows of a chat.
 */
object ChatMessageImageItemClickHandler {

    /**
     * Tap on a received picture (the row's PrivatePhotoMessage is the view's tag): the picture urls
     * of the chat are collected off the main thread, then the photo viewer opens on this picture
     * (RoutePhotoCallback), as the sent-picture click (ChatViewClickListener.SEND_IMAGE) does.
     */
    @JvmField
    val photoRouteInstance = View.OnClickListener { view ->
        val item = view.getItemData<PrivatePhotoMessage>() ?: return@OnClickListener
        Single.fromCallable { MessageListData.instance.getMessageIds(item.chatSession?.chatId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ConsumerSingleObserver(
                    FunctionAdapter(RoutePhotoCallback(view, item) as (Any?) -> Unit, 1),
                    Functions.ON_ERROR_MISSING
                )
            )
    }
}
