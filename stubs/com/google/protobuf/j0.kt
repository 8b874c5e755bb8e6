// Stands in for a renamed failure helper of an outside library that can't be had.
package com.google.protobuf

object j0 {
    @JvmStatic
    fun f(message: String): Nothing = throw IllegalStateException(message)

    /** Appends [size] to [builder] and throws its text. */
    @JvmStatic
    fun d(size: Int, builder: StringBuilder): Nothing {
        builder.append(size)
        throw IndexOutOfBoundsException(builder.toString())
    }
}
