/*
 * Maps core booking models into the repository's query and booking models. `toQueryPassenger` is
 * the main entry point. It combines a proposal passenger with an optional traveler and calls the
 * smaller mappers for the card, the per-provider passenger info, the advantage code and the
 * beneficiary role. `toPassengerInfo` fans out to one converter per provider, and
 * `toAdvantageCodeInformation` uses `toMonetaryAmount` and `toAdvantageCodeInfo`. Nested values
 * that are null stay null rather than being replaced by defaults. No state is shared between
 * calls.
 */
package app.selmeto

import aftersale.xsell.mapper.toQueryModel
import com.velbemex.core.model.basket.travel.SupplementaryService
import com.velbemex.core.model.common.BradeLia
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.core.model.common.SncfBeneficiaryInformation
import com.velbemex.core.model.common.SncfBeneficiaryRole
import com.velbemex.core.model.common.Traveler
import com.velbemex.core.model.proposal.MiAdvantageCodeInfo
import com.velbemex.core.model.proposal.Passenger
import com.velbemex.core.model.proposal.SqillsBusPassengerInfo
import com.velbemex.repository.basket.model.AdvantageCodeInfo
import com.velbemex.repository.basket.model.AdvantageCodeInformation
import com.velbemex.repository.basket.model.BookServicesSupplementaryService
import com.velbemex.repository.basket.model.FlixMobilityPassengerInfo
import com.velbemex.repository.basket.model.PaoPassengerInfo
import com.velbemex.repository.basket.model.PassengerInfo
import com.velbemex.repository.basket.model.QueryBradeLia
import com.velbemex.repository.basket.model.QueryPassenger
import com.velbemex.repository.basket.model.QuerySncfBeneficiaryInformation
import com.velbemex.repository.common.model.LocalDate
import com.velbemex.repository.common.model.MonetaryAmount
import com.velbemex.repository.common.model.basket.SncfBeneficiaryType
import java.util.Date

/**
 * Emits one booking entry per segment id, each copying the same count and price. For example, a
 * service on segments [s1, s2] with count 3 gives two entries, each with availability 3. The price
 * is repeated, not split. An empty `segmentIds` list yields an empty list, and a null `code`
 * yields a null code name.
 */
internal fun SupplementaryService.toBookServicesSupplementaryServices() =
    segmentIds.map {
        BookServicesSupplementaryService(
            segmentId = it,
            code = code?.name,
            availability = count,
            price = price,
            selected = selected,
            reserved = reserved,
            additionalInfo = additionalInfo
        )
    }

/**
 * Only currency and value are carried over, so any symbol on the source price is dropped.
 */
internal fun LocaleCurrencyPrice.toMonetaryAmount() = MonetaryAmount(
    currency = currency,
    value = value
)

/**
 * Only the MI part of the advantage code info is mapped. A null `miInfo` stays null.
 */
internal fun com.velbemex.core.model.proposal.AdvantageCodeInfo.toAdvantageCodeInfo() =
    AdvantageCodeInfo(miInfo = miInfo?.toMiAdvantageCodeInfo())

/**
 * Each price and the nested info are mapped only when present, and otherwise stay null.
 */
internal fun com.velbemex.core.model.proposal.AdvantageCodeInformation.toAdvantageCodeInformation() =
    AdvantageCodeInformation(
        code = code,
        status = status,
        type = type,
        initialCompensationPrice = initialCompensationPrice?.toMonetaryAmount(),
        remainingCompensationPrice = remainingCompensationPrice?.toMonetaryAmount(),
        info = info?.toAdvantageCodeInfo()
    )

internal fun com.velbemex.core.model.proposal.FlixMobilityPassengerInfo.toFlixMobilityPassengerInfo() =
    FlixMobilityPassengerInfo(
        flixMobilityPassengerType = flixMobilityPassengerType
    )

internal fun MiAdvantageCodeInfo.toMiAdvantageCodeInfo() =
    com.velbemex.repository.basket.model.MiAdvantageCodeInfo(
        code = code,
        type = type,
        promoCodeType = promoCodeType
    )

internal fun com.velbemex.core.model.proposal.MiPassengerInfo.toMiPassengerInfo() =
    com.velbemex.repository.basket.model.MiPassengerInfo(
        card = card,
        elixirStatus = elixirStatus,
        specificSeatRequired = specificSeatRequired,
        disabilityRate = disabilityRate,
        hanFeature = hanFeature,
        age = age
    )

internal fun com.velbemex.core.model.proposal.PaoPassengerInfo.toPaoPassengerInfo() =
    PaoPassengerInfo(
        ageGroup = ageGroup
    )

/**
 * Each provider block is converted independently, so a passenger with only PAO info gets null for
 * the MI, bus and Flix entries.
 */
internal fun com.velbemex.core.model.proposal.PassengerInfo.toPassengerInfo() =
    PassengerInfo(
        miInfo = miInfo?.toMiPassengerInfo(),
        paoInfo = paoInfo?.toPaoPassengerInfo(),
        sqillsBusInfo = sqillsBusInfo?.toSqillsBusPassengerInfo(),
        flixMobilityInfo = flixMobilityInfo?.toFlixMobilityPassengerInfo()
    )

/**
 * The card type is sent as the `toString()` form of `type`, and the number comes from
 * `cardNumber`.
 */
internal fun BradeLia.toQueryBradeLia() =
    QueryBradeLia(
        type = type.toString(),
        number = cardNumber
    )

internal fun SncfBeneficiaryInformation.toQuerySncfBeneficiaryInformation() =
    QuerySncfBeneficiaryInformation(
        type = when (role) {
            // Only the SNCF role maps to AGENT. Every other value that `role` can take falls
            // through to RECIPIENT.
            SncfBeneficiaryRole.SNCF -> SncfBeneficiaryType.AGENT
            else -> SncfBeneficiaryType.RECIPIENT
        }
    )

internal fun SqillsBusPassengerInfo.toSqillsBusPassengerInfo() =
    com.velbemex.repository.basket.model.SqillsBusPassengerInfo(
        sqillsBusPassengerType = sqillsBusPassengerType
    )

/**
 * When the traveler is an `IHumanTraveler`, its first name, last name and birthday replace the
 * passenger's own, even where the traveler's values are null. A null or non-human traveler keeps
 * the passenger's data and sends no beneficiary information.
 */
internal fun Passenger.toQueryPassenger(traveler: Traveler?): QueryPassenger {
    var firstName = firstName
    var lastName = lastName
    var birthDate: Date? = birthDate
    // Computed before the local `loyaltyCard` is declared below. That local shadows the passenger
    // property of the same name, so later references to `loyaltyCard` mean the local.
    val queryLoyaltyCard = loyaltyCard?.toQueryModel()

    val beneficiaryInformation: QuerySncfBeneficiaryInformation?
    val loyaltyCard: com.velbemex.repository.common.model.booking.LoyaltyCard?

    if (traveler is IHumanTraveler) {
        firstName = traveler.firstName
        lastName = traveler.lastName
        birthDate = traveler.birthday
        beneficiaryInformation = traveler.sncfBeneficiaryInformation?.toQuerySncfBeneficiaryInformation()
        // Fall back on the traveler's fidelity program card when the passenger has none
        loyaltyCard = queryLoyaltyCard
            ?: when (traveler.profile.fidelityProgramCardNumber.isNullOrEmpty()) {
                // A null or empty fidelity number means no fallback card. For example, a traveler
                // with number "" and no passenger card gives a null `loyaltyCard`.
                true -> null
                else -> com.velbemex.repository.common.model.booking.LoyaltyCard(
                    type = traveler.profile.fidelityCard.toString(),
                    number = traveler.profile.fidelityProgramCardNumber
                )
            }
    } else {
        beneficiaryInformation = null
        loyaltyCard = queryLoyaltyCard
    }

    // The birth date is wrapped in the repository `LocalDate` only when present. A passenger
    // without a card is sent as type "NO_CARD" with a null number, so `bradeLia` is never null in
    // the query.
    return QueryPassenger(
        id = id,
        type = type.toString(),
        rank = rank,
        firstName = firstName,
        lastName = lastName,
        age = age,
        bicycle = bicycle,
        birthDate = birthDate?.let(::LocalDate),
        bradeLia = bradeLia?.toQueryBradeLia()
            ?: QueryBradeLia(type = "NO_CARD", number = null),
        loyaltyCard = loyaltyCard,
        info = info?.toPassengerInfo(),
        advantageCodeInformation = advantageCodeInfo?.toAdvantageCodeInformation(),
        sncfBeneficiaryInformation = beneficiaryInformation
    )
}
