package billing

/** A purchase as AnalyticsTracker.logPurchase reports it. */
data class PurchaseInfo(val source: String, val demand: String, val decimalValue: Double)
