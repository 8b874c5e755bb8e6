/*
 * Checks that TypedHolder, built from a JsonConfiguration and the e0_2 lexer, reads JSON text into
 * JsonElement trees and refuses malformed text with IllegalArgumentException. Trees are compared
 * with equals, which the data classes base on content.
 */
package app.holder

import com.google.firebase.storage.e0_2
import json.JsonArray
import json.JsonConfiguration
import json.JsonElement
import json.JsonLiteral
import json.JsonNull
import json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class JsonTest {

    /**
     * Each call makes a new lexer at position 0 over the whole text.
     */
    private fun read(text: String): JsonElement = TypedHolder(JsonConfiguration(), e0_2(text)).readElement()

    @Test
    fun readsATree() {
        val text = """{"s": "a\"b\u0041\n", "n": -12.5, "t": true, "z": null, "q": "null", "a": [1, []], "o": {}}"""
        // A number keeps its text and is not a string; unquoted null is JsonNull, while quoted
        // "null" is a string literal; map equality ignores key order.
        val expected = JsonObject(
            mapOf(
                "s" to JsonLiteral("a\"bA\n", true),
                "n" to JsonLiteral("-12.5", false),
                "t" to JsonLiteral("true", false),
                "z" to JsonNull,
                "q" to JsonLiteral("null", true),
                "a" to JsonArray(listOf(JsonLiteral("1", false), JsonArray(emptyList()))),
                "o" to JsonObject(emptyMap())
            )
        )
        assertEquals(expected, read(text))
    }

    @Test
    fun readsDeeplyNestedObjectsWithANumberAtTheBottom() {
        // This builds 250 nested objects, each under key k, with 7 at the bottom, and the loop
        // unwraps them all.
        var element = read("{\"k\":".repeat(250) + "7" + "}".repeat(250))
        repeat(250) { element = (element as JsonObject).content.getValue("k") }
        assertEquals(JsonLiteral("7", false), element)
    }

    @Test
    fun refusesMalformedText() {
        // Token 5 in the last message is the colon in e0_2's token codes.
        for ((text, message) in listOf(
            "[1,]" to "Unexpected trailing comma",
            "{,\"a\":1}" to "Unexpected leading comma",
            ":" to "Cannot begin reading element, unexpected token: 5"
        )) {
            val error = assertThrows(IllegalArgumentException::class.java) { read(text) }
            // endsWith is used because e0_2.q puts the offset in front of each message; the actual
            // message is shown if the check fails.
            assertTrue(error.message, error.message!!.endsWith(message))
        }
    }
}
