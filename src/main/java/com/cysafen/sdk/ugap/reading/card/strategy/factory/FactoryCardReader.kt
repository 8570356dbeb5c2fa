package com.cysafen.sdk.ugap.reading.card.strategy.factory

import com.cysafen.sdk.ugap.common.entrypoint.SourceType
import com.cysafen.sdk.ugap.reading.card.strategy.AbstractCardReader
import com.cysafen.sdk.ugap.reading.card.strategy.ExternalCardReader
import com.cysafen.sdk.ugap.reading.card.strategy.HCECardReader
import com.cysafen.sdk.ugap.reading.card.strategy.UICCCardReader

/**
 * FactoryCardReader is responsible for returning the appropriate card reader instance
 * based on the provided source type.
 *
 * This object acts as a factory class that returns specific implementations of
 * {@link AbstractCardReader} depending on the card type (external card, UICC, HCE).
 *
 * The returned object can then be used to interact with the specific card reader implementation.
 *
 * @see AbstractCardReader
 * @see SourceType
 */
internal object FactoryCardReader{
    /**
     * Retrieves the appropriate card reader step based on the provided source type.
     *
     * @param sourceType The type of the source (EXTERNAL_CARD, ESE, SIM, HCE) that determines the card reader.
     * @return An instance of the appropriate card reader based on the source type.
     */
    fun getCardReaderStep(sourceType: SourceType): AbstractCardReader = when (sourceType) {
        // ExternalCardReader and HCECardReader are used without a constructor call, so every
        // caller shares one instance, while each ESE or SIM request gets its own UICCCardReader.
        SourceType.EXTERNAL_CARD -> ExternalCardReader
        // ESE and SIM share one reader class, which is told apart by the source type passed in.
        // The when has no else branch, so a new SourceType value needs a branch here.
        SourceType.ESE, SourceType.SIM -> UICCCardReader(sourceType)
        SourceType.HCE -> HCECardReader
    }
}
