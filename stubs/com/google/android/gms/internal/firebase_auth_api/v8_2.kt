// Stands in for a renamed AES-SIV key builder of an outside library that can't be had.
package com.google.android.gms.internal.firebase_auth_api

import java.security.GeneralSecurityException

/** Builds an AES-SIV key from parameters [b], key bytes [c] and id requirement [d]. */
class v8_2(access: Int) {

    @JvmField
    var b: u7_2? = null

    @JvmField
    var c: h9? = null

    @JvmField
    var d: Int? = null

    fun d(): y9 {
        val params = b ?: throw GeneralSecurityException("Cannot build without parameters")
        val key = c ?: throw GeneralSecurityException("Cannot build without key material")
        if (key.b.b().size != params.a) {
            throw GeneralSecurityException("Key size mismatch")
        }
        return y9(key, d)
    }
}
