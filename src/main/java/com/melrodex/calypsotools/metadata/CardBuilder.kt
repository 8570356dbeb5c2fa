/*
 * Picks a network-specific MetadataConverter from the environment's network name and runs it to
 * build a MetaCard, either fresh or from an earlier MetaCard. Both paths use the same dispatch and
 * the same order: contract first, then events built from that contract, then card info. An
 * unmatched name logs an error and falls back to the Navigo converter. The result also carries the
 * environment serialized to JSON, and it is logged at debug level.
 */
package com.melrodex.calypsotools.metadata

import com.melrodex.calypso.nfcreader.WaycardError
import com.melrodex.calypsotools.logger.Logger
import com.melrodex.calypsotools.tools.CalypsoEnvironment

internal open class CardBuilder(private val environment: CalypsoEnvironment) {

    /**
     * Builds a MetaCard from the given CalypsoEnvironment
     * @return The MetaCard built from the given CalypsoEnvironment
     */
    @Throws(WaycardError::class)
    fun buildCard(): MetaCard {
        val network = environment.getNetwork()
        // Matching is exact and case-sensitive on the network name; "CTS" and "CTS-SHARED" share
        // one converter.
        val converter: MetadataConverter = when (network?.name) {
            "ILEVIA" -> PassPassMetadataConverter(environment)
            "WAYTAG" -> WaytagMetadataConverter(environment)
            "Hoplink" -> HoplinkMetadataConverter(environment)
            "SemiTAN" -> LiberTanMetadataConverter(environment)
            "CTS", "CTS-SHARED" -> BadgeoMetadataConverter(environment)
            "TAO" -> TaoMetadataConverter(environment)
            "IDFM" -> NavigoMetadataConverter(environment)
            "DIVIA" -> DiviaMetadataConverter(environment)
            else -> {
                Logger.e(
                    "CardBuilder",
                    "No MetaDataConverter identified for network ${network!!.country}/${network.id}, falling back to Navigo"
                )
                NavigoMetadataConverter(environment)
            }
        }
        // The contract must exist before events, since convertToCardEvent takes it as input; that
        // call's return value is not kept.
        val contract = converter.convertToCardContract()
        converter.convertToCardEvent(contract)
        val card = converter.convertToCardInfo()

        // The fourth argument is always null here; if toJson() returns null, the !! throws.
        val metadata = MetaCard(network, contract, card, null, environment.toJson()!!)

        // Appears only while debug logging is on, and logs the whole card as JSON.
        Logger.d("CardBuilder", metadata.toJson())
        return metadata
    }


    /**
     * Rebuilds a MetaCard from the given CalypsoEnvironment and an existing MetaCard
     * @return The MetaCard built from the given CalypsoEnvironment
     */
    @Throws(WaycardError::class)
    fun updateCard(metaCard : MetaCard): MetaCard {
        val network = environment.getNetwork()
        // Same dispatch as buildCard, so any change to the network list must be made in both
        // places.
        val converter: MetadataConverter = when (network?.name) {
            "ILEVIA" -> PassPassMetadataConverter(environment)
            "WAYTAG" -> WaytagMetadataConverter(environment)
            "Hoplink" -> HoplinkMetadataConverter(environment)
            "SemiTAN" -> LiberTanMetadataConverter(environment)
            "CTS", "CTS-SHARED" -> BadgeoMetadataConverter(environment)
            "TAO" -> TaoMetadataConverter(environment)
            "IDFM" -> NavigoMetadataConverter(environment)
            "DIVIA" -> DiviaMetadataConverter(environment)
            else -> {
                Logger.e(
                    "CardBuilder",
                    "No MetaDataConverter identified for network ${network!!.country}/${network.id}, falling back to Navigo"
                )
                NavigoMetadataConverter(environment)
            }
        }
        // Each conversion step here also receives the earlier MetaCard.
        val contract = converter.convertToCardContract(metaCard)
        converter.convertToCardEvent(contract, metaCard)
        val card = converter.convertToCardInfo(metaCard)

        val metadata = MetaCard(network, contract, card, null, environment.toJson()!!)

        Logger.d("CardBuilder Update", metadata.toJson())
        return metadata
    }

}
