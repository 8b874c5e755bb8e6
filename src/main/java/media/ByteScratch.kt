/*
 * Holds a byte array of fixed size, allocated once at construction.
 */
package media

class ByteScratch(size: Int) {
    @JvmField
    val data = ByteArray(size)
}
