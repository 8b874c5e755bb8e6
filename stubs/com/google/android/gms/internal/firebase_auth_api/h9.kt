// Stands in for renamed secret key bytes of an outside library that can't be had.
package com.google.android.gms.internal.firebase_auth_api

/** Secret key bytes [b]; the access token the caller passes is not checked here. */
class h9(@JvmField val b: e_2, access: Int)
