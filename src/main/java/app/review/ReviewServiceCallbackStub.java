/*
 * Receives callback transactions from the review service through the binder. It checks the
 * interface token, decodes the optional Bundle for transaction code 2 and passes it on. The
 * listener that gets it is this same object, cast down to its subclass.
 */
package app.review;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class ReviewServiceCallbackStub extends Binder implements IInterface {
    public ReviewServiceCallbackStub() {
        // Registering the descriptor lets queryLocalInterface return this object to callers in the
        // same process.
        attachInterface((IInterface)this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Codes above IBinder.LAST_CALL_TRANSACTION (16777215) are system transactions, handled by
        // Binder.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags))
                return true;
        } else {
            // Throws SecurityException if the caller wrote a different interface token.
            data.enforceInterface(getInterfaceDescriptor());
        }
        ReviewCallbackListener reviewCallbackListener = (ReviewCallbackListener)this;
        if (code == 2) {
            Parcelable parcelable;
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            // Reading the field makes sure ServiceConstants is initialized.
            int defaultFlags = ServiceConstants.defaultFlags;
            // A leading 0 means the sender wrote no Bundle, matching the 1 that ReviewServiceProxy
            // writes before a present one.
            if (data.readInt() == 0) {
                parcelable = null;
            } else {
                parcelable = creator.createFromParcel(data);
            }
            // Any bytes left over mean the sender's layout differs from what is read here, so the
            // call is rejected.
            code = data.dataAvail();
            if (code > 0)
                throw new BadParcelableException(androidx.appcompat.widget.StringAndMmkvHelper.concat("Parcel data not fully consumed, unread size: ", code));
            ((com.google.android.play.core.review.u1b15u1b18u1b19u1b18u1b18_2)reviewCallbackListener).ᬘᬕᬘᬙᬘᬘ((Bundle)parcelable);
            handled = true;
        } else {
            // Returning false for other codes tells the binder the transaction was not handled.
            handled = false;
        }
        return handled;
    }
}
