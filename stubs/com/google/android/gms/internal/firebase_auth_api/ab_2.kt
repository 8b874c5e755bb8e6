// Stands in for a renamed prefix check of an outside library that can't be had.
package com.google.android.gms.internal.firebase_auth_api

object ab_2 {
    /** Whether [data] starts with [prefix]. */
    @JvmStatic
    fun b(prefix: ByteArray, data: ByteArray): Boolean =
        data.size >= prefix.size && prefix.indices.all { prefix[it] == data[it] }
}
