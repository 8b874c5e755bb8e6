/*
 * Carries one sample's bytes and time in microseconds, or marks end of stream.
 */
package decoder

class InputBuffer {
    @JvmField
    var data: ByteArray? = null

    @JvmField
    var timeUs: Long = 0

    @JvmField
    var endOfStream: Boolean = false
}
