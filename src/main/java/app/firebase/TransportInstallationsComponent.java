/*
 * Hands a component request to one of two registrar factory methods, picked by an integer fixed at
 * construction.
 */
package app.firebase;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import da.e_2;
import da.w_2;

public final class TransportInstallationsComponent implements e_2 {
    public final int variant;

    public TransportInstallationsComponent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a(w_2 component) {
        // Variant 0 goes to the transport registrar; every other value, negatives included, goes
        // to the installations registrar.
        switch (variant) {
            case 0:
                return TransportRegistrar.a(component);
            default:
                return FirebaseInstallationsRegistrar.a(component);
        }
    }
}
