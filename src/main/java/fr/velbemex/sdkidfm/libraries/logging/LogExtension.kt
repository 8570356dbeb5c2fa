package fr.velbemex.sdkidfm.libraries.logging

fun String.encryptEmail(): String {
    // Split on @
    val emailParts = this.split("@").let {
        when {
            // More than one "@" keeps only the first two parts.
            it.isEmpty() -> listOf("", "")
            it.size == 1 -> listOf(it.first(), "")
            else -> it
        }
    }
    // Does we have a domain
    val domain = emailParts[1].let { if (it.isEmpty()) "**" else it }
    // Does we have a left Part
    val leftPart = emailParts[0]
        .takeIf { it.length > 2 }
        ?.let { "${it.first()}${(0..(it.length - 2)).joinToString("", transform = { "*" })}${it.last()}" }
        ?: "**"

    return "$leftPart@$domain"
}

fun String.encryptId(): String {
    // Keeps at least one character when there is one. For example
    // "12345678" gives "12345***".
    val max = Math.min(length, Math.max(1, length - 3))
    val sub = substring(0, max)
    return "$sub***"
}
