package source

import decoder.InputBuffer
import format.FormatBox

/** A stream of one track's samples. */
interface TrackStream {
    fun isReady(): Boolean

    /** Throws the error that stopped loading, if any. */
    fun throwPendingError()

    /** Reads the format (-5), a sample or end of stream (-4), or nothing (-3). */
    fun readData(formatBox: FormatBox, buffer: InputBuffer, flags: Int): Int

    /** Skips the samples before [timeUs] and returns how many were skipped. */
    fun writeLong(timeUs: Long): Int
}
