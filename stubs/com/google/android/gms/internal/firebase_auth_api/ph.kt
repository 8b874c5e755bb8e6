// Stands in for a renamed AES-CMAC PRF of an outside library that can't be had; Tink does the work.
package com.google.android.gms.internal.firebase_auth_api

import com.google.crypto.tink.subtle.PrfAesCmac

class ph(key: ByteArray) {

    private val prf = PrfAesCmac(key)

    /** The first [outputLength] bytes of AES-CMAC over [data]. */
    fun h(outputLength: Int, data: ByteArray): ByteArray = prf.compute(data, outputLength)
}
