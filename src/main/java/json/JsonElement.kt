package json

/** A node of a JSON tree; equal when the content is equal. */
sealed class JsonElement

sealed class JsonPrimitive : JsonElement() {
    abstract val content: String
}

/** A string ([isString]) or an unquoted literal such as a number or a boolean. */
data class JsonLiteral(
    override val content: String,
    val isString: Boolean,
    val coerceToInlineType: Any? = null
) : JsonPrimitive()

object JsonNull : JsonPrimitive() {
    override val content: String = "null"
}

data class JsonObject(val content: Map<String, JsonElement>) : JsonElement()

data class JsonArray(val content: List<JsonElement>) : JsonElement()

/** Settings of a JSON reader; the reader here needs none. */
class JsonConfiguration
