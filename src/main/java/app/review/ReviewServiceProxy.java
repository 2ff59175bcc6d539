/*
 * Client side of the review service binder. requestReview packs the interface token, package name,
 * Bundle and callback binder into a Parcel. It then sends them as one-way transaction 2, and the
 * answer comes back later through the callback.
 */
package app.review;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ReviewServiceProxy implements ReviewServiceApi, IInterface {
    public final IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void requestReview(String packageName, Bundle bundle, ReviewServiceCallback callback) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        parcel.writeString(packageName);
        // Reading the field makes sure ServiceConstants is initialized.
        int flags = ServiceConstants.defaultFlags;
        // The 1 flags a present Bundle; bundle must not be null or writeToParcel throws.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeStrongBinder((IBinder)callback);
        try {
            // Flag 1 is FLAG_ONEWAY: transact returns without waiting and reply must be null.
            this.remote.transact(2, parcel, null, 1);
            return;
        } finally {
            // The Parcel is returned to the pool even when transact throws RemoteException.
            parcel.recycle();
        }
    }

    public ReviewServiceProxy(IBinder binder) {
        this.remote = binder;
    }
}
