/*
 * Saves an edited pet companion: the view shows loading, CompanionService.updatePet runs on the
 * I/O context, and the result comes back to the view. On success the matching companion is
 * converted to the legacy pet bean, stored through TravelerFacade, then shown; on failure the
 * error is shown. The presenter registers itself with its view when constructed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.pet

import account.companion.service.CompanionService
import app.common.CoroutineScopes
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.Pet
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toPetModel
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditPetPresenter(
        private val view: EditPetView,
        private val companionService: CompanionService,
        private val scope: CoroutineScope,
        private val coroutineContextProvider: CoroutineScopes
    ): PetPresenter {

    init {
        view.setStartable(this)
    }

    override fun start() {
        // Nothing to load: the fragment already shows the pet it was opened with.
    }

    override fun updateCompanionPet(pet: Pet) {
        view.showLoading()
        scope.launch {
            // Only the service call runs on the I/O context; the result is handled back in the
            // launching scope's context, where the view is touched.
            val result = withContext(coroutineContextProvider.ioScope) {
                companionService.updatePet(pet)
            }
            when (result) {
                is Result.Success -> {
                    view.hideLoading()
                    // The returned list is searched by publicCompanionID; with no match, loading
                    // is already hidden but nothing is stored or shown.
                    result.data.find { it.publicCompanionID == pet.publicCompanionID }?.let { companion ->

                        val legacyUpdatedPet = companion.copy(id = pet.id).toPetModel().toLegacyModel()

                        // The facade is updated before the view, so the screen never shows a pet
                        // that was not stored.
                        TravelerFacade.updatePet(legacyUpdatedPet)

                        // Update UI
                        view.showPet(legacyUpdatedPet)
                    }
                }
                is Result.Failure -> {
                    view.hideLoading()
                    view.showError(result.error)
                }
                Result.Loading -> {
                    // NO-OP
                }
            }
        }
    }
}
