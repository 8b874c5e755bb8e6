package keys

import com.google.android.gms.internal.firebase_auth_api.b6
import com.google.android.gms.internal.firebase_auth_api.h9
import com.google.android.gms.internal.firebase_auth_api.y9
import java.security.GeneralSecurityException

/**
 * Builds an AES-CTR-HMAC key. The key type and flag that callers pass name the kind of key; the
 * sizes checked come from [parameters].
 */
class KeyBuilder(type: Int, flag: Boolean) {

    @JvmField
    var keyBytes: h9? = null

    @JvmField
    var macKeyBytes: h9? = null

    @JvmField
    var idRequirement: Int? = null

    @JvmField
    var parameters: b6? = null

    fun build(): y9 {
        val params = parameters ?: throw GeneralSecurityException("Cannot build without parameters")
        val aesKey = keyBytes ?: throw GeneralSecurityException("Cannot build without AES key")
        val macKey = macKeyBytes ?: throw GeneralSecurityException("Cannot build without HMAC key")
        // Both keys must have exactly the sizes that the parameters give.
        if (aesKey.b.b().size != params.a || macKey.b.b().size != params.b) {
            throw GeneralSecurityException("Key size mismatch")
        }
        return y9(aesKey, idRequirement, macKey, params)
    }
}
