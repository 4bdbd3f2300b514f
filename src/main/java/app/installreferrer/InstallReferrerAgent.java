/*
 * Binder client for a remote install-referrer service. Proxy wraps the service's IBinder and turns
 * requestInstallReferrer into one transaction carrying a parameter bundle and a callback binder.
 * The service later answers through that binder on ReferrerCallbackStub, not through this call's
 * reply.
 */
package app.installreferrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import referrer.InstallReferrerClient.ReferrerServiceConnection.ReferrerCallback;

public interface InstallReferrerAgent extends IInterface {
    abstract class Stub extends Binder implements InstallReferrerAgent {
        public static final int transactionCode = 0;

        public static final class Proxy implements InstallReferrerAgent {
            /**
             * Binder of the remote service, set once. Every request is sent through it.
             */
            public final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final void requestInstallReferrer(Bundle parameters, ReferrerCallback callback) throws RemoteException {
                // Both parcels come from the pool and go back to it in the finally block, even
                // when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.sec.android.app.samsungapps.lib.IInstallReferrerAgentAPI");
                    // The marker 1 tells the receiver that a bundle follows. Parameters are
                    // written without a null check, so a null bundle throws NullPointerException
                    // here.
                    data.writeInt(1);
                    parameters.writeToParcel(data, 0);
                    // The receiver calls back through this binder with transaction code 1, which
                    // ReferrerCallbackStub handles.
                    data.writeStrongBinder(callback);
                    if (!remote.transact(1, data, reply, 0)) {
                        int ignored = Stub.transactionCode;
                    }
                    // Rethrows, in this process, any exception the service wrote into the reply.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    void requestInstallReferrer(Bundle parameters, ReferrerCallback callback) throws RemoteException;
}
