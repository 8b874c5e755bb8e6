/*
 * Holds what track streams consult: per-track holders, whether reads are suppressed, and a loading
 * error to rethrow.
 */
package playback

import java.io.IOException

class MediaPeriodState(@JvmField val trackHolders: Array<TrackHolder>) {

    @JvmField
    var readSuppressed: Boolean = false

    @JvmField
    var pendingError: IOException? = null
}
