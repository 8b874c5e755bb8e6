// Stands in for renamed byte helpers of an outside library that can't be had; Tink does the work.
package com.google.android.gms.internal.firebase_auth_api

import com.google.crypto.tink.mac.internal.AesUtil
import com.google.crypto.tink.subtle.Bytes

object g5_2 {
    /** XOR of two arrays of the same length. */
    @JvmStatic
    fun L(x: ByteArray, y: ByteArray): ByteArray = Bytes.xor(x, y)

    /** Doubling in GF(2^128). */
    @JvmStatic
    fun V(block: ByteArray): ByteArray = AesUtil.dbl(block)
}
