package upload;

import android.os.IBinder;
import android.os.RemoteException;

/** The device-identifier services reached over a bound binder (app.aidl.IdentifierStub). */
public final class IdentifierContract {

    private IdentifierContract() {
    }

    /** One vendor's identifier service: how to wrap its binder and read the ids through it. */
    public interface IdentifierService {
        /** The service interface for binder, or null. */
        Object asInterface(IBinder binder);

        /** The ids the service gives (for example identifier and tracking flag), or null. */
        Object queryIds(Object service) throws RemoteException;
    }
}
