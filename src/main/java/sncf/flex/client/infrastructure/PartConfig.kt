package sncf.flex.client.infrastructure

/**
 * Headers and optional body of a request part.
 */
data class PartConfig<T> (
    val headers: MutableMap<String, String> = mutableMapOf(),
    val body: T? = null
)
