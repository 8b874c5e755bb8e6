// Stands in for a renamed proxy of the store's billing override service, from an outside library that can't be had.
package com.google.android.gms.internal.play_billing

import android.os.IBinder
import ipc.BinderProxy

class e_2(remote: IBinder) : BinderProxy(remote, DESCRIPTOR) {
    companion object {
        const val DESCRIPTOR = "com.google.android.gms.internal.play_billing.IBillingOverrideService"
    }
}
