package com.obvovik.app.feature.myprivilege.dialog

import android.os.Parcel
import android.os.Parcelable
import com.obvovik.heyo.R

/**
 * Look of the VIP purchase dialog and its product/privilege cards: the classic layout, the
 * colourful one of the shared app, and the heyo colourful ones (with or without the VIP discount
 * banner). Travels in fragment arguments ("vipDialogStyle"), so it is Parcelable; each style is a
 * single object and comes back as the same object.
 */
sealed class VipDialogStyle(private val tag: Int) : Parcelable {

    object Classical : VipDialogStyle(0)

    object AmoColorful : VipDialogStyle(1)

    object HeyoColorful : VipDialogStyle(2)

    object HeyoColorfulWithVipDiscount : VipDialogStyle(3)

    /** The product card layout of this style (VipProductAdapter inflates it for each product). */
    fun getItemResId(): Int = when (this) {
        Classical -> R.layout.amo_privilege_member_type_item
        AmoColorful -> R.layout.layout_item_privilege_vip_colorful
        HeyoColorful -> R.layout.layout_item_privilege_vip_heyo_blue
        HeyoColorfulWithVipDiscount -> R.layout.layout_item_privilege_vip_discount_heyo_blue
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipDialogStyle> = object : Parcelable.Creator<VipDialogStyle> {
            override fun createFromParcel(source: Parcel): VipDialogStyle = when (source.readInt()) {
                1 -> AmoColorful
                2 -> HeyoColorful
                3 -> HeyoColorfulWithVipDiscount
                else -> Classical
            }

            override fun newArray(size: Int): Array<VipDialogStyle?> = arrayOfNulls(size)
        }
    }
}
