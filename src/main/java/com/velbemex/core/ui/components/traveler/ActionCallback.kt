/*
 * Notified when the user triggers the action of an alert block.
 */
package com.velbemex.core.ui.components.traveler

interface ActionCallback {
    fun onActionClicked()
}
