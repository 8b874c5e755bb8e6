package format

/** Holds the format (a MIME type) that a read delivers. */
class FormatBox {
    @JvmField
    var format: String? = null
}
