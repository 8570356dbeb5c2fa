/*
 * Converts booking models (customer holder, traveller wishes, journey selections and supplementary
 * services) into the query objects that the basket repository takes. The object holds no state, so
 * the public mappers can be called in any order. Shared private helpers do the nested work:
 * customer details for the holder query, per-passenger fidelity codes and seat placements for the
 * travel query, passenger matching for the stateless query, and per-segment service lists for the
 * services query. Missing optional data mostly becomes null, an empty list or an empty string
 * rather than an error. The exceptions are the places that use non-null assertions or index
 * lookups.
 */
package app.booking.query

import aftersale.xsell.mapper.toQueryModel
import app.selmeto.toBookServicesSupplementaryServices
import app.selmeto.toQueryPassenger
import com.velbemex.core.model.basket.bradelia.BradeLiaBookingSelection
import com.velbemex.core.model.basket.travel.TravelSupplementaryServiceAssociation
import com.velbemex.core.model.bradelia.BradeLiaHolder
import com.velbemex.core.model.common.FidelityProgram
import com.velbemex.core.model.common.Profile
import com.velbemex.core.model.common.SpaceComfortType
import com.velbemex.core.model.common.SupplementaryServiceType
import com.velbemex.core.model.common.Traveler
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Passenger
import com.velbemex.core.model.proposal.TravelSelection
import com.velbemex.core.model.proposal.train.PlacementSelection
import com.velbemex.repository.basket.model.BookBradeLiaQuery
import com.velbemex.repository.basket.model.BookServicesQuery
import com.velbemex.repository.basket.model.BookTravelPlacementSelection
import com.velbemex.repository.basket.model.BookTravelQuery
import com.velbemex.repository.basket.model.BookTravelStatelessQuery
import com.velbemex.repository.basket.model.CustomerInformation
import com.velbemex.repository.basket.model.InitiateOptionPaymentQuery
import com.velbemex.repository.basket.model.QueryPassenger
import com.velbemex.repository.basket.model.TravelServicesAssociation
import com.velbemex.repository.common.model.LocalDate
import java.util.Date

/**
 * Maps core booking models to basket repository queries.
 */
object BookingQueryMapper {

    // -------------------------------------------------------------------------
    // Private helpers
    // -------------------------------------------------------------------------

    private fun hasFidelityProgramCard(profile: Profile): Boolean =
        profile.fidelityCard != FidelityProgram.NO_PROGRAM &&
            !profile.fidelityProgramCardNumber.isNullOrEmpty()

    /**
     * Absent holder fields fall back to defaults instead of nulls. A missing birthday becomes the
     * current time when the mapping runs, missing email and address parts become empty strings,
     * and a missing country becomes "FR".
     */
    private fun buildCustomerInformation(holder: BradeLiaHolder) =
        CustomerInformation(
            civility = holder.civility.toString(),
            firstName = holder.firstName,
            lastName = holder.lastName,
            birthDate = LocalDate((holder.birthday ?: Date()).time),
            email = holder.email ?: "",
            address = holder.deliveryAddress?.street ?: "",
            city = holder.deliveryAddress?.cityName ?: "",
            zipCode = holder.deliveryAddress?.zipCode ?: "",
            country = holder.deliveryAddress?.country?.country ?: "FR",
        )

    /**
     * Returns one entry per passenger in wishes order, so index i matches passenger i. A passenger
     * without a usable card yields "" to keep the positions aligned; for example, passengers
     * [carded "123", no card] give ["123", ""].
     */
    private fun getFidelityCardNumbers(wishes: UserWishes): List<String> =
        wishes.passengers.map { traveler ->
            if (hasFidelityProgramCard(traveler.profile)) {
                // The value cannot be null here, because hasFidelityProgramCard has just required
                // the number to be non-empty.
                traveler.profile.fidelityProgramCardNumber!!
            } else {
                ""
            }
        }

    /**
     * Null input gives null output, so a direction without placements stays null in
     * BookTravelQuery rather than becoming an empty list. womenOnlyCompartment is true only when
     * the comfort space type is WOMAN_ONLY, and it is false when comfortSpace is null.
     */
    private fun mapPlacementSelections(
        selections: List<PlacementSelection>?,
    ): List<BookTravelPlacementSelection>? =
        selections?.map { selection ->
            BookTravelPlacementSelection(
                segmentId = selection.segmentId,
                placementCode = selection.placementCode,
                facingForward = selection.facingForward,
                womenOnlyCompartment = selection.comfortSpace?.type == SpaceComfortType.WOMAN_ONLY,
                berthLevelSelection = selection.berthLevels?.map { it.code },
            )
        }

    /**
     * Each passenger's rank is used as an index into travelers, so rank must lie in 0 until
     * travelers.size or the lookup throws. A null passenger list gives an empty list.
     */
    private fun mapPassengers(
        passengers: List<Passenger>?,
        travelers: List<Traveler>,
    ): List<QueryPassenger> =
        passengers?.map { passenger ->
            passenger.toQueryPassenger(travelers[passenger.rank])
        } ?: emptyList()

    /**
     * Builds the services entry for one segment, and the segment id becomes travelId.
     */
    private fun buildServicesAssociation(
        segmentId: String,
        services: List<TravelSupplementaryServiceAssociation>?,
    ): TravelServicesAssociation {
        // Baggage services are not booked through this query
        val filtered = services?.filter { it.code != SupplementaryServiceType.SBAG }
        // Associations without an outward service are dropped. Each remaining one may expand to
        // several entries, which flatten joins into one list. A null services list keeps the
        // result null.
        val outwardServices = filtered?.mapNotNull { assoc ->
            assoc.outwardSupplementaryService?.let { ss ->
                ss.toBookServicesSupplementaryServices()
            }
        }?.flatten()
        // Works like the outward list but reads inwardSupplementaryService, so one association can
        // feed either direction or both.
        val inwardServices = filtered?.mapNotNull { assoc ->
            assoc.inwardSupplementaryService?.let { ss ->
                ss.toBookServicesSupplementaryServices()
            }
        }?.flatten()
        return TravelServicesAssociation(
            travelId = segmentId,
            outwardSupplementaryServices = outwardServices,
            inwardSupplementaryServices = inwardServices,
        )
    }

    // -------------------------------------------------------------------------
    // Public mappers
    // -------------------------------------------------------------------------

    fun toBradeLiaQuery(bradeLia: BradeLiaBookingSelection) =
        BookBradeLiaQuery(
            proposalId = bradeLia.proposalId,
            purchaseType = bradeLia.purchaseType.name,
            customerInformation = buildCustomerInformation(bradeLia.holder),
        )

    /**
     * Each map entry becomes one association keyed by segment id, in map iteration order. A null
     * map yields an empty association list rather than null.
     */
    fun toBookServicesQuery(
        cartId: String,
        supplementaryServices: Map<String, List<TravelSupplementaryServiceAssociation>>?,
    ) = BookServicesQuery(
        cartId = cartId,
        travelServicesAssociations = supplementaryServices?.map { (key, value) ->
            buildServicesAssociation(key, value)
        } ?: emptyList(),
    )

    /**
     * Ids for a missing direction are null, so a one-way selection sends null inward ids and null
     * inward placements.
     */
    fun toBookTravelQuery(userWishes: UserWishes, travelSelection: TravelSelection) =
        BookTravelQuery(
            outwardJourneyId = travelSelection.outwardSelection?.journey?.id,
            outwardProposalId = travelSelection.outwardSelection?.proposalId,
            inwardJourneyId = travelSelection.inwardSelection?.journey?.id,
            inwardProposalId = travelSelection.inwardSelection?.proposalId,
            fidelityCodes = getFidelityCardNumbers(userWishes),
            outwardPlacements = mapPlacementSelections(
                travelSelection.outwardSelection?.placements,
            ),
            inwardPlacements = mapPlacementSelections(
                travelSelection.inwardSelection?.placements,
            ),
        )

    /**
     * Passengers are taken from the outward proposal only. outwardSelection must be non-null or
     * the assertion throws. An empty business code is sent as null, so only a non-empty value
     * reaches the query.
     */
    fun toBookTravelStatelessQuery(userWishes: UserWishes, travelSelection: TravelSelection) =
        BookTravelStatelessQuery(
            passengers = mapPassengers(
                travelSelection.outwardSelection?.selectedProposal?.passengers,
                userWishes.passengers,
            ),
            selectedOutward = travelSelection.outwardSelection!!.toQueryModel(),
            selectedInward = travelSelection.inwardSelection?.toQueryModel(),
            businessCode = userWishes.businessCode?.takeIf { it.isNotEmpty() },
        )

    /**
     * Wraps the option id as given, without any checks.
     */
    fun toInitiateOptionPaymentQuery(optionId: String) =
        InitiateOptionPaymentQuery(optionId = optionId)
}
