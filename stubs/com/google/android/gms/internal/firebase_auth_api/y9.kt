// Stands in for a renamed DEM key of an outside library that can't be had.
package com.google.android.gms.internal.firebase_auth_api

import java.nio.ByteBuffer

/**
 * Key bytes [C] and output prefix [D]: empty without an id requirement, else 0x01 and the id.
 * An AES-CTR-HMAC key also holds its HMAC key and parameters.
 */
class y9(
    @JvmField val C: h9,
    idRequirement: Int?,
    @JvmField val macKey: h9? = null,
    @JvmField val parameters: b6? = null
) {
    @JvmField
    val D: ByteArray =
        if (idRequirement == null) ByteArray(0) else ByteBuffer.allocate(5).put(1).putInt(idRequirement).array()
}
