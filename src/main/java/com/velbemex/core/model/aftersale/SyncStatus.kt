/*
 * Four sync outcomes: OK, error, unvalidated, or outdated data version.
 */
package com.velbemex.core.model.aftersale

enum class SyncStatus {
    OK,
    ERROR,
    UNVALIDATED,
    OLD_DATA_VERSION
}
