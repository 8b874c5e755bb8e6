package remote

import java.util.BitSet

/** A bloom filter of names: each name sets [hashCount] of the [bitCount] bits. */
class NameFilter(private val bitCount: Int, private val hashCount: Int) {

    private val bits = BitSet(bitCount)

    fun add(name: String) {
        val first = name.hashCode()
        val second = Integer.reverse(first) or 1
        for (index in 0 until hashCount) {
            bits.set(Math.floorMod(first + index * second, bitCount))
        }
    }

    override fun toString(): String = "NameFilter{bitCount=$bitCount, hashCount=$hashCount, setBits=$bits}"
}
