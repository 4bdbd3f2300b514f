/*
 * Hands a component request to one of two registrar factory methods, picked by an integer fixed at
 * construction.
 */
package app.firebase;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import da.e_2;
import da.w_2;

public final class TransportSessionsComponent implements e_2 {
    public final int variant;

    public TransportSessionsComponent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a(w_2 component) {
        // Only 0 selects the transport registrar; any other variant falls through to the sessions
        // registrar.
        switch (variant) {
            case 0:
                return TransportRegistrar.c(component);
            default:
                return FirebaseSessionsRegistrar.f(component);
        }
    }
}
