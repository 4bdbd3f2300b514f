// Stand-in for the InMobi SDK's R class (the SDK is not a dependency): only the id that
// QuestionFO2Activity looks up, taken from the app's one resource table.
package com.inmobi.ads;

public final class R {
    public static final class id {
        public static final int text = com.zalnovex.habittracker.habitplanner.R.id.text;
    }
}
