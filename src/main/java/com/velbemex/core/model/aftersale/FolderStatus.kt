/*
 * Lists folder states: active, cancelled, no matching data, and technical error.
 */
package com.velbemex.core.model.aftersale

enum class FolderStatus {
    ACTIVE,
    CANCELLED,
    ERROR_NO_MATCHING_DATA,
    ERROR_TECHNICAL
}
