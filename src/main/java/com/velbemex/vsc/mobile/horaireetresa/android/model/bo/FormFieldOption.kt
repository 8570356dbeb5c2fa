/*
 * Works out, from a set of flags and delivery modes, which passenger form fields are mandatory and
 * which can be edited. The builder's setters only record values, so they can be called in any
 * order. Delivery modes add up across calls. build then reads all of this state at once and
 * returns a map from field type to one of three shared option instances. A field that is missing
 * from the map gets no option. Within build, later writes to the same key replace earlier ones, so
 * the order of the rule blocks decides the result.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo

import com.velbemex.core.model.common.DeliveryMode
import java.io.Serializable
import java.util.Collections

/**
 * The constructor is private, so the only instances are the three in the builder's companion
 * object. Both properties are val, so those instances cannot change.
 */
class FormFieldOption private constructor(
    val isMandatory: Boolean = false,
    val isAlterable: Boolean = true
) : Serializable {

    class FormFieldBuilder {
        private var alterableCellPhone: Boolean = false
        private var hideCivility: Boolean = false
        private var orderOwner: Boolean = false
        private var connectedPassenger: Boolean = false
        /**
         * Modes are only checked with contains, so adding one twice has no effect, and none can be
         * removed.
         */
        private val deliveryModes = mutableListOf<DeliveryMode>()
        private var mandatoryContactInformation = false
        private var mandatoryBradeLiaNumber = false
        private var mandatoryCellPhone = false

        fun withAlterableCellPhone(alterableCellPhone: Boolean): FormFieldBuilder {
            this.alterableCellPhone = alterableCellPhone
            return this
        }

        fun withHideCivility(hideCivility: Boolean): FormFieldBuilder {
            this.hideCivility = hideCivility
            return this
        }

        fun withOrderOwner(orderOwner: Boolean): FormFieldBuilder {
            this.orderOwner = orderOwner
            return this
        }

        fun withConnectedPassenger(connectedPassenger: Boolean): FormFieldBuilder {
            this.connectedPassenger = connectedPassenger
            return this
        }

        fun withDeliveryMode(deliveryMode: DeliveryMode): FormFieldBuilder {
            this.deliveryModes.add(deliveryMode)
            return this
        }

        fun withMandatoryContactInformation(mandatoryContactInformation: Boolean): FormFieldBuilder {
            this.mandatoryContactInformation = mandatoryContactInformation
            return this
        }

        fun withMandatoryBradeLiaNumber(mandatoryBradeLiaNumber: Boolean): FormFieldBuilder {
            this.mandatoryBradeLiaNumber = mandatoryBradeLiaNumber
            return this
        }

        fun withMandatoryCellPhone(mandatoryCellPhone: Boolean): FormFieldBuilder {
            this.mandatoryCellPhone = mandatoryCellPhone
            return this
        }

        /**
         * Example: with orderOwner and connectedPassenger set, EMAIL is first set to mandatory and
         * then replaced by mandatory and not alterable, and NEWSLETTER is not added.
         */
        fun build(): Map<FieldType, FormFieldOption>  {
            val options = mutableMapOf<FieldType, FormFieldOption>()
            if (orderOwner) {
                options[FieldType.EMAIL] = FORM_FIELD_OPTION_MANDATORY

                if (connectedPassenger) {
                    options[FieldType.EMAIL] = FORM_FIELD_OPTION_MANDATORY_AND_NOT_ALTERABLE
                } else {
                    options[FieldType.NEWSLETTER] = FORM_FIELD_OPTION_MANDATORY
                }

                if (alterableCellPhone) {
                    options[FieldType.CELLPHONE] = FORM_FIELD_OPTION_MANDATORY
                } else {
                    options[FieldType.CELLPHONE] = FORM_FIELD_OPTION_MANDATORY_AND_NOT_ALTERABLE
                }

                // If an EAD-family mode is also present, the next block replaces these defaults
                // for CITY and ZIPCODE with mandatory.
                if (deliveryModes.contains(DeliveryMode.ELT) || deliveryModes.contains(DeliveryMode.OUIGO)) {
                    options[FieldType.CITY] = FORM_FIELD_OPTION_DEFAULT
                    options[FieldType.ZIPCODE] = FORM_FIELD_OPTION_DEFAULT
                }

                if (deliveryModes.contains(DeliveryMode.EAD)
                    || deliveryModes.contains(DeliveryMode.EADN)
                    || deliveryModes.contains(DeliveryMode.EADU)
                    || deliveryModes.contains(DeliveryMode.EADI)) {
                    options[FieldType.CITY] = FORM_FIELD_OPTION_MANDATORY
                    options[FieldType.ZIPCODE] = FORM_FIELD_OPTION_MANDATORY
                    options[FieldType.ADDRESS] = FORM_FIELD_OPTION_MANDATORY
                }
            } else {
                // This branch covers a passenger who is not the order owner. For them, a birthday
                // is required for any of these modes.
                if (deliveryModes.contains(DeliveryMode.TKD)
                    || deliveryModes.contains(DeliveryMode.TKD_EUROSTAR)
                    || deliveryModes.contains(DeliveryMode.PAH)
                    || deliveryModes.contains(DeliveryMode.DIGITAL)
                    || deliveryModes.contains(DeliveryMode.ELT)
                    || deliveryModes.contains(DeliveryMode.OUIGO)
                    || deliveryModes.contains(DeliveryMode.TKOUIBUS)) {
                    options[FieldType.BIRTHDAY] = FORM_FIELD_OPTION_MANDATORY
                }

                if (deliveryModes.contains(DeliveryMode.TKL)) {
                    options[FieldType.CELLPHONE] = FORM_FIELD_OPTION_MANDATORY
                }

                // This has the same effect as the TKL check above, so either one makes the
                // cellphone mandatory.
                if (mandatoryCellPhone) {
                    options[FieldType.CELLPHONE] = FORM_FIELD_OPTION_MANDATORY
                }

                if (mandatoryBradeLiaNumber) {
                    options[FieldType.COMMERCIAL_CARD_NUMBER] = FORM_FIELD_OPTION_MANDATORY
                }

                // This block runs last in the branch, so it lowers a CELLPHONE that TKL or
                // mandatoryCellPhone made mandatory back to the default option.
                if (mandatoryContactInformation) {
                    options[FieldType.EMAIL] = FORM_FIELD_OPTION_DEFAULT
                    options[FieldType.CELLPHONE] = FORM_FIELD_OPTION_DEFAULT
                    options[FieldType.CONTACT_INFORMATION] = FORM_FIELD_OPTION_DEFAULT
                }
            }

            // This applies in both branches. Civility is mandatory unless it is hidden.
            if (!hideCivility) {
                options[FieldType.CIVILITY] = FORM_FIELD_OPTION_MANDATORY
            }

            // This runs after both branches, so a connected passenger with at least one email
            // delivery mode has the email locked. Example: a non-owner with TKL and
            // mandatoryContactInformation gets EMAIL as default inside the branch, and then this
            // step changes it to mandatory and not alterable.
            if (connectedPassenger && !Collections.disjoint(EMAIL_DELIVERY_MODES, deliveryModes)) {
                options[FieldType.EMAIL] = FORM_FIELD_OPTION_MANDATORY_AND_NOT_ALTERABLE
            }

                // No hint is added when contact information is mandatory. For a non-owner, ELT
                // also stops the hint. TKL selects the TKL-specific hint instead of the generic
                // one.
                if (!mandatoryContactInformation && (orderOwner || !deliveryModes.contains(DeliveryMode.ELT))) {
                    if (deliveryModes.contains(DeliveryMode.TKL)) {
                        options[FieldType.CELLPHONE_TKL_HINT] = FORM_FIELD_OPTION_DEFAULT
                    } else {
                        options[FieldType.CELLPHONE_HINT] = FORM_FIELD_OPTION_DEFAULT
                    }
                }

            return options
        }

        companion object {
            val FORM_FIELD_OPTION_DEFAULT = FormFieldOption()
            val FORM_FIELD_OPTION_MANDATORY = FormFieldOption(isMandatory = true)
            val FORM_FIELD_OPTION_MANDATORY_AND_NOT_ALTERABLE = FormFieldOption(isMandatory = true, isAlterable = false)
            /**
             * This set includes EAD but not EADN, EADU or EADI, so those three modes do not lock
             * the email field.
             */
            private val EMAIL_DELIVERY_MODES = setOf(
                DeliveryMode.TKD,
                DeliveryMode.TKD_EUROSTAR,
                DeliveryMode.TKL,
                DeliveryMode.EAD,
                DeliveryMode.PAH,
                DeliveryMode.DIGITAL
            )
        }
    }
}
