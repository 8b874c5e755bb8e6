/*
 * Checks TypedHolder in three roles: as a track stream over MediaPeriodState and SampleBuffer, as
 * a varint reader that counts bytes read from an InputSource, and as a description of unsupported
 * file brands. Each track holds samples at 0 and 20 with bytes 1 and 2, plus a format when one is
 * given. Reads return -5, -4 or -3 as SampleBuffer does.
 */
package app.holder

import decoder.InputBuffer
import extractor.InputSource
import format.FormatBox
import java.io.IOException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Test
import playback.MediaPeriodState
import playback.SampleBuffer
import playback.TrackHolder

class MediaTest {

    /**
     * With a null format, the first read gives a sample rather than a format.
     */
    private fun track(format: String?): TrackHolder {
        val buffer = SampleBuffer()
        format?.let { buffer.format(it) }
        buffer.sample(0, byteArrayOf(1))
        buffer.sample(20, byteArrayOf(2))
        return TrackHolder(buffer)
    }

    @Test
    fun trackStreamGivesFormatSamplesThenEndOfStream() {
        val track = track("audio/mp4a-latm")
        val stream = TypedHolder(MediaPeriodState(arrayOf(track)), 0, 0)
        val formatBox = FormatBox()
        val buffer = InputBuffer()

        // The stream is ready because the format has not yet been read.
        assertTrue(stream.isReady())
        assertEquals(-5, stream.readData(formatBox, buffer, 0))
        assertEquals("audio/mp4a-latm", formatBox.format)
        for ((time, data) in listOf(0L to 1, 20L to 2)) {
            assertEquals(-4, stream.readData(formatBox, buffer, 0))
            assertEquals(time, buffer.timeUs)
            assertArrayEquals(byteArrayOf(data.toByte()), buffer.data)
        }
        // Both samples are read, no format is pending and loading is unfinished, so the stream is
        // not ready and the next read gives -3.
        assertFalse(stream.isReady())
        assertEquals(-3, stream.readData(formatBox, buffer, 0))
        // Marking the track finished turns the next read into end of stream.
        track.loadingFinished = true
        assertEquals(-4, stream.readData(formatBox, buffer, 0))
        assertTrue(buffer.endOfStream)
    }

    @Test
    fun trackStreamSkipsSuppressesAndThrowsPendingError() {
        val state = MediaPeriodState(arrayOf(track(null)))
        val stream = TypedHolder(state, 0, 0)
        val buffer = InputBuffer()

        // Time 10 lies after the sample at 0 but before the one at 20, so one sample is skipped
        // and the next read gives 20.
        assertEquals(1, stream.writeLong(10))
        assertEquals(-4, stream.readData(FormatBox(), buffer, 0))
        assertEquals(20L, buffer.timeUs)
        state.readSuppressed = true
        assertFalse(stream.isReady())
        assertEquals(-3, stream.readData(FormatBox(), buffer, 0))
        // With both samples read, the skip count would be 0, so the -3 here comes from the
        // suppression.
        assertEquals(-3, stream.writeLong(30))
        val error = IOException("load failed")
        state.pendingError = error
        // The same IOException instance, not a wrapper, must come out.
        assertSame(error, assertThrows(IOException::class.java) { stream.throwPendingError() })
    }

    /**
     * Hands out the given bytes in order from its own position, so each peek goes on where the
     * last ended; it always returns true.
     */
    private fun source(vararg bytes: Int) = object : InputSource {
        var position = 0

        override fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
            for (index in 0 until length) {
                target[offset + index] = bytes[position++].toByte()
            }
            return true
        }
    }

    @Test
    fun varintIsReadAndCounted() {
        val reader = TypedHolder(10, 0.toByte())
        // 0x41 0x23 is expected to give 291, which is 0x0123, so the first byte's 0x40 bit is left
        // out of the value; count records the 2 bytes read.
        assertEquals(291L, reader.readVarint(source(0x41, 0x23)))
        assertEquals(2, reader.count)
        // A single zero byte is expected to give Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, TypedHolder(10, 0.toByte()).readVarint(source(0)))
        // For eight bytes starting with 0x01, the second byte's 1 lands at bit 48, the top of the
        // remaining 56 bits.
        assertEquals(1L shl 48, TypedHolder(10, 0.toByte()).readVarint(source(1, 1, 0, 0, 0, 0, 0, 0)))
    }

    /**
     * Packs the characters big-endian with the first character in the high byte, so "isom" puts
     * 'i' in bits 24 to 31.
     */
    private fun fourCc(text: String) = text.fold(0) { value, char -> (value shl 8) or char.code }

    @Test
    fun unsupportedBrandsAreDescribed() {
        val brands = TypedHolder(fourCc("isom"), intArrayOf(fourCc("mp41"), fourCc("avc1")))
        // The brand ints must come back as their four characters, the reverse of fourCc.
        assertEquals("UnsupportedBrands{major=isom, compatible=[mp41, avc1]}", brands.toString())
    }
}
