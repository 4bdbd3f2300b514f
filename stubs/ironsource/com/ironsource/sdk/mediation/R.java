// Stand-in for the ironSource SDK's R class (the SDK is not a dependency): only the id that
// FragmentProgressBindingInflater looks up, taken from the app's one resource table.
package com.ironsource.sdk.mediation;

public final class R {
    public static final class id {
        public static final int line = com.zalnovex.habittracker.habitplanner.R.id.line;
    }
}
