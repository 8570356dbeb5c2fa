/*
 * Lists the fields a traveler has left missing or invalid. getMissingFields fills one list in two
 * passes. First it adds first and last name whenever either is null or blank, whatever the form
 * configuration says. Then it walks the form-field map and checks each mandatory entry with a rule
 * for its type. The result keeps that order: names first, then mandatory fields in the map's
 * iteration order.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util

import app.ui.dimens.FormValidator
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FieldType
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FormFieldOption
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators

object TravelerFieldValidator {

    fun getMissingFields(
        traveler: IHumanTraveler,
        formFields: Map<FieldType, FormFieldOption>,
    ): List<FieldType> = mutableListOf<FieldType>().apply {
        addMissingNameFields(traveler)
        addMissingMandatoryFields(formFields, traveler)
    }

    private fun MutableList<FieldType>.addMissingNameFields(traveler: IHumanTraveler) {
        if (traveler.firstName.isNullOrBlank()) {
            add(FieldType.FIRST_NAME)
        }
        if (traveler.lastName.isNullOrBlank()) {
            add(FieldType.LAST_NAME)
        }
    }

    private fun MutableList<FieldType>.addMissingMandatoryFields(
        formFields: Map<FieldType, FormFieldOption>,
        traveler: IHumanTraveler,
    ) {
        // Non-mandatory entries are skipped, and types without a rule here fall into else and are
        // never reported, so names are never added twice.
        formFields.forEach { (fieldType, field) ->
            if (field.isMandatory) {
                when (fieldType) {
                    // Birthday is reported whenever Validators.isBeforeToday rejects it.
                    FieldType.BIRTHDAY -> if (!Validators.isBeforeToday(traveler.birthday)) {
                        add(FieldType.BIRTHDAY)
                    }

                    FieldType.CELLPHONE -> if (!FormValidator.isValidPhoneNumber(traveler.phoneNumber)) {
                        add(FieldType.CELLPHONE)
                    }

                    FieldType.EMAIL -> if (!FormValidator.isValidEmail(traveler.email)) {
                        add(FieldType.EMAIL)
                    }

                    // An address is missing when absent or when zip code, street or city is empty;
                    // blank but non-empty values pass.
                    FieldType.ADDRESS -> if (traveler.deliveryAddress == null ||
                        traveler.deliveryAddress!!.zipCode.isEmpty() ||
                        traveler.deliveryAddress!!.street.isEmpty() ||
                        traveler.deliveryAddress!!.cityName.isEmpty()
                    ) {
                        add(FieldType.ADDRESS)
                    }

                    FieldType.COMMERCIAL_CARD_NUMBER -> if (traveler.profile.bradeLia.cardNumber.isNullOrEmpty()) {
                        add(FieldType.COMMERCIAL_CARD_NUMBER)
                    }

                    else -> Unit
                }
            }
        }
    }
}
