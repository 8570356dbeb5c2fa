package com.cysafen.sdk.ugap.states.model

/**
 * Exception carrying an error code.
 * @param errorCode the specific code of error
 * @param message the error message
 * @param throwable the throwable associated to this exception if thrown by underlying layer
 */
class Error (

    var errorCode: Int,
    message: String?,
    throwable: Throwable?

) : Exception(message, throwable) {

    /**
     * Shows only the code, leaving out message and cause; trimIndent strips the surrounding
     * newlines, giving "Error{ errorCode=42}".
     */
    override fun toString(): String {

        return """
            Error{ errorCode=$errorCode}
            """.trimIndent()
    }
}
