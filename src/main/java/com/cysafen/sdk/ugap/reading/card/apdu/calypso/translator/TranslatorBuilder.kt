/*
 * Chooses a translator class for each TypeField and creates a fresh instance of it on every
 * request, falling back to NoneTranslator whenever no translator can be made. Callers get only an
 * ITranslator, so adding a field type means adding a map entry here with a class that has a public
 * no-argument constructor.
 */
package com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored.ContractCustommerProfileTranslator
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored.ContractStatusTranslator
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored.ContractValidityZonesTranslator
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored.EnvironmentIssuerIdTranslator
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored.HolderDataCardStatusTranslator
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored.HolderDataCommercialIdTranslator
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.translator.stored.HolderProfileTranslator

/**
 * Object for translator builder link each TypeField name with a translator
 */
internal object TranslatorBuilder {

    /**
     * Classes are stored rather than instances, so no translator object is shared between callers.
     */
    private val translatorClasses: HashMap<TypeField, Class<out ITranslator>> = HashMap<TypeField, Class<out ITranslator>>().apply {
        put(TypeField.TIME, TimeTranslator::class.java)
        put(TypeField.PRICE, PriceTranslator::class.java)
        put(TypeField.EVENT_CODE, EventCodeTranslator::class.java)
        put(TypeField.DATE_EN5145, DateEn5145Translator::class.java)
        put(TypeField.PAYMENT_METHOD, PaymentMethodTranslator::class.java)
        put(TypeField.HOLDER_DATA_CARD_STATUS, HolderDataCardStatusTranslator::class.java)
        put(TypeField.HOLDER_DATA_COMMERCIAL_ID, HolderDataCommercialIdTranslator::class.java)
        put(TypeField.HOLDER_PROFILE_NUMBER, HolderProfileTranslator::class.java)
        put(TypeField.CONTRACT_STATUS, ContractStatusTranslator::class.java)
        put(TypeField.CONTRACT_CUSTOMER_PROFILE, ContractCustommerProfileTranslator::class.java)
        put(TypeField.CONTRACT_VALIDITY_ZONES, ContractValidityZonesTranslator::class.java)
        put(TypeField.ENVIRONMENT_ISSUER_ID, EnvironmentIssuerIdTranslator::class.java)
        put(TypeField.INT, IntTranslator::class.java)
    }

    /**
     * Creates a translator for a specific type of field
     *
     * @param type, type of field
     * @return a translator for this type
     */
    fun getTranslator(type: TypeField): ITranslator {
        // The !! turns a TypeField missing from the map into a NullPointerException, which the
        // last catch turns into NoneTranslator, just like a failed instantiation.
        return try {
            // Reflection calls the no-argument constructor; a class without an accessible one
            // throws here.
            translatorClasses[type]!!.newInstance()
        } catch (e: InstantiationException) {
            NoneTranslator()
        } catch (e: IllegalAccessException) {
            NoneTranslator()
        } catch (e: Exception) {
            // Also catches exceptions thrown by a translator's own constructor, so getTranslator
            // never throws an Exception for a mapped or unmapped type.
            NoneTranslator()
        }
    }
}
