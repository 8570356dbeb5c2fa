/*
 * Names the two re-authentication routes a caller can choose between.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.auth.session

enum class ReAuthChoice {
    CONNECT,
    OUI
}
