/*
 * Error code prefixes, which findTag checks in declaration order.
 */
package app.error.model

enum class ErrorTag(val code: String) {
    ERROR("ERR"),
    WARN("WRN"),
    CDN("CDN"),
    INFO("INF"),
    VERSION_WARN("UPW"),
    VERSION_ERR("UPE")
}
