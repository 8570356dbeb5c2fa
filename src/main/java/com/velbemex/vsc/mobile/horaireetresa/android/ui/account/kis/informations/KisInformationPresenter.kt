/*
 * Drives the KIS information screen. On start it reads the KIS profile from the stored user, masks
 * the agent id, tells the view which profile variant to show, and binds the delete button. A
 * confirmed delete calls the KIS service on the IO context. On success it saves the returned user,
 * then switches to the main context to navigate; on failure it switches there to show the error.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.informations

import com.velbemex.core.model.Result
import com.velbemex.core.model.common.KisProfile
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import app.masking.StringUtils
import app.common.CoroutineScopes
import account.kis.KisService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KisInformationPresenter(private val coroutineScope: CoroutineScope,
                              private val view: KisInformationView,
                              private val userAccount: UserAccount,
                              private val kisService: KisService,
                              private val sharedPrefs: AppPreferences2,
                              private val coroutineContextProvider: CoroutineScopes = CoroutineScopes()
) : KisInformationPresenterContract {

    init {
        // Because setStartable calls start, building the presenter is enough to render the screen.
        view.setStartable(this)
    }

    private fun getAgentId(kisProfile: KisProfile): String {
        // The agent id takes precedence when both agent and recipient are present.
        return when {
            kisProfile.sncfAgent != null -> kisProfile.sncfAgent!!.id
            kisProfile.sncfRecipient != null -> kisProfile.sncfRecipient!!.agentId
            else -> throw IllegalStateException("The profile must be either SNCF agent or recipient")
        }
    }

    /**
     * Re-read on each access, and throws if the user has no KIS profile.
     */
    private val userKisProfile get() = userAccount.mUser.kisProfile!!

    override fun start() {
        userKisProfile.let { kisProfile ->
            val agentId = StringUtils.maskAllButLastThree(getAgentId(kisProfile))
            val sncfAgent = kisProfile.sncfAgent
            val sncfRecipient = kisProfile.sncfRecipient
            // A profile with an agent gets the retired-agent header plus the DPR balance, and a
            // recipient-only profile gets the beneficiary header.
            when {
                sncfAgent != null -> view.showRetiredAgent(agentId)
                        .also {
                            val userDisplayName = userAccount.formattedUserName
                            view.showDprBalance(userDisplayName, sncfAgent, kisProfile.reAuthenticateLastCheckDate)
                        }
                sncfRecipient != null -> view.showBeneficiary(agentId)
            }
        }

        // Bound after rendering, whatever the profile type.
        view.bindDeleteButton()
    }

    override fun onDeleteRequested() {
        view.showDeleteConfirmation()
    }

    override fun onPositiveConfirmationToDeleteKisProfile() {
        // The view lifecycle scope cancels this call if the view goes away.
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            when (val response = kisService.deleteSncfBeneficiary()) {
                is Result.Success -> {
                    val legacyUser = response.data.toLegacyModel()
                    // The user returned by the service replaces the saved one before navigating.
                    sharedPrefs.saveUser(legacyUser)
                    withContext(coroutineContextProvider.mainScope) {
                        view.openHomeScreen()
                    }
                }
                is Result.Failure -> {
                    withContext(coroutineContextProvider.mainScope) {
                        view.showError()
                    }
                }
                // A Loading result leaves the screen unchanged.
                Result.Loading -> Unit
            }
        }
    }
}
