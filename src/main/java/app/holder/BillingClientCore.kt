package app.holder

import android.content.Context
import android.util.Log
import ipc.BinderProxy

/** The app's [context] and the store's billing override service, when one is bound. */
class BillingClientCore(
    @JvmField val context: Context,
    @JvmField val billingOverrideService: BinderProxy?
) {
    /** Logs a failed operation with its reason and result. */
    fun reportFailure(reason: Int, operation: Int, result: String) {
        Log.w("BillingClient", "Operation $operation failed, reason $reason: $result")
    }
}
