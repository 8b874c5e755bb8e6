// Stands in for a renamed DEM interface of an outside library that can't be had.
package com.google.android.gms.internal.firebase_auth_api

/** A DEM: decrypts what follows a prefix of the given length, and tells its key size. */
interface s8_2 {
    fun c(prefixLength: Int, key: ByteArray, encrypted: ByteArray): ByteArray?

    fun zza(): Int
}
