/*
 * Converts repository proof responses into core aftersale proof models. toFoldersProofs maps each
 * folder through toFolderProof, which maps each travel through toTravelProof, and it maps each
 * commercial card through toBradeLiaProof. Passenger and travel types arrive as strings and are
 * parsed leniently, falling back to a default instead of throwing.
 */
package app.mapper.proof

import aftersale.xsell.mapper.toCoreAlert
import aftersale.xsell.mapper.toLocaleCurrencyPrice
import aftersale.xsell.mapper.toTownInfo
import com.velbemex.core.model.aftersale.proof.BradeLiaProof
import com.velbemex.core.model.aftersale.proof.FolderProof
import com.velbemex.core.model.aftersale.proof.FoldersProofs
import com.velbemex.core.model.aftersale.proof.TravelProof
import com.velbemex.core.model.common.PassengerType
import com.velbemex.core.model.common.TravelType
import com.velbemex.repository.aftersale.model.proof.FoldersProofsResponse
import com.velbemex.repository.aftersale.model.proof.BradeLiaProof as BradeLiaProofResponse
import com.velbemex.repository.aftersale.model.proof.FolderProof as FolderProofResponse
import com.velbemex.repository.aftersale.model.proof.TravelProof as TravelProofResponse

/**
 * Copies each field as is, with no checks or defaults.
 */
internal fun BradeLiaProofResponse.toBradeLiaProof() = BradeLiaProof(
    reference = reference,
    ownerName = ownerName,
    name = name,
    type = type,
    label = label,
    validityEndDate = validityEndDate,
    dematerialised = dematerialised,
)

/**
 * Null alerts or a null amount stay null through the safe calls, but passengersTypes and travels
 * are mapped directly and must be non-null.
 */
internal fun FolderProofResponse.toFolderProof() = FolderProof(
    alerts = this@toFolderProof.alerts?.map { alert -> alert.toCoreAlert() },
    pnr = pnr,
    name = name,
    passengersTypes = this@toFolderProof
        .passengersTypes
        .map { type ->
            when {
                // Null or blank entries become HUMAN. valueOf needs an exact, case-sensitive
                // constant name, so runCatching turns any other string into HUMAN too.
                type.isNullOrBlank() -> PassengerType.HUMAN
                else -> runCatching { PassengerType.valueOf(type) }
                    .getOrDefault(PassengerType.HUMAN)
            }
        },
    amount = this@toFolderProof.amount?.let { it.toLocaleCurrencyPrice() },
    option = this@toFolderProof.option,
    receiptUrl = this@toFolderProof.receiptUrl,
    travels = this@toFolderProof
        .travels
        .map { proof -> proof.toTravelProof() },
)

/**
 * hasAnotherPage is copied unchanged, and both lists keep their order and size.
 */
internal fun FoldersProofsResponse.toFoldersProofs() = FoldersProofs(
    folders = this@toFoldersProofs
        .folders
        .map { proof -> proof.toFolderProof() },
    hasAnotherPage = hasAnotherPage,
    commercialCards = commercialCards
        .map { proof -> proof.toBradeLiaProof() },
)

internal fun TravelProofResponse.toTravelProof() = TravelProof(
    type = this@toTravelProof.type.let { type ->
        when {
            // This uses the same fallback as the passenger types: null, blank or unmatched names,
            // such as a lowercase spelling, give OUTWARD.
            type.isNullOrBlank() -> TravelType.OUTWARD
            else -> runCatching { TravelType.valueOf(type) }
                .getOrDefault(TravelType.OUTWARD)
        }
    },
    departureDate = this@toTravelProof.departureDate,
    origin = this@toTravelProof.origin.toTownInfo(),
    destination = this@toTravelProof.destination.toTownInfo(),
)
