/*
 * Field-less confirmation subtype; being a plain class, two separate instances are never equal.
 */
package com.velbemex.core.model.aftersale.cancel

class CancelConfirmationOption : CancelConfirmation()
