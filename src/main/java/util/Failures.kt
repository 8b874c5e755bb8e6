/*
 * Throws GeneralSecurityException or IllegalArgumentException with the given message; neither
 * method returns normally.
 */
package util

import java.security.GeneralSecurityException

object Failures {
    @JvmStatic
    fun rejectCiphertext(message: String): Unit = throw GeneralSecurityException(message)

    @JvmStatic
    fun rejectArgument(message: String): Unit = throw IllegalArgumentException(message)
}
