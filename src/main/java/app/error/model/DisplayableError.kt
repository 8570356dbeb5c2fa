/*
 * An error ready for display, built by ErrorMapper from resources and Serializable so it can be
 * passed between components.
 */
package app.error.model

import java.io.Serializable

data class DisplayableError(val code: String,
                            val message: String,
                            val display: DisplayType,
                            val destination: Destination,
                            val service: String?,
                            val isAlways: Boolean = true,
                            val mappingError: MappingError = MappingError.NONE) : Serializable {
    /**
     * Computed from code during construction, so copy recomputes it, but it stays out of equals,
     * hashCode and toString.
     */
    val tag = findTag(code)

    companion object {
        // Blank codes give null; otherwise the first ErrorTag in declaration order whose code
        // prefixes the given one, so "UPW-1" gives VERSION_WARN.
        fun findTag(code: String): ErrorTag? {
            if (code.isBlank()) {
                return null
            }
            return ErrorTag.values().find { code.startsWith(it.code) }
        }

    }
}
