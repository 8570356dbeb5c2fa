/*
 * Enumerates four update states that carry no data or behavior of their own.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.enums

enum class BradeLiaUpdateStatus {

    UPDATED_TEMPORARY,
    CHANGED,
    SAVED,
    NONE
}
