package parsing

object CharPoolLimits {
    /** The pool keeps arrays while their total stays under this many chars. */
    const val MAX_CHARS: Int = 128 * 1024
}
