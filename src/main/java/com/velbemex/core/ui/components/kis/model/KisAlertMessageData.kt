/*
 * Alert text, possibly null, plus whether to show it as a warning.
 */
package com.velbemex.core.ui.components.kis.model

data class KisAlertMessageData(val isWarning: Boolean,
                               val message: String?)
