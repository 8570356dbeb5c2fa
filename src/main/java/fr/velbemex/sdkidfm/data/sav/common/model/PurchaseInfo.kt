/*
 * Empty type with no fields or behaviour of its own.
 */
package fr.velbemex.sdkidfm.data.sav.common.model

class PurchaseInfo
