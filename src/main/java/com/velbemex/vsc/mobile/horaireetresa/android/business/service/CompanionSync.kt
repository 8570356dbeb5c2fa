/*
 * Keeps the locally stored companions and pets in line with the companion list returned by the
 * server, and also holds account-clearing and small eligibility checks. refreshCompanions is the
 * entry point: it loads the local companions and pets through TravelerFacade and passes them to
 * synchronize. Remote entries are split by passengerType, with HUMAN entries going to companions
 * and all others to pets. Local entries whose id no longer appears remotely are deleted first;
 * then every remote entry is merged into a matching local object or a new one and saved.
 * Companions and pets are matched only on publicCompanionID against the remote id.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.business.service

import app.ui.dimens.Logger2
import com.velbemex.resaclient.Adapters
import com.velbemex.resaclient.login.Companion as ApiCompanion
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion
import com.velbemex.vsc.mobile.horaireetresa.android.bean.creditCardsToModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.DeliveryAddress
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile
import com.velbemex.vsc.mobile.horaireetresa.android.bean.VscUniqueVisitorId
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.ConnectionStatus
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.WriteStatus
import com.velbemex.vsc.mobile.horaireetresa.android.login.ResaServices
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils

object CompanionSync {

    /**
     * Returns an empty list when the remote list is null. Otherwise it returns one Companion for
     * each HUMAN remote entry. That is the local companion with the same publicCompanionID, or a
     * fresh Companion if none matches, after Adapters.from has been applied to it through
     * Companion.UpdateFromResponse. A local companion with a null publicCompanionID never matches.
     */
    private fun mergeCompanions(
        localCompanions: List<Companion>,
        remoteCompanions: Iterable<ApiCompanion>?
    ): List<Companion> {
        if (remoteCompanions == null) {
            return emptyList()
        }
        return remoteCompanions.filter { it.passengerType == PassengerType.HUMAN.name }
            .map { remoteCompanion ->
                val localCompanion = localCompanions.firstOrNull { localCompanion ->
                    Logger2.logDebug("Already existing companion during synchronization : ${remoteCompanion.id}")
                    localCompanion.publicCompanionID?.let { localId -> localId == remoteCompanion.id } ?: false
                } ?: Companion()
                Adapters.from(remoteCompanion, Companion.UpdateFromResponse(localCompanion))
                localCompanion
            }
    }

    /**
     * Mirrors mergeCompanions for pets. It keeps every remote entry that is not HUMAN, reuses the
     * local Pet with the same id or creates a new one, and fills it through copyCompanionToPet. A
     * null remote list gives an empty list.
     */
    private fun mergePets(localPets: List<Pet>, remotePets: Iterable<ApiCompanion>?) = remotePets?.filterNot {
        PassengerType.HUMAN.name == it.passengerType
    }?.map { petToUpdate ->
        (localPets.find { it.publicCompanionID == petToUpdate.id } ?: Pet()).also { copyCompanionToPet(it, petToUpdate) }
    } ?: emptyList()

    /**
     * If the remote list is empty, every local id counts as absent.
     */
    private fun isIdAbsent(remoteIds: Iterable<ApiCompanion>, localId: String) = remoteIds.none { it.id == localId }

    private fun synchronize(remoteCompanions: Iterable<ApiCompanion>, localCompanions: List<Companion>, localPets: List<Pet>) {
        // clean up local companions
        if (CollectionUtils.isNotNullOrEmpty(localCompanions)) {
            Logger2.logDebug("Synchronize : Delete local companions missing remotely")
            localCompanions.filter { isIdAbsent(remoteCompanions.filter { PassengerType.HUMAN.name == it.passengerType }, it.publicCompanionID) }.forEach {
                Logger2.logDebug("Synchronize : Delete local companion : ${it.publicCompanionID}")
                // remove companion from local repository
                TravelerFacade.deleteCompanion(it)
            }
        }
        // clean up local pets
        if (CollectionUtils.isNotNullOrEmpty(localPets)) {
            Logger2.logDebug("Synchronize : Delete local pets missing remotely")
            localPets.filter { isIdAbsent(remoteCompanions.filter { PassengerType.HUMAN.name != it.passengerType }, it.publicCompanionID) }.forEach {
                Logger2.logDebug("Delete local pet : " + it.publicCompanionID)
                // remove pet from local repository
                TravelerFacade.deletePet(it)
            }
        }
        // synchronize companions
        val companionsToUpdate = mergeCompanions(localCompanions, remoteCompanions)
        if (CollectionUtils.isNotNullOrEmpty(companionsToUpdate)) {
            Logger2.logDebug("Synchronize : Synchronize companions")
            companionsToUpdate.forEach(TravelerFacade::updateCompanion)
        } else {
            Logger2.logDebug("Synchronize : No companions to synchronize")
        }
        val petsToUpdate = mergePets(localPets, remoteCompanions)
        if (CollectionUtils.isNotNullOrEmpty(petsToUpdate)) {
            Logger2.logDebug("Synchronize pets")
            petsToUpdate.forEach(TravelerFacade::updatePet)
        } else {
            Logger2.logDebug("Synchronize : No pets to synchronize")
        }
    }

    private fun synchronizeWithLocal(remoteCompanions: List<ApiCompanion>) {
        // load local companions and pets
        val localCompanions = TravelerFacade.getCompanions()
        val localPets = TravelerFacade.getPets()
        synchronize(remoteCompanions, localCompanions, localPets)
    }

    /**
     * The pet's name falls back to lastName when firstName is null or blank.
     */
    private fun copyCompanionToPet(pet: Pet, companionToUpdate: ApiCompanion) {
        pet.publicCompanionID = companionToUpdate.id
        pet.name = companionToUpdate.firstName.let {
            if (it.isNullOrBlank()) companionToUpdate.lastName else it
        }

        // The profile is created before it is written, so the passengerType assignment below never
        // runs on a null profile.
        pet.profile = pet.profile ?: Profile()
        val passenger = companionToUpdate.passengerType
        // A null or blank type becomes SMALL_PET. A name that valueOf does not know, such as
        // "XYZ", throws IllegalArgumentException and also becomes SMALL_PET.
        pet.profile.passengerType = when (passenger.isNullOrBlank()) {
            true -> PassengerType.SMALL_PET
            false -> try { PassengerType.valueOf(passenger) } catch (e: IllegalArgumentException) {
                PassengerType.SMALL_PET
            }
        }
    }

    fun clearAccountData() {
        Logger2.logDebug("Clear local CustomerAccount data")
        AppPreferences2.clearAccount()
        AppPreferences2.setConnectionStatus(ConnectionStatus.DISCONNECTED)

        Logger2.logDebug("Remove credit cards")
        AppPreferences2.clearCreditCards()
        AppPreferences2.clearTravelers()

        Logger2.logDebug("Remove timestamp/email from VSCUniqueVisitorID")
        VscUniqueVisitorId.removeEmail()

        Logger2.logDebug("Clear HTTP session by clearing cookies")
        ResaServices.flushCookies()

        Logger2.logDebug("Delete local companions/pets")
        TravelerFacade.clearCompanions()
        TravelerFacade.clearPets()

        Logger2.logDebug("Delete local fidelity infos")
        AppPreferences2.clearFidelity()
    }

    /**
     * Check if delivery to France
     * @return true if the check is skipped, or if the country is France or missing
     */
    fun isFranceDelivery(address: DeliveryAddress?, shouldCheckCollections: Boolean): Boolean {
        // The check is skipped, and true returned, when the flag is set or there is no address.
        if (shouldCheckCollections || address == null) {
            return true
        }
        val country = address.country
        // The comparison is case-sensitive: "FR" gives true and "fr" gives false. A missing
        // country counts as France.
        return country == null || country.country == "FR"
    }

    fun isFidelityToBeDisplayed(): Boolean {
        return AppPreferences2.getSynchroState() == WriteStatus.TO_BE_DISPLAYED
    }

    /**
     * An empty remote list clears only the local companions; local pets are left untouched in that
     * case.
     */
    fun refreshCompanions(companions: List<ApiCompanion>) {
        if (companions.isEmpty()) {
            TravelerFacade.clearCompanions()
        } else {
            synchronizeWithLocal(companions)
        }
        // The account's synchronization that the login reset is done: the start no longer shows the account push.
        AppPreferences2.markSynchroOk()
    }

    /**
     * The stored cards are converted before the limit check. For example, 4 stored cards with a
     * non-null card gives true, while 5 stored cards gives false.
     */
    fun canAddCreditCard(currentStoredCards: List<CreditCard>, card: CreditCard?): Boolean {
        return !PaymentRules.isCardLimitReached(creditCardsToModel(currentStoredCards)) && card != null
    }
}
