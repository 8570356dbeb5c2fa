/*
 * Converts a refund quotation response into the core CancellationQuote model by walking its tree.
 * The quote details hold passengers and segments, each segment has origin and destination
 * localities, and each locality may carry an address. Nested lists and objects that are null stay
 * null rather than becoming empty. Station type and card type strings are parsed leniently into
 * enums, so unknown values map to null.
 */
package aftersale.mapping

import aftersale.xsell.mapper.toLocaleCurrencyPrice
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.aftersale.cancel.CancellationQuote
import com.velbemex.core.model.aftersale.cancel.QuoteDetail
import com.velbemex.core.model.aftersale.cancel.Segment
import com.velbemex.core.model.common.Address
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.common.StationInfo
import com.velbemex.core.model.common.StationType
import com.velbemex.core.model.common.TownInfo
import com.velbemex.repository.aftersale.model.cancellation.quotation.Locality
import com.velbemex.repository.aftersale.model.cancellation.quotation.RefundMode
import com.velbemex.repository.aftersale.model.cancellation.quotation.RefundQuoteResponse

/**
 * quoteDetails keeps the source order. A null list stays null and an empty list stays empty. The
 * refund mode is only converted when it is present.
 */
fun RefundQuoteResponse.toModel(): CancellationQuote =
    CancellationQuote(quoteId = quoteId,
                      initialPrice = initialPrice?.toLocaleCurrencyPrice(),
                      fixedFees = fixedFees?.toLocaleCurrencyPrice(),
                      newTicketsToCreate = newTicketsToCreate,
                      refundAmount = refundAmount?.toLocaleCurrencyPrice(),
                      variableFees = variableFees?.toLocaleCurrencyPrice(),
                      refundMode = refundMode?.let { toRefundMode(it) },
                      quoteDetails = quoteDetails?.map { quoteDetail ->
                          toQuoteDetail(quoteDetail)
                      }

    )

/**
 * Passengers and segments are mapped element by element in order. A null list on the source detail
 * remains null.
 */
private fun toQuoteDetail(detail: com.velbemex.repository.aftersale.model.cancellation.quotation.QuoteDetail) =
    QuoteDetail(
        fees = detail.fees?.toLocaleCurrencyPrice(),
        fixedFees = detail.fixedFees?.toLocaleCurrencyPrice(),
        initialPrice = detail.initialPrice?.toLocaleCurrencyPrice(),
        refundAmount = detail.refundAmount?.toLocaleCurrencyPrice(),
        tcn = detail.tcn,
        variableFees = detail.variableFees?.toLocaleCurrencyPrice(),
        passengers = detail.passengers?.map { toPassenger(it) },
        segments = detail.segments?.map { toSegment(it) }
    )

/**
 * loyaltyCard is set to null for every passenger built from a quote.
 */
private fun toPassenger(passenger: com.velbemex.repository.aftersale.model.cancellation.quotation.Passenger) =
    Passenger(firstName = passenger.firstName,
              lastName = passenger.lastName,
              rank = passenger.rank,
              loyaltyCard = null)

/**
 * Origin and destination are converted independently, so a segment can end up with only one of
 * them set.
 */
private fun toSegment(segment: com.velbemex.repository.aftersale.model.cancellation.quotation.Segment) =
    Segment(origin = segment.origin?.let { toTownInfo(it) },
            destination = segment.destination?.let { toTownInfo(it) },
            rank = segment.rank)

/**
 * A missing stationName falls back to an empty string, while the city fields are copied into the
 * town fields. info is always a fresh default StationInfo, because no station info is read from
 * the locality.
 */
private fun toTownInfo(locality: Locality) =
    TownInfo(stationName = locality.stationName ?: "",
             stationCode = locality.stationCode,
             townName = locality.cityName,
             townCode = locality.cityCode,
             address = locality.address?.let { toAddress(it) },
             countryCode = locality.countryCode,
             services = locality.services,
             latitude = locality.latitude,
             longitude = locality.longitude,
             type = locality.typeCode?.takeIf { it.isNotBlank() }?.let {
                 // A null or blank typeCode yields null without parsing. Otherwise valueOf must
                 // match a StationType constant name exactly, and any mismatch is caught and
                 // becomes null.
                 try {
                     StationType.valueOf(it)
                 } catch (e: IllegalArgumentException) {
                     null
                 }
             },
             info = StationInfo())

/**
 * streetAddress is renamed to street; city and postalCode are copied as they are.
 */
private fun toAddress(address: com.velbemex.repository.aftersale.model.cancellation.quotation.Address) =
    Address(city = address.city,
        postalCode = address.postalCode,
        street = address.streetAddress)

/**
 * The fully qualified name is needed here because the imported RefundMode refers to the repository
 * type, not the core one.
 */
private fun toRefundMode(mode: RefundMode) =
    com.velbemex.core.model.aftersale.cancel.RefundMode(
        maskedCardNumber = mode.maskedCardNumber,
        creditCardType = mode.paymentType?.takeIf { it.isNotBlank() }?.let {
            // Same lenient parsing as elsewhere: a null, blank or unrecognised paymentType becomes
            // a null creditCardType.
            try {
                CreditCardType.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    )
