/*
 * Records a view's on-screen bounds, a bitmap captured from it and display flags such as offset,
 * position, round and visible, with nested child rects, and moves all of it through a Parcel. The
 * View constructor fills the bounds and the bitmap. writeToParcel and ParcelCreator must read and
 * write the fields in the same order. The view itself is held weakly and is never parcelled.
 */
package com.obvovik.app.entity.alvorix

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.util2.captureView
import java.lang.ref.WeakReference

class GuideRect() : Parcelable {

    @JvmField
    var left: Int = 0
    @JvmField
    var top: Int = 0
    @JvmField
    var right: Int = 0
    @JvmField
    var bottom: Int = 0
    @JvmField
    var offset: Int = 0
    @JvmField
    var position: Int = 0
    @JvmField
    var round: Boolean = false
    @JvmField
    var visible: Boolean = true
    /**
     * Only the View constructor and createFromParcel assign this, so writeToParcel on a bare
     * instance throws UninitializedPropertyAccessException.
     */
    lateinit var bitmap: Bitmap
    @JvmField
    var children = arrayListOf<GuideRect>(
    )

    /**
     * Coordinates are absolute screen pixels, with right and bottom derived from the size: a view
     * at (100, 200) sized 50x30 gives right 150 and bottom 230. An unmeasured view has width and
     * height 0, so the rect is empty.
     */
    constructor(view: View) : this() {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        left = location[0]
        top = location[1]
        right = left + view.width
        bottom = top + view.height
        bitmap = view.captureView(0.5f)
        viewRef = WeakReference(view)
    }

    /**
     * Not written by writeToParcel, so it is null on every unparcelled copy; the weak reference
     * does not keep the view alive.
     */
    @Transient
    @JvmField
    var viewRef: WeakReference<View>? = null

    /**
     * The write order here is the read order in createFromParcel, and changing one without the
     * other corrupts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(left)
        parcel.writeInt(top)
        parcel.writeInt(right)
        parcel.writeInt(bottom)
        parcel.writeInt(offset)
        parcel.writeInt(position)
        // Booleans travel as bytes, 1 for true and 0 for false; the reader treats any nonzero byte
        // as true.
        parcel.writeByte(if (round) 1 else 0)
        parcel.writeByte(if (visible) 1 else 0)
        parcel.writeParcelable(bitmap, flags)
        parcel.writeTypedList(children)
    }

    override fun describeContents(): Int {
        return 0
    }

    class ParcelCreator : Parcelable.Creator<GuideRect> {
        override fun createFromParcel(parcel: Parcel): GuideRect {
            val rect = GuideRect()
            rect.left = parcel.readInt()
            rect.top = parcel.readInt()
            rect.right = parcel.readInt()
            rect.bottom = parcel.readInt()
            rect.offset = parcel.readInt()
            rect.position = parcel.readInt()
            rect.round = parcel.readByte() != 0.toByte()
            rect.visible = parcel.readByte() != 0.toByte()
            // The non-null assertion throws if a null bitmap was written.
            rect.bitmap = parcel.readParcelable<Bitmap>(Bitmap::class.java.classLoader)!!
            // Children are rebuilt with this same CREATOR, so nested rects at any depth
            // round-trip.
            rect.children = parcel.createTypedArrayList(CREATOR)!!
            return rect
        }

        override fun newArray(size: Int): Array<GuideRect?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
