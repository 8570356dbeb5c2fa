/*
 * Calls the presenter makes on the screen: one of two profile headers, the balance, the delete
 * button and its dialog, navigation and errors. setStartable, from StartableHolder, is how the
 * presenter is handed over.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.informations

import com.velbemex.core.model.common.SncfAgent
import app.hra.base.StartableHolder
import java.util.Date

interface KisInformationView : StartableHolder<KisInformationPresenterContract> {

    fun showBeneficiary(cpNumber: String)

    fun showRetiredAgent(cpNumber: String)

    fun showDprBalance(userDisplayName: String, sncfAgent: SncfAgent,
                       reAuthenticateLastCheckDate: Date)

    fun bindDeleteButton()

    fun showDeleteConfirmation()

    fun openHomeScreen()

    fun showError()

}
