package media

object MediaUtil {
    /** The four characters of a big-endian FourCC. */
    @JvmStatic
    fun fourCcToString(fourCc: Int): String =
        String(byteArrayOf((fourCc shr 24).toByte(), (fourCc shr 16).toByte(), (fourCc shr 8).toByte(), fourCc.toByte()), Charsets.ISO_8859_1)
}
