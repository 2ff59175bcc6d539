/*
 * Client-side Binder proxy that reads an identifier string from a remote service. getId writes
 * only the interface token, sends transaction code 1 with no arguments and returns the string from
 * the reply.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IdSupplier extends IInterface {

    public abstract static class Stub extends Binder implements IdSupplier {
        public static final int DEFAULT_CODE = 0;


        public static final class Proxy implements IdSupplier {

            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            public final String getId() throws RemoteException {
                String id;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                    if (!this.remote.transact(1, data, reply, 0)) {
                        // a failed transact is not handled
                        int i = Stub.DEFAULT_CODE;
                    }
                    // An exception the service wrote into the reply is rethrown here before the
                    // string is read, so these two reads must stay in this order.
                    reply.readException();
                    id = reply.readString();
                    return id;
                } finally {
                    // Parcels come from a shared pool and are recycled in finally whether the call
                    // returns or throws.
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }

}
