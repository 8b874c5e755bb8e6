/*
 * Checks TypedHolder as a growable char buffer that goes back to CharPool, a growable long list,
 * an existence filter description, code point boundaries and info, and small element and flag
 * holders. The pool checks run while holding CharPool's lock, since the pool is guarded by it.
 */
package app.holder

import elements.Element
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import parsing.CharPool
import parsing.CharPoolLimits
import remote.NameFilter

class TextBufferTest {

    @Test
    fun charBufferGrowsAndGoesBackToThePoolUnderItsLimit() {
        // The buffer starts with a 4-char array, so appending 5 chars must grow it; appending an
        // empty string changes nothing.
        val buffer = TypedHolder(CharArray(4), 0, 8)
        buffer.appendString("hello")
        buffer.appendString("")
        buffer.appendString(" world")
        assertEquals("hello world", buffer.toString())

        // Holding the lock keeps charsTotal from changing between the reads and the checks.
        synchronized(CharPool) {
            val total = CharPool.charsTotal
            buffer.releaseBuffer()
            // Release is expected to add the released array's size to the total, and value still
            // gives that array afterwards.
            assertEquals(total + (buffer.value as CharArray).size, CharPool.charsTotal)
            // An array of MAX_CHARS would push the total past the limit, so it must not be pooled
            // and the total stays the same.
            TypedHolder(CharArray(CharPoolLimits.MAX_CHARS), 0, 8).releaseBuffer()
            assertEquals(total + (buffer.value as CharArray).size, CharPool.charsTotal)
        }
    }

    @Test
    fun longListGrowsAndRefusesABadIndex() {
        val list = TypedHolder(2, 17)
        for (value in 1L..3L) {
            list.appendLong(value)
        }
        // Three single appends are followed by a bulk one of five, and all eight must come back in
        // order.
        list.appendLongs(longArrayOf(4, 5, 6, 7, 8))
        assertEquals((1L..8L).toList(), (0 until 8).map { list.getLong(it) })

        val short = TypedHolder(4, 17)
        short.appendLongs(longArrayOf(1, 2, 3))
        val error = assertThrows(IndexOutOfBoundsException::class.java) { short.getLong(5) }
        // The index is checked against the 3 values stored.
        assertEquals("Invalid index 5, size is 3", error.message)
    }

    @Test
    fun existenceFilterIsDescribed() {
        val filter = NameFilter(16, 2)
        filter.add("docs/a")
        // The filter's own toString is embedded; the two hashes of "docs/a" set bits 10 and 13 of
        // 16.
        assertEquals(
            "ExistenceFilter{count=2, unchangedNames=NameFilter{bitCount=16, hashCount=2, setBits={10, 13}}}",
            TypedHolder(2, filter, 16).toString()
        )
    }

    @Test
    fun codePointBoundariesAndInfo() {
        val text = "ab \uD83D\uDE00"
        // The text is a, b, a space, then one code point as a surrogate pair at indices 3 and 4,
        // for a length of 5.
        val holder = TypedHolder(text, text.length, 11)
        // Boundary 2 lies between b and a space, with a word character on one side only, so it
        // gives 1; boundary 1, between a and b, gives 0, as Boundaries.classify has it.
        assertEquals(1, holder.getCodePointAt(2))
        assertEquals(0, holder.getCodePointAt(1))
        // The code point at 3, read from both surrogates, is 0x1F600; it is shifted left 3 with
        // its char count of 2 in the low bits.
        assertEquals((0x1F600 shl 3) or 2, holder.getCodePointInfo(3))
        // At the end there is no code point: -1 shifted left 3 with a count of 0 is -8.
        assertEquals(-8, holder.getCodePointInfo(text.length))
    }

    @Test
    fun elementAndFlagHolders() {
        val first = Element()
        val second = Element()
        val pair = TypedHolder(first, second)
        assertEquals(62, pair.zza())
        // The holder's value keeps both elements in the order they were passed.
        assertArrayEquals(arrayOf(first, second), pair.value as Array<*>)
        // The first argument, 7, is what zza reports.
        assertEquals(7, TypedHolder(7, first).zza())
        assertEquals(0, TypedHolder(false, false, false).count)
        assertEquals(1, TypedHolder(false, true, false).count)
    }
}
