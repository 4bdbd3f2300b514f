/*
 * Builds AdError objects, each tagged with one of two fixed domains: mediation-adapter errors or
 * Pangle SDK errors.
 */
package app.pangle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

public final class AdErrorFactory {
    @NonNull
    public static AdError mediationAdError(int code, @NonNull String message) {
        return new AdError(code, message, /*domain=*/"com.google.ads.mediation.pangle");
    }

    @NonNull
    public static AdError sdkAdError(int code, @NonNull String message) {
        return new AdError(code, message, /*domain=*/"com.pangle.ads");
    }
}
