/*
 * Returns an element index unchanged when 0 <= index < size; otherwise it throws
 * IndexOutOfBoundsException naming both.
 */
package checks

object Checks {
    @JvmStatic
    fun checkElementIndex(index: Int, size: Int): Int {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index $index, size $size")
        }
        return index
    }
}
