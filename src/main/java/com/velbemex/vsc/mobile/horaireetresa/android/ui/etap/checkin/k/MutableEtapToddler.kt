package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k

import com.velbemex.core.model.aftersale.order.EtapAction
import java.io.Serializable

/**
 * Editable, serializable form of a toddler.
 */
data class MutableEtapToddler(val rank: String, var firstName: String?, var lastName: String?, var action: EtapAction? = null): Serializable
