/*
 * Marker interface with no members, implemented by IdfmUgapLogger.
 */
package fr.velbemex.sdkidfm.libraries.logging.ugap

public interface IdfmUgapEvtetraTracker
