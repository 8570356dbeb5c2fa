/*
 * Serializable passenger in which id, rank and names are fixed, while email, phone and toddlers
 * can change.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k

import java.io.Serializable

data class MutableEtapPassenger(val id: String?, val rank: String?, val firstName: String?, val lastName: String?, var email: String?, var cellPhone: String?, var toddlers: MutableList<MutableEtapToddler>?): Serializable
