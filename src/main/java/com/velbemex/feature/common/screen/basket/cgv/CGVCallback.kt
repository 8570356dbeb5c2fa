/*
 * Lets CGVFragment hand a tapped URL to its host, which must implement this interface.
 */
package com.velbemex.feature.common.screen.basket.cgv

interface CGVCallback {
    fun openCgvUrl(cgvURL: String)
}
