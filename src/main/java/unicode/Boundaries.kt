package unicode

object Boundaries {
    /**
     * 1 when a word boundary stands between [leading] and [trailing] (code points, -1 for none):
     * a word character on exactly one side. 0 otherwise.
     */
    @JvmStatic
    fun classify(leading: Int, trailing: Int): Int = if (isWord(leading) != isWord(trailing)) 1 else 0

    private fun isWord(codePoint: Int): Boolean =
        codePoint >= 0 && (Character.isLetterOrDigit(codePoint) || codePoint == '_'.code)
}
