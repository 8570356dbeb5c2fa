package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k

import com.velbemex.core.model.aftersale.AftersaleToddler

/**
 * Maps the mutableToddler into a toddler.
 *
 * @receiver the toddler to map into a regular one
 * @return a regular Toddler
 */
fun MutableEtapToddler.toModel() = AftersaleToddler(rank, firstName!!, lastName!!, action)

/**
 * Maps the regular toddler into a mutableToddler.
 *
 * @receiver the toddler to map into a mutableToddler
 * @return a mutableToddler
 */
fun AftersaleToddler.toMutableEtapToddler() = MutableEtapToddler(rank, firstName, lastName)
