/*
 * Causes that can be attached to a local error through LocalErrorType.
 */
package com.velbemex.core.model

enum class LocalErrorReason {
    NOT_FOUND,
    CANCELLED,
    APP_ERROR,
    UNKNOWN_ERROR,
    JSON_ERROR
}
