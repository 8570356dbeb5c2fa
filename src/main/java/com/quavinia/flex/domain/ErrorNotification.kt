/*
 * Sealed error kinds; SdkNotInitialized is the only case defined here.
 */
package com.quavinia.flex.domain

sealed class ErrorNotification {
    object SdkNotInitialized : ErrorNotification()
}
