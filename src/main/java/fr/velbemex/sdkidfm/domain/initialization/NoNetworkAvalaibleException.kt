/*
 * Signals, with no message or cause, that no network was available.
 */
package fr.velbemex.sdkidfm.domain.initialization

class NoNetworkAvalaibleException : Exception()
