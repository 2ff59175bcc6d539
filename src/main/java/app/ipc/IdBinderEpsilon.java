/*
 * Binder interface without operations. Its Proxy wraps an IBinder and returns it unchanged from
 * asBinder, which lets callers hold the remote object while no transaction is defined.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IdBinderEpsilon extends IInterface {

    public abstract static class Stub extends Binder implements IdBinderEpsilon {
        public static final int DEFAULT_CODE = 0;


        public static final class Proxy implements IdBinderEpsilon {

            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }
}
