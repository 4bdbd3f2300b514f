// Stand-in for Google Mobile Ads; no registry serves it. Ads never fill.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String)
