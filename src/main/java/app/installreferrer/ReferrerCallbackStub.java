/*
 * Receives the install-referrer result that the remote service sends back over Binder. On
 * transaction 1 it unpacks an optional bundle and wraps it in an InstallReferrerResponse. It
 * stores that response on the owning service connection, then reports setup finished to that
 * connection's listener.
 */
package app.installreferrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import referrer.InstallReferrerClient.ReferrerServiceConnection.ReferrerCallback;
import referrer.InstallReferrerResponse;

public abstract class ReferrerCallbackStub extends Binder implements IInterface {
    public ReferrerCallbackStub() {
        // Registering the descriptor makes an in-process queryLocalInterface with this name return
        // this object directly.
        attachInterface(this, "com.sec.android.app.samsungapps.lib.IInstallReferrerAgentResultCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            // Descriptor query: replies with the interface name so the caller can check what it is
            // talking to.
            case 1598968902:
                reply.writeString("com.sec.android.app.samsungapps.lib.IInstallReferrerAgentResultCallback");
                return true;
            case 1:
                data.enforceInterface("com.sec.android.app.samsungapps.lib.IInstallReferrerAgentResultCallback");
                // Reads the non-zero marker, then the bundle, mirroring how a bundle is written. A
                // zero marker yields a null bundle.
                Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                // The cast assumes every concrete subclass is a ReferrerCallback; any other
                // subclass would throw ClassCastException here.
                ReferrerCallback referrerCallback = (ReferrerCallback) this;
                InstallReferrerResponse response = new InstallReferrerResponse(resultData);
                referrerCallback.serviceConnection.response = response;
                // The response is stored before the listener runs, so the listener can read it.
                referrerCallback.serviceConnection.listener.onInstallReferrerSetupFinished(0);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }
}
