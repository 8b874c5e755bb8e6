/*
 * Pairs a track's sample buffer with whether its loading has finished.
 */
package playback

class TrackHolder(@JvmField val sampleBuffer: SampleBuffer) {

    @JvmField
    var loadingFinished: Boolean = false
}
