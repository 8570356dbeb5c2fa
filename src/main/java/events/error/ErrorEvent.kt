/*
 * Describes one error to track; @JvmOverloads lets Java callers omit the three defaulted trailing
 * fields.
 */
package events.error

data class ErrorEvent @JvmOverloads constructor(
    val errorCode: String,
    val errorService: String?,
    val always: Boolean,
    val throwable: Throwable? = null,
    val viewName: String? = null,
    val category: String = "AppError"
)
