// Stands in for renamed AES-CTR-HMAC parameters of an outside library that can't be had.
package com.google.android.gms.internal.firebase_auth_api

/** AES key size [a], HMAC key size [b], IV and tag sizes, and the HMAC hash ("SHA256"). */
class b6(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val ivSize: Int,
    @JvmField val tagSize: Int,
    @JvmField val hash: String
)
