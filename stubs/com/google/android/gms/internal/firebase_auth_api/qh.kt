// Stands in for a renamed AES-SIV key split of an outside library that can't be had.
package com.google.android.gms.internal.firebase_auth_api

import java.util.Arrays
import javax.crypto.Cipher

/** The S2V PRF [a] over the first half of the key, the CTR key [b] (second half), the output prefix [c]. */
class qh(key: ByteArray, @JvmField val c: ByteArray) {

    @JvmField
    val a = ph(Arrays.copyOf(key, key.size / 2))

    @JvmField
    val b: ByteArray = Arrays.copyOfRange(key, key.size / 2, key.size)

    companion object {
        @JvmField
        val d = ByteArray(16)

        @JvmField
        val e = ByteArray(16).also { it[15] = 1 }

        @JvmField
        val f: ThreadLocal<Cipher> = ThreadLocal.withInitial { Cipher.getInstance("AES/CTR/NoPadding") }
    }
}
