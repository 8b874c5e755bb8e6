/*
 * The loader calls format and sample, and a reader calls isReady and read; getSkipCount followed
 * by skip moves past old samples. A read delivers a pending format before any sample, then samples
 * in arrival order, then end of stream once loading has finished. The results use -5 for format,
 * -4 for a sample or end, and -3 for nothing. readIndex is the only read position and only moves
 * forward.
 */
package playback

import decoder.InputBuffer
import format.FormatBox

/** The samples of one track: the loader writes the format and samples, a reader takes them in order. */
class SampleBuffer {

    private var format: String? = null
    private var formatRead = false
    /**
     * times[i] is the time of samples[i]; both lists only grow.
     */
    private val times = ArrayList<Long>()
    private val samples = ArrayList<ByteArray>()
    private var readIndex = 0

    fun format(format: String) {
        this.format = format
        // A new format is delivered on the next read, even after an earlier one was read.
        formatRead = false
    }

    fun sample(timeUs: Long, data: ByteArray) {
        times.add(timeUs)
        samples.add(data)
    }

    fun isReady(loadingFinished: Boolean): Boolean =
        loadingFinished || (format != null && !formatRead) || readIndex < samples.size

    fun read(formatBox: FormatBox, buffer: InputBuffer, flags: Int, loadingFinished: Boolean): Int {
        if (format != null && !formatRead) {
            formatBox.format = format
            formatRead = true
            return -5
        }
        if (readIndex < samples.size) {
            buffer.data = samples[readIndex]
            buffer.timeUs = times[readIndex++]
            return -4
        }
        // End of stream comes only after the format and every sample have been read.
        if (loadingFinished) {
            buffer.endOfStream = true
            return -4
        }
        return -3
    }

    /** The unread samples before [timeUs]; until loading has finished the last one is kept. */
    fun getSkipCount(timeUs: Long, loadingFinished: Boolean): Int {
        var count = 0
        while (readIndex + count < samples.size && times[readIndex + count] < timeUs) {
            count++
        }
        // With samples at 0 and 20, readIndex 0 and timeUs 30, both are counted; while loading
        // goes on, this gives 1 and keeps the newest sample.
        if (!loadingFinished && count > 0 && readIndex + count == samples.size) {
            count--
        }
        return count
    }

    fun skip(count: Int) {
        readIndex += count
    }
}
