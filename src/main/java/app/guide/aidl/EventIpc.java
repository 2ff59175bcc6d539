/*
 * Binder IPC contract in the standard AIDL shape for fetching one onboarding view event across
 * processes. Stub is the serving side: a local service subclasses it to supply getEvent, and
 * onTransact unpacks incoming calls. asInterface gives callers the local Stub itself when the call
 * stays in process. Otherwise it returns a GuideAidlProxy that marshals the call over the binder.
 * Both sides must agree on DESCRIPTOR and the transaction code.
 */
package app.guide.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent;
import com.obvovik.app.waitress.guide.OnboardingEventHolder;

public interface EventIpc extends IInterface {

    AbstractOnboardingViewEvent getEvent() throws RemoteException;

    abstract class Stub extends Binder implements EventIpc {

        public static final int UNHANDLED_TRANSACTION;

        static {
            UNHANDLED_TRANSACTION = 0;
        }

        /**
         * Interface token that the proxy writes and onTransact checks with enforceInterface. It
         * must match on both ends, or the call is rejected.
         */
        private static final String DESCRIPTOR = "com.obvovik.app.waitress.IGuideAidlInterface";
        static final int TRANSACTION_GET_EVENT = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static EventIpc asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns the attached Stub only when obj lives in this process,
            // which avoids parceling for same-process calls.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof EventIpc) {
                return (EventIpc) iin;
            }
            return new GuideAidlProxy(obj);
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_GET_EVENT:
                    data.enforceInterface(DESCRIPTOR);
                    // the event is read straight from the local guide binder
                    AbstractOnboardingViewEvent _result = getEvent();
                    reply.writeNoException();
                    // The reply holds the no-exception header, then a nonzero int when an event
                    // follows, then the event's parcel. A zero int means the event is null.
                    if ((_result != null)) {
                        reply.writeInt(FLAG_ONEWAY);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static final class GuideAidlProxy implements EventIpc {
            public IBinder remote;

            public GuideAidlProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final AbstractOnboardingViewEvent getEvent() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                AbstractOnboardingViewEvent _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = remote.transact(TRANSACTION_GET_EVENT, data, reply, 0);
                    if (!_status) {
                        int ignored = EventIpc.Stub.UNHANDLED_TRANSACTION;
                    }
                    // Rethrows an exception that the serving side recorded in the reply. On
                    // success it consumes the header written by writeNoException before the
                    // payload is read.
                    reply.readException();
                    if ((reply.readInt() != 0)) {
                        _result = AbstractOnboardingViewEvent.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Parcels come from a shared pool, so both are recycled even when transact or
                    // unparceling throws.
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }
    }
}
