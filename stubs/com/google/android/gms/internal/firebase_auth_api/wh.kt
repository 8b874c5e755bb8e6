// Stands in for a renamed AES-CTR-HMAC AEAD of an outside library that can't be had; Tink does the work.
package com.google.android.gms.internal.firebase_auth_api

import com.google.crypto.tink.Aead
import com.google.crypto.tink.subtle.EncryptThenAuthenticate

class wh private constructor(private val aead: Aead) {

    /** Decrypts [ciphertext] with [associatedData]. */
    fun b(ciphertext: ByteArray, associatedData: ByteArray): ByteArray = aead.decrypt(ciphertext, associatedData)

    companion object {
        @JvmStatic
        fun a(key: y9): wh {
            val params = key.parameters!!
            return wh(
                EncryptThenAuthenticate.newAesCtrHmac(
                    key.C.b.b(), params.ivSize, "HMAC" + params.hash, key.macKey!!.b.b(), params.tagSize
                )
            )
        }
    }
}
