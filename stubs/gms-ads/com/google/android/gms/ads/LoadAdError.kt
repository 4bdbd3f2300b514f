// Stand-in for Google Mobile Ads; no registry serves it. Ads never fill.
package com.google.android.gms.ads

/** Code 3 is ERROR_CODE_NO_FILL. */
class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
