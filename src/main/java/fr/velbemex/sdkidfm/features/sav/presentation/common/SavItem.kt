package fr.velbemex.sdkidfm.features.sav.presentation.common

import fr.velbemex.sdkidfm.domain.sav.SavCode

/**
 * Item associated to a sav code.
 */
data class SavItem(val title: String, val savCode: SavCode?)
