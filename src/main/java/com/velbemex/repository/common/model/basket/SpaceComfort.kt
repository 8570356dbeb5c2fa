package com.velbemex.repository.common.model.basket

import com.velbemex.repository.common.model.LocaleCurrencyPrice

/**
 * printable defaults to true when omitted; amount may be absent.
 */
data class SpaceComfort(
        val code: String, // Code du confort sélectionné.
        val amount: LocaleCurrencyPrice?, // Montant associé au confort choisi
        val printable: Boolean=true // Le ticket est il imprimable ou pas?
)
