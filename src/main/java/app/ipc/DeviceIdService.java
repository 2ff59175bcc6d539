/*
 * Client-side Binder proxy that asks a remote service for a device identifier string. Proxy wraps
 * an IBinder, and getDeviceId marshals the argument, sends transaction code 2 and unmarshals the
 * string reply.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {

    public abstract static class Stub extends Binder implements DeviceIdService {
        public static final int DEFAULT_CODE = 0;


        public static final class Proxy implements DeviceIdService {

            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            public final String getDeviceId(String id) throws RemoteException {
                String result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    data.writeString(id);
                    if (!this.remote.transact(2, data, reply, 0)) {
                        // a failed transact is not handled
                        int i = Stub.DEFAULT_CODE;
                    }
                    // readException has to come before readString because the reply carries its
                    // exception status ahead of the result, and a remote exception is rethrown
                    // here.
                    reply.readException();
                    result = reply.readString();

                    return result;
                } finally {
                    // Both pooled parcels are recycled in finally, whether transact or a read
                    // returns or throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
