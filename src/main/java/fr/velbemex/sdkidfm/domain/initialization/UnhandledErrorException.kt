/*
 * Exception carrying a description string as a property, not as its message.
 */
package fr.velbemex.sdkidfm.domain.initialization

class UnhandledErrorException(val description: String) : Exception()
