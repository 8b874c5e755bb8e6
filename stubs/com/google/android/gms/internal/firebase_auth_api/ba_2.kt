// Stands in for a renamed constant holder of an outside library that can't be had.
package com.google.android.gms.internal.firebase_auth_api

object ba_2 {
    /** Empty associated data. */
    @JvmField
    val w = ByteArray(0)
}
