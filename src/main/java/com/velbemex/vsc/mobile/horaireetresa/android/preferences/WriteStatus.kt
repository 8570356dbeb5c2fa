/*
 * Possible values of the synchro state stored through AccountStateStore.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.preferences

enum class WriteStatus {
    OK,
    FAILED,
    TO_BE_DISPLAYED,
}
