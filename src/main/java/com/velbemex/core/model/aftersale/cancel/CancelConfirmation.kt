/*
 * Sealed, Serializable base, so `when` over confirmation subtypes can be exhaustive.
 */
package com.velbemex.core.model.aftersale.cancel

import java.io.Serializable

sealed class CancelConfirmation : Serializable
