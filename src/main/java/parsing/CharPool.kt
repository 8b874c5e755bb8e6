package parsing

/** Char arrays given back for reuse, and their total size. Guarded by its own lock. */
object CharPool {
    @JvmField
    var charsTotal: Int = 0

    @JvmField
    val arrays = ArrayDeque<CharArray>()
}
