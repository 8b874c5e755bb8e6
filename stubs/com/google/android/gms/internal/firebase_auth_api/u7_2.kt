// Stands in for renamed AES-SIV parameters of an outside library that can't be had.
package com.google.android.gms.internal.firebase_auth_api

/** [a] is the AES-SIV key size in bytes. */
class u7_2(@JvmField val a: Int)
