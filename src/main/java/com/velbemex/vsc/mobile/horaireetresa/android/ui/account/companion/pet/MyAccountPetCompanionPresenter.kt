/*
 * Presenter for the pet companion edit screen: it edits the name and passenger type of the pet
 * held by the base presenter, checks the name, and sends add, update or delete requests to the
 * companion service. Each request is launched on the given scope under the main context, runs the
 * service call under the io context, then updates the local store through TravelerFacade and tells
 * the view which form to show. The traveler passed in is read as a Pet on every access.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.pet

import app.common.CoroutineScopes
import account.companion.service.CompanionService
import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toPetModel
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.TravelerFacade
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.base.CompanionEditPresenter
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.base.CompanionPresenter
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyAccountPetCompanionPresenter(
        private val view: PetCompanionView,
        traveler: PetTraveler,
        private val companionService: CompanionService,
        private val scope: CoroutineScope,
        private val coroutineContextProvider: CoroutineScopes
) : CompanionEditPresenter(
        view,
        traveler
), CompanionPresenter {

  /**
   * Runs on construction, so the view shows the pet before any other call; an existing companion
   * also gets its form cleared.
   */
  init {
    view.showPet(getPet())
    if (isExisting) view.clearForm()
  }

  override fun start() = Unit

  private fun deletePetCompanion() {
    scope.launch(coroutineContextProvider.mainScope) {
      // withContext suspends until the delete returns, so handleResult runs back on the main
      // context.
      val result = withContext(coroutineContextProvider.ioScope) {
        companionService.deleteCompanion(getPet().publicCompanionID)
      }
      handleResult(result)
    }
  }

  private fun getPet(): Pet = traveler as Pet

  /**
   * On success the pet leaves the local store and the view gets the same pet object; a failure
   * only shows the error.
   */
  private fun handleResult(result: Result<List<com.velbemex.core.model.common.Companion>>) {
    when (result) {
      is Result.Success -> {
        view.hideLoading()
        TravelerFacade.deletePet(getPet())
        view.showTravelerForm(getPet())
      }
      is Result.Failure -> view.showError(result.error)
      is Result.Loading -> Unit
    }
  }

  fun updateCompanionProfile() {
    view.showLoading()
    scope.launch(coroutineContextProvider.mainScope) {
      val result = withContext(coroutineContextProvider.ioScope) {
        companionService.updatePet(getPet().toModel())
      }
      when (result) {
        is Result.Success -> {
          view.hideLoading()
          // The service answers with the whole companion list, so the updated pet is picked out by
          // its public companion id, first match wins.
          var petDto: com.velbemex.core.model.common.Companion? = null
          for (dto in result.data) {
            if (dto.publicCompanionID == getPet().publicCompanionID) {
              petDto = dto
              break
            }
          }
          // If no entry matches, the local store is left as is and the view receives null.
          if (petDto != null) {
            // The returned data takes over the local id before it is converted and stored.
            TravelerFacade.updatePet(petDto.copy(id = getPet().id).toPetModel().toLegacyModel())
          }
          view.showTravelerForm(petDto?.toLegacyModel)
        }
        is Result.Failure -> {
          view.hideLoading()
          view.showError(result.error)
        }
        is Result.Loading -> Unit
      }
    }
  }

  /**
   * The validate flag is not read; the result depends only on the name passing
   * Validators.isValidLabel.
   */
  override fun checkValid(validate: Boolean): Boolean {
    if (!Validators.isValidLabel(getPet().name)) {
      view.showError(R.string.pet_name_error)
      return false
    }
    return true
  }

  fun setPetName(name: String) {
    getPet().name = name
  }

  fun setPassengerType(passengerType: PassengerType) {
    getPet().profile.passengerType = passengerType
  }

  override fun submit() {
    // isExisting comes from the base presenter and picks update for a known companion, add for a
    // new one.
    if (isExisting) {
      updateCompanion()
    } else {
      addCompanion()
    }
  }

  override fun delete() {
    deletePetCompanion()
  }

  fun addCompanion() {
    view.showLoading()
    scope.launch(coroutineContextProvider.mainScope) {
      // A new companion is sent with a blank public id
      getPet().publicCompanionID = " "
      // The model is built after the blank id is set, so the request carries it.
      val petCompanion = getPet().toModel()
      val result = withContext(coroutineContextProvider.ioScope) { companionService.addPet(petCompanion) }
      when (result) {
        is Result.Success -> {
          view.hideLoading()
          // The created companion is found by its name and passenger type
          var petDto: com.velbemex.core.model.common.Companion? = null
          // With two pets named Rex of the same passenger type in the list, the first one is
          // taken.
          for (dto in result.data) {
            val pet = dto.toPetModel().toLegacyModel()
            if (getPet().name == pet.firstName && getPet().profile.passengerType == pet.profile.passengerType) {
              petDto = dto
              break
            }
          }
          if (petDto != null) {
            TravelerFacade.updatePet(petDto.copy(id = getPet().id).toPetModel().toLegacyModel())
          }
          // A null here means no returned companion matched the name and type.
          view.showTravelerForm(petDto?.toLegacyModel)
        }
        is Result.Failure -> {
          view.hideLoading()
          view.showError(result.error)
        }
        is Result.Loading -> Unit
      }
    }
  }

  fun getPassengerType(): PassengerType {
    return getPet().profile.passengerType
  }

  fun updateCompanion() {
    updateCompanionProfile()
  }
}
