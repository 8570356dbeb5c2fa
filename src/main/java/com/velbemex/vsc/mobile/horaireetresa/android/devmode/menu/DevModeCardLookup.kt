/*
 * Finds the developer-mode preset (developer, credit card, fidelity card or BradeLia card) that
 * matches the title of a tapped menu item. Each list is parsed from its own raw JSON resource
 * through JSONUtils on the first call to its find method. It is then kept in this object for the
 * life of the process, so later calls only scan the array. Each find method returns the first
 * entry whose field equals the item title, or null when nothing matches.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu

import android.content.Context
import android.view.MenuItem
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.devmode.model.BradeLia
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.devmode.model.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.devmode.model.Developer
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.devmode.model.FidelityCard
import com.velbemex.vsc.mobile.horaireetresa.android.utils.JSONUtils

object DevModeCardLookup {

    /**
     * Each lateinit array stays unset until its find method first runs. The isInitialized check
     * makes that first call load the array instead of throwing on an unset property.
     */
    private lateinit var developers: Array<Developer>
    private lateinit var creditCards: Array<CreditCard>
    private lateinit var fidelityCards: Array<FidelityCard>
    private lateinit var commercialCards: Array<BradeLia>

    fun findDeveloper(context: Context, item: MenuItem?): Developer? {
        // A null item or title returns null before any resource is read.
        if (item == null || item.title == null) return null
        if (!::developers.isInitialized) {
            developers = JSONUtils.fromRawResource(context, R.raw.developers, Array<Developer>::class.java)
        }
        for (developer in developers) {
            // Developers match on trigram, while the three card lookups match on title. The
            // comparison is exact, and among duplicates the first one in the array wins.
            if (item.title == developer.trigram) {
                return developer
            }
        }
        return null
    }

    fun findCreditCard(context: Context, item: MenuItem?): CreditCard? {
        if (item == null || item.title == null) return null
        if (!::creditCards.isInitialized) {
            creditCards = JSONUtils.fromRawResource(context, R.raw.credit_cards, Array<CreditCard>::class.java)
        }
        for (creditCard in creditCards) {
            if (item.title == creditCard.title) {
                return creditCard
            }
        }
        return null
    }

    fun findFidelityCard(context: Context, item: MenuItem?): FidelityCard? {
        if (item == null || item.title == null) return null
        if (!::fidelityCards.isInitialized) {
            fidelityCards = JSONUtils.fromRawResource(context, R.raw.fidelity_cards, Array<FidelityCard>::class.java)
        }
        for (fidelityCard in fidelityCards) {
            if (item.title == fidelityCard.title) {
                return fidelityCard
            }
        }
        return null
    }

    fun findBradeLia(context: Context, item: MenuItem?): BradeLia? {
        if (item == null || item.title == null) return null
        if (!::commercialCards.isInitialized) {
            commercialCards = JSONUtils.fromRawResource(context, R.raw.commercial_cards, Array<BradeLia>::class.java)
        }
        for (bradeLia in commercialCards) {
            if (item.title == bradeLia.title) {
                return bradeLia
            }
        }
        return null
    }

}
