// Stands in for a renamed immutable byte holder of an outside library that can't be had.
package com.google.android.gms.internal.firebase_auth_api

class e_2 private constructor(private val bytes: ByteArray) {

    /** Returns a copy of the bytes. */
    fun b(): ByteArray = bytes.clone()

    companion object {
        /** Copies [bytes] in. */
        @JvmStatic
        fun a(bytes: ByteArray): e_2 = e_2(bytes.clone())
    }
}
