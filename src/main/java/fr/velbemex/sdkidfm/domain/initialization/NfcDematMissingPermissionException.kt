/*
 * Exception with no message or cause; its type alone identifies the failure.
 */
package fr.velbemex.sdkidfm.domain.initialization

class NfcDematMissingPermissionException : Exception()
