package text

/**
 * Builds the text of an event: a header followed by its value.
 */
object HeaderBuilder {
    fun build(header: String, value: String): String = header + value
}
