// Stands in for a renamed JSON lexer of an outside library that can't be had.
package com.google.firebase.storage

/**
 * Splits JSON text into tokens: 0 unquoted literal, 1 string, 4 comma, 5 colon, 6/7 object
 * begin/end, 8/9 array begin/end, 10 end of input. [b] is the position in the text.
 */
class e0_2(private val text: String) {

    @JvmField
    var b: Int = 0

    private fun skipWhitespace() {
        while (b < text.length && text[b].isWhitespace()) {
            b++
        }
    }

    private fun tokenAt(index: Int): Byte = if (index >= text.length) 10 else when (text[index]) {
        '"' -> 1
        ',' -> 4
        ':' -> 5
        '{' -> 6
        '}' -> 7
        '[' -> 8
        ']' -> 9
        else -> 0
    }

    /** Peeks at the next token. */
    fun A(): Byte {
        skipWhitespace()
        return tokenAt(b)
    }

    /** Takes the next token; a string or literal is left for [m] or [n]. */
    fun i(): Byte {
        val token = A()
        if (token != 10.toByte() && token != 0.toByte() && token != 1.toByte()) {
            b++
        }
        return token
    }

    /** Takes a token of [code] or fails. */
    fun j(code: Byte): Byte {
        val token = i()
        if (token != code) {
            q(this, "Expected token $code, but had token $token", 0, 6)
        }
        return token
    }

    /** Whether a value can start next. */
    fun e(): Boolean = when (A().toInt()) {
        0, 1, 6, 8 -> true
        else -> false
    }

    /** Takes a quoted string, resolving JSON escapes. */
    fun m(): String {
        if (A() != 1.toByte()) {
            q(this, "Expected quotation mark '\"'", 0, 6)
        }
        val out = StringBuilder()
        b++
        while (true) {
            if (b >= text.length) {
                q(this, "Unexpected end of input in a string", 0, 6)
            }
            val c = text[b++]
            when {
                c == '"' -> return out.toString()
                c != '\\' -> out.append(c)
                b >= text.length -> q(this, "Unexpected end of input in an escape", 0, 6)
                else -> when (val escape = text[b++]) {
                    '"', '\\', '/' -> out.append(escape)
                    'b' -> out.append('\b')
                    'f' -> out.append('\u000c')
                    'n' -> out.append('\n')
                    'r' -> out.append('\r')
                    't' -> out.append('\t')
                    'u' -> {
                        val digits = text.substring(b, minOf(b + 4, text.length))
                        if (digits.length < 4 || !digits.all { Character.digit(it, 16) >= 0 }) {
                            q(this, "Invalid unicode escape", 0, 6)
                        }
                        out.append(digits.toInt(16).toChar())
                        b += 4
                    }
                    else -> q(this, "Invalid escaped char '$escape'", 0, 6)
                }
            }
        }
    }

    /** Takes an unquoted literal, up to whitespace or a structural character. */
    fun n(): String {
        skipWhitespace()
        val start = b
        while (b < text.length && !text[b].isWhitespace() && tokenAt(b) == 0.toByte()) {
            b++
        }
        if (b == start) {
            q(this, "Expected a literal", 0, 6)
        }
        return text.substring(start, b)
    }

    companion object {
        /** Fails at [position], or at the lexer's own position when [mask] has bit 2. */
        @JvmStatic
        fun q(lexer: e0_2, message: String, position: Int, mask: Int): Nothing {
            val offset = if (mask and 2 != 0) lexer.b else position
            throw IllegalArgumentException("Unexpected JSON token at offset $offset: $message")
        }
    }
}
