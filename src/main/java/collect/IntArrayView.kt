/*
 * Wraps an int array and keeps its length; EMPTY is one shared zero-length view.
 */
package collect

class IntArrayView(@JvmField val array: IntArray) {

    @JvmField
    val length: Int = array.size

    companion object {
        @JvmField
        val EMPTY = IntArrayView(IntArray(0))
    }
}
