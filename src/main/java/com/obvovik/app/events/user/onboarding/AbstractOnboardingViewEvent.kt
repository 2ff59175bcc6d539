/*
 * Parcelable event carrying an onboarding stage, its guide rectangles and an optional background
 * snapshot. Before delegating to the base post, post() shrinks the rectangles' bitmaps toward a
 * shared byte budget. If a view was attached through attachBackground, post() also captures it
 * first, and the snapshot takes half of that budget. So attach the background before calling post
 * or markComplete. ParcelCreator reads fields back in the same order writeToParcel writes them,
 * and viewRef is not parcelled.
 */
package com.obvovik.app.events.user.onboarding

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.util2.scaleToByteLimit
import app.util2.captureView
import com.android.billingclient.api.AppLog
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.base.event.BaseEvent
import java.lang.ref.WeakReference

open class AbstractOnboardingViewEvent(val stage: Int, val rects: ArrayList<GuideRect>) :
    BaseEvent(), Parcelable {

    /**
     * Held weakly so the event does not keep the view alive, and excluded from the parcel.
     */
    @Transient
    var viewRef: WeakReference<View>? = null
    var snapshot: Bitmap? = null
    var complete = false

    final override fun post() {
        val guideViewSize = rects.size
        // The full budget is split evenly per rect, e.g. 4 rects give 256000 bytes each. With zero
        // rects the double division gives Infinity, which toInt clamps to Int.MAX_VALUE.
        var maxSize = (1024000.0 / guideViewSize).toInt()
        val view = viewRef?.get()
        if (view != null) {
            // 有背景截图时，背景占一半额度，其余由各引导区域平分
            maxSize = (512000.0 / guideViewSize).toInt()
            // The snapshot is capped at 512000 bytes, the half of the budget reserved for it.
            snapshot = view.captureView(0.5f).scaleToByteLimit(512000, view)
        }

        for (rect in rects) {
            if (rect.children.isNotEmpty()) {
                // If the view is gone, this rect and its children keep their bitmaps unscaled.
                val screenshotView = rect.viewRef?.get() ?: continue
                // The rect's budget is shared between itself and its children, e.g. 256000 with 3
                // children gives 64000 per image.
                val imageQuota = maxSize / (rect.children.size + 1)
                // 反复缩小截图，直到自身与子区域截图的总字节数不超过额度，或总字节数不再减少
                var lastByteCount = Int.MAX_VALUE
                while (true) {
                    var byteCount = rect.bitmap.byteCount
                    for (child in rect.children) {
                        byteCount += child.bitmap.byteCount
                    }
                    // The sum counts invisible children too, even though they are never rescaled
                    // below. Their bytes can keep the total above maxSize, and then the
                    // no-progress test ends the loop.
                    if (byteCount <= maxSize || byteCount >= lastByteCount) {
                        break
                    }
                    lastByteCount = byteCount
                    rect.bitmap = rect.bitmap.scaleToByteLimit(imageQuota, screenshotView)

                    for (index in rect.children.indices) {
                        val child = rect.children[index]
                        if (!child.visible) {
                            continue
                        }
                        val childView = child.viewRef?.get() ?: continue
                        child.bitmap =
                            child.bitmap.scaleToByteLimit(imageQuota, childView)
                    }
                }
                // A rect with children is fully handled above, so it skips the single-bitmap path.
                continue
            }
            val screenshotView = rect.viewRef?.get() ?: continue
            // A childless rect gets the whole per-rect budget for its one bitmap.
            rect.bitmap =
                rect.bitmap.scaleToByteLimit(maxSize, screenshotView)
        }

        AppLog.d("user-new-girl", "post: $this")
        // Posting happens only after all resizing has finished.
        super.post()
    }

    /**
     * createFromParcel reads in this exact order: stage, rects, complete as one byte, then
     * snapshot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stage)
        parcel.writeTypedList(rects)
        parcel.writeByte(if (complete) 1 else 0)
        parcel.writeParcelable(snapshot, flags)
    }

    final override fun describeContents(): Int {
        return 0
    }

    final override fun toString(): String {
        return "AlvoRixGuideEvents(stage=$stage, isComplete=$complete)"
    }

    /**
     * Throws NoSuchElementException when rects is empty.
     */
    fun firstRect(): GuideRect = rects.first()

    /**
     * Returns this so calls can be chained; the view is only captured later, in post.
     */
    fun attachBackground(background: View): AbstractOnboardingViewEvent {
        viewRef = WeakReference(background)
        return this
    }

    /**
     * The flag is set before post, so it is already true when the event is delivered.
     */
    fun markComplete() {
        complete = true
        post()
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AbstractOnboardingViewEvent> {
        override fun createFromParcel(parcel: Parcel): AbstractOnboardingViewEvent {
            val stage = parcel.readInt()
            // A null list is rejected rather than building an event with no rects.
            val rects = parcel.createTypedArrayList(GuideRect.CREATOR)
                ?: throw IllegalArgumentException("rects must not be null")
            // Always rebuilds the base class, so subclasses come back as
            // AbstractOnboardingViewEvent, with viewRef null.
            val event = AbstractOnboardingViewEvent(stage, rects)
            event.complete = parcel.readByte() != 0.toByte()
            event.snapshot = parcel.readParcelable(Bitmap::class.java.classLoader)
            return event
        }

        override fun newArray(size: Int): Array<AbstractOnboardingViewEvent?> {
            return arrayOfNulls(size)
        }
    }
}
