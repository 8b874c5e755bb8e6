package extractor

/** Input that the caller hands in; each peek goes on where the last one ended. */
interface InputSource {
    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
}
