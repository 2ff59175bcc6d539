/*
 * Wraps a media selection result as an event and, while it is being built, sorts the selected
 * paths into one list of all media plus gif, image and video lists, keeping duplicates apart. Each
 * constructor assigns its inputs first and only then runs the conversion, which also sends one log
 * event through BaseLogClient, so only values set before that call reach the log. The third
 * constructor sets toUid after delegating, so toUid never appears in the log. After construction
 * the lists are public mutable fields, and isMediaEmpty reports whether any path was collected.
 */
package com.obvovik.app.event.media.mediaselector

import app.util5.CollectionUtils
import com.obvovik.base.event.BaseEvent
import com.obvovik.base.log.BaseLogClient
import com.obvovik.media.matisse.MimeType
import com.obvovik.media.matisse.internal.entity.SelectionResult
import app.analytics.LogEvent
import java.util.LinkedList

@Deprecated("")
open class MediaSelectorResultEvent : BaseEvent {
    /**
     * Leaves isCamera at its false default, so this constructor always logs isCamera as false.
     */
    constructor(type: String, fromType: Int, result: SelectionResult, original: Boolean) {
        this.type = type
        this.fromType = fromType
        this.result = result
        this.original = original
        convertItemListToPathList()
    }

    constructor(type: String, fromType: Int, result: SelectionResult, original: Boolean, isCamera: Boolean) {
        this.type = type
        this.fromType = fromType
        this.result = result
        this.original = original
        // Set before the conversion call below so that the logged isCamera matches this argument.
        this.isCamera = isCamera
        convertItemListToPathList()
    }

    constructor(type: String, fromType: Int, result: SelectionResult, original: Boolean, toUid: String?) : this(type, fromType, result, original) {
        this.toUid = toUid
    }


    @JvmField
    val result: SelectionResult

    @JvmField
    val type: String

    @JvmField
    val fromType: Int

    @JvmField
    val original: Boolean

    /**
     * Holds every distinct path in selection order, whatever its mime type, and items that match
     * none of the type checks appear only here.
     */
    @JvmField
    val mediaPathList: MutableList<String?> = ArrayList()

    @JvmField
    val imagePathList: MutableList<String?> = ArrayList()

    @JvmField
    val gifPathList: MutableList<String?> = ArrayList()

    @JvmField
    val videoPathList: MutableList<String?> = ArrayList()

    @JvmField
    var isCamera: Boolean = false

    @JvmField
    var toUid: String? = null

    // Sorts the selected items into path lists by mime type and logs the outcome, including duplicates.
    private fun convertItemListToPathList() {
        // Duplicates are collected per list: for items a, a, b that are all images, mediaPathList
        // and imagePathList both become [a, b], and repeatedMedia and repeatedImage both become
        // [a].
        val repeatedMedia = LinkedList<String?>()
        val repeatedGif = LinkedList<String?>()
        val repeatedImage = LinkedList<String?>()
        val repeatedVideo = LinkedList<String?>()

        for (selectionItem in result.items) {
            val path = selectionItem.path
            addPathToRepeatedIfNeed(path, mediaPathList, repeatedMedia)

            // GIF is tested first by exact string match, so a gif lands only in gifPathList and
            // never also in imagePathList through the isImage branch.
            if (selectionItem.mimeType == MimeType.GIF.toString()) {
                addPathToRepeatedIfNeed(path, gifPathList, repeatedGif)
            } else if (MimeType.isImage(selectionItem.mimeType)) {
                addPathToRepeatedIfNeed(path, imagePathList, repeatedImage)
            } else if (MimeType.isVideo(selectionItem.mimeType)) {
                addPathToRepeatedIfNeed(path, videoPathList, repeatedVideo)
            }
        }

        val logEvent = LogEvent("media-selector")
        logEvent.put("type", type)
        logEvent.put("fromType", fromType)
        logEvent.put("original", original)
        logEvent.put("isCamera", isCamera)

        // Empty lists are left out of the log event instead of being sent as empty entries.
        if (mediaPathList.isNotEmpty()) logEvent.put("mediaPathList", mediaPathList.toString())
        if (gifPathList.isNotEmpty()) logEvent.put("gifPathList", gifPathList.toString())
        if (imagePathList.isNotEmpty()) logEvent.put("imagePathList", imagePathList.toString())
        if (videoPathList.isNotEmpty()) logEvent.put("videoPathList", videoPathList.toString())

        if (repeatedMedia.isNotEmpty()) logEvent.put("mediaRepeatedPathList", repeatedMedia.toString())
        if (repeatedGif.isNotEmpty()) logEvent.put("gifRepeatedPathList", repeatedGif.toString())
        if (repeatedImage.isNotEmpty()) logEvent.put("imageRepeatedPathList", repeatedImage.toString())
        if (repeatedVideo.isNotEmpty()) logEvent.put("videoRepeatedPathList", repeatedVideo.toString())

        BaseLogClient.instance.onLogEvent(logEvent)
    }

    // Adds the path to the source list, or to the repeated list when it is already present.
    private fun addPathToRepeatedIfNeed(path: String?, source: MutableList<String?>, repeated: MutableList<String?>) {
        // A null path is handled like any other value: the first null is kept in source and any
        // later nulls go to repeated.
        if (!source.contains(path)) {
            source.add(path)
        } else {
            repeated.add(path)
        }
    }

    /**
     * mediaPathList is never null here, so the result depends only on whether any path was added
     * during construction.
     */
    fun isMediaEmpty(): Boolean {
        return CollectionUtils.isNullOrEmpty(this.mediaPathList)
    }
}
