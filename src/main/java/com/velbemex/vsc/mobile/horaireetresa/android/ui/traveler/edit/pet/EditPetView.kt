/*
 * Screen contract driven by the pet presenter: show the updated pet bean, toggle loading, report
 * errors.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.pet

import app.hra.base.StartableHolder
import com.velbemex.core.model.Error

interface EditPetView: StartableHolder<PetPresenter> {

    fun showPet(pet: com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet)

    fun showLoading()

    fun hideLoading()

    fun showError(error: Error)
}
