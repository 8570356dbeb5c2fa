/*
 * Holds the traveler that a companion screen creates or edits, and registers itself with the view
 * when constructed. Init takes a human or a pet source. A human that is not yet a Companion is
 * wrapped in a new one, and a pet that is not a Pet is wrapped the same way. If both sources are
 * passed, the pet overwrites the human traveler. Subclasses supply checkValid, delete and submit.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.base

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Pet
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PetTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler

/**
 * Base presenter for creating or editing a human or pet companion.
 */
abstract class CompanionEditPresenter
        (baseView: CompanionView, base: HumanTraveler?, basePet: PetTraveler?)
            : CompanionPresenter {


    open var traveler: Traveler? = null
        protected set
    // True only when a source was already a Companion or Pet and is used directly rather than
    // copied.
    var isExisting = false
        private set

    abstract fun checkValid(showErrors: Boolean): Boolean

    abstract fun delete()

    abstract fun submit()

    init {
        baseView.setStartable(this)
        // An existing companion or pet is edited as is; any other traveler is copied into a new one.
        base?.let {
            val traveler: Traveler
            if (base is Companion) {
                traveler = base
                isExisting = true
            } else {
                traveler = Companion(base)
            }
            // Only human companions get a default empty Profile; pets are stored as given.
            if (traveler.profile == null) {
                traveler.profile = Profile()
            }
            this.traveler = traveler
        }
        basePet?.let {
            val pet: Pet
            if (basePet is Pet) {
                pet = basePet
                isExisting = true
            } else {
                pet = Pet(basePet)
            }
            this.traveler = pet
        }
    }

    constructor(view: CompanionView, traveler: HumanTraveler?) : this(view, traveler, null)

    constructor(view: CompanionView, traveler: PetTraveler?) : this(view, null, traveler)
}
