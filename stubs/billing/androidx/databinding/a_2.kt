// Stand-in for Google Play Billing (obfuscated names as the app calls them); no registry serves it.
// It answers "unpaid": never ready, no purchase ever.
package androidx.databinding

/** PendingPurchasesParams (R8 put it under this name). */
class a_2
