/*
 * Conversion onboarding event for phase CONVERSION_FIRST_CHAT that adds a uid to the base rect
 * event and survives parceling: writeToParcel appends uid after the base fields, and the CREATOR
 * reads them back in that same order.
 */
package com.obvovik.app.events.user.onboarding.conversion

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent
import java.lang.ref.WeakReference
import androidx.fragment.app.Fragment

class OnboardingFirstChatInConversionEvent(rect: GuideRect, val uid: String) :
    AbstractOnboardingViewEvent(OnboardingPhase.CONVERSION_FIRST_CHAT.value, arrayListOf(rect)) {

    @SuppressLint("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<OnboardingFirstChatInConversionEvent> {

        /**
         * Must read fields in the order writeToParcel wrote them: the base class fields first (its
         * creator reads them), then uid; a missing uid throws through !!.
         */
        override fun createFromParcel(source: Parcel) =
            AbstractOnboardingViewEvent.CREATOR.createFromParcel(source).let { base ->
                OnboardingFirstChatInConversionEvent(base.firstRect(), source.readString()!!).apply {
                    // The constructor takes only the rect and the uid, so the base complete and
                    // snapshot state is copied onto the new instance afterwards.
                    complete = base.complete
                    snapshot = base.snapshot
                }
            }

        override fun newArray(size: Int): kotlin.Array<OnboardingFirstChatInConversionEvent?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        super.writeToParcel(parcel, i)
        parcel.writeString(uid)
    }

    /**
     * Held weakly so the event does not keep the fragment alive; it is never written to the
     * parcel, so a recreated event starts with null.
     */
    var dialogRef: WeakReference<Fragment>? = null

}
