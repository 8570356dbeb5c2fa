/*
 * Converts the error model's Destination, DisplayType and DisplayableError into the legacy bean
 * Error types. Each enum mapping is an exhaustive when expression, so adding a constant to a model
 * enum stops compilation until it is mapped here. The error conversion reuses both enum mappings.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.error.handler

import app.error.model.Destination
import app.error.model.DisplayType
import app.error.model.DisplayableError
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error

/** Maps the error model enums/error onto the legacy bean ones. */
fun Destination.toLegacy(): Error.Destination = when (this) {
    Destination.BACK -> Error.Destination.BACK
    Destination.EXIT -> Error.Destination.EXIT
    Destination.HOME -> Error.Destination.HOME
    Destination.NONE -> Error.Destination.NONE
    Destination.PAYMENT_IRREVERSIBLE_ERROR -> Error.Destination.PAYMENT_IRREVERSIBLE_ERROR
    Destination.MY_TICKETS -> Error.Destination.MY_TICKETS
    Destination.STORE -> Error.Destination.STORE
}

fun DisplayType.toLegacy(): Error.Display = when (this) {
    DisplayType.POPUP -> Error.Display.POPUP
    DisplayType.DYNAMIC -> Error.Display.DYNAMIC
    DisplayType.MESSAGE -> Error.Display.MESSAGE
    DisplayType.MESSAGE_WITH_MORE_INFO -> Error.Display.MESSAGE_WITH_MORE_INFO
    DisplayType.TOAST -> Error.Display.TOAST
    DisplayType.ICON_POPUP -> Error.Display.ICON_POPUP
    DisplayType.CAPTCHA -> Error.Display.CAPTCHA
    DisplayType.NOTIFICATION -> Error.Display.NOTIFICATION
    DisplayType.NONE -> Error.Display.NONE
}

/**
 * Gives Java callers the name toLegacyError for this conversion. The arguments are positional, so
 * their order must match the Error constructor.
 */
@JvmName("toLegacyError")
fun DisplayableError.toLegacy(): Error = Error(
    code,
    message,
    display.toLegacy(),
    destination.toLegacy(),
    service,
    isAlways,
)
