/*
 * Presenter contract for the pet screen: start, plus sending an updated pet.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.pet

import app.hra.base.Startable
import com.velbemex.core.model.common.Pet

interface PetPresenter: Startable {

    fun updateCompanionPet(pet: Pet)
}
