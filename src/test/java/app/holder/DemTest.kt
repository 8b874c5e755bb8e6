/*
 * Checks TypedHolder as a DEM that decrypts ciphertexts made by Tink, after a prefix of given
 * length, for AES-CTR-HMAC and AES-SIV keys. It also checks that tampered, short or wrongly keyed
 * input is refused with GeneralSecurityException.
 */
package app.holder

import com.google.android.gms.internal.firebase_auth_api.b6
import com.google.android.gms.internal.firebase_auth_api.u7_2
import com.google.crypto.tink.subtle.AesSiv
import com.google.crypto.tink.subtle.EncryptThenAuthenticate
import java.security.GeneralSecurityException
import java.security.SecureRandom
import javax.crypto.AEADBadTagException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DemTest {

    /**
     * Makes fresh random bytes on each call, so keys differ between runs.
     */
    private fun randomBytes(size: Int) = ByteArray(size).also { SecureRandom().nextBytes(it) }

    @Test
    fun aesCtrHmacDecryptsWhatTinkEncryptedAndRefusesTampering() {
        val aesKey = randomBytes(16)
        val macKey = randomBytes(32)
        val plaintext = "a DEM message".toByteArray()
        // Three bytes of 9 stand before Tink's output, and the DEM is told to skip them with
        // prefix length 3; Tink writes the IV, then the ciphertext, then a 16-byte tag, with empty
        // associated data.
        val ciphertext = byteArrayOf(9, 9, 9) +
            EncryptThenAuthenticate.newAesCtrHmac(aesKey, 16, "HMACSHA256", macKey, 16).encrypt(plaintext, ByteArray(0))
        // The parameters are an AES key of 16 bytes, an HMAC key of 32, an IV of 16 and a tag of
        // 16, with HMAC-SHA256.
        val dem = TypedHolder(b6(16, 32, 16, 16, "SHA256"))

        // The key size is the AES and HMAC sizes together, 16 + 32 = 48, and the key passed is the
        // two keys joined in that order.
        assertEquals(48, dem.zza())
        assertArrayEquals(plaintext, dem.c(3, aesKey + macKey, ciphertext))
        // Byte 3 + 16 is the first one after the prefix and the 16-byte IV, so flipping it must
        // fail the HMAC check.
        ciphertext[3 + 16] = (ciphertext[3 + 16].toInt() xor 1).toByte()
        assertThrows(GeneralSecurityException::class.java) { dem.c(3, aesKey + macKey, ciphertext) }
        // Two bytes cannot even hold the three-byte prefix.
        assertThrows(GeneralSecurityException::class.java) { dem.c(3, aesKey + macKey, byteArrayOf(9, 9)) }
    }

    @Test
    fun aesSivDecryptsShortAndLongPlaintexts() {
        val key = randomBytes(64)
        val dem = TypedHolder(u7_2(64))
        // "short" is 5 bytes and the other plaintext 33, so plaintexts under and over one 16-byte
        // AES block are both covered.
        for (plaintext in listOf("short".toByteArray(), "a plaintext of at least one block".toByteArray())) {
            // A one-byte prefix of 7 precedes Tink's SIV and ciphertext.
            val ciphertext = byteArrayOf(7) + AesSiv(key).encryptDeterministically(plaintext, ByteArray(0))
            assertArrayEquals(plaintext, dem.c(1, key, ciphertext))
        }
    }

    @Test
    fun aesSivRefusesTamperedShortAndWronglyKeyedCiphertexts() {
        val key = randomBytes(64)
        val dem = TypedHolder(u7_2(64))
        val ciphertext = AesSiv(key).encryptDeterministically("message".toByteArray(), ByteArray(0))
        // This flips a bit of the 16-byte SIV at the front, which must fail verification with
        // AEADBadTagException; the prefix length is 0 here.
        ciphertext[0] = (ciphertext[0].toInt() xor 1).toByte()

        assertThrows(AEADBadTagException::class.java) { dem.c(0, key, ciphertext) }
        // Sixteen bytes less the one-byte prefix leave 15, and this exact message is expected.
        val short = assertThrows(GeneralSecurityException::class.java) { dem.c(1, key, ByteArray(16)) }
        assertEquals("Ciphertext too short.", short.message)
        // A 32-byte key against parameters asking for 64 must be refused.
        assertThrows(GeneralSecurityException::class.java) { dem.c(0, randomBytes(32), ciphertext) }
    }
}
