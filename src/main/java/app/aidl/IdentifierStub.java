/*
 * Connects to a remote identifier service through a binder and reads two values from it.
 * asInterface turns an IBinder into an IdBinderGamma, using the object in this process when the
 * binder has one and wrapping it in a proxy otherwise. queryIds takes that result and runs two
 * blocking transactions on the proxy's remote binder, returning the identifier string and the
 * tracking flag as a Pair.
 */
package app.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import app.ipc.IdBinderGamma;
import upload.IdentifierContract;

public final class IdentifierStub implements IdentifierContract.IdentifierService {

    @Override public final Object asInterface(IBinder binder) {
        int code = IdBinderGamma.Stub.DEFAULT_CODE;
        IdBinderGamma madGamma;
        if (binder == null) {
            madGamma = null;
        } else {
            // A non-null local interface of the right type means the service is in this process
            // and can be called directly, without a proxy.
            IInterface local = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            madGamma = local != null && local instanceof IdBinderGamma
                    ? (IdBinderGamma) local
                    : new IdBinderGamma.Stub.Proxy(binder);
        }
        return madGamma;
    }

    @Override public final Object queryIds(Object binderGamma) throws RemoteException {
        IdBinderGamma madGamma = (IdBinderGamma) binderGamma;
        if (madGamma == null) {
            return null;
        }
        IdBinderGamma.Stub.Proxy proxy = (IdBinderGamma.Stub.Proxy) madGamma;
        // transaction 1 reads the identifier string
        String ouId;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token names the descriptor the receiving side checks before it handles
            // the transaction.
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            proxy.remote.transact(1, data, reply, 0);
            // readException rethrows any exception the service wrote into the reply, so the string
            // is read only after a successful call.
            reply.readException();
            ouId = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        // transaction 2 reads the tracking flag
        boolean trackEnabled;
        Parcel flagData = Parcel.obtain();
        Parcel flagReply = Parcel.obtain();
        try {
            flagData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            proxy.remote.transact(2, flagData, flagReply, 0);
            flagReply.readException();
            // The flag arrives as an int, and any non-zero value, such as 1, becomes true.
            trackEnabled = flagReply.readInt() != 0;
        } finally {
            flagReply.recycle();
            flagData.recycle();
        }
        Boolean vaOUInfo = trackEnabled;
        return new Pair<>(ouId, vaOUInfo);
    }
}
