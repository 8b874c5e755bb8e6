/*
 * Holds the message reported when retrieving the billing override fails.
 */
package app.holder

object BillingResults {
    @JvmField
    val OVERRIDE_ERROR = "An internal error occurred while retrieving billing override."
}
