/*
 * Checks the converters that turn resaclient objects into the app's legacy business objects, and a
 * few values those objects compute. The source objects are parsed from JSON by a Gson set up with
 * the client's adapters. Each test builds its source from literal JSON or builders, runs one
 * converter's from, and compares fields; the insurance test instead changes one object step by
 * step.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.model.bo

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapterFactory
import com.velbemex.core.model.common.ProductProvider
import com.velbemex.resaclient.Adapters
import com.velbemex.resaclient.account.CreditCard as ResaCreditCard
import com.velbemex.resaclient.directions.AutocompleteResult as ResaAutocompleteResult
import com.velbemex.resaclient.proposals.PlacementOptions
import com.velbemex.resaclient.telrono.ImmutableDateRange
import com.velbemex.resaclient.telrono.ImmutableTimeRange
import com.velbemex.resaclient.telrono.ImmutableTravelSchedule
import com.velbemex.resaclient.voucher.MobileVoucher as ResaMobileVoucher
import com.velbemex.vsc.mobile.horaireetresa.android.bean.OrderItemInsurances
import com.velbemex.vsc.mobile.horaireetresa.android.bean.RecentAddress
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoDayOfWeek
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTravelSchedules
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.IncludedService
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date
import java.util.ServiceLoader

/**
 * The legacy business objects built from what the REST services send (read with the client's
 * own Gson adapters), and the values they work out.
 */
class ModelConvertersTest {

    /**
     * Registers every TypeAdapterFactory that ServiceLoader finds on the test classpath, so
     * parsing goes through the client's adapters.
     */
    private val gson: Gson = GsonBuilder().apply {
        ServiceLoader.load(TypeAdapterFactory::class.java).forEach { registerTypeAdapterFactory(it) }
    }.create()

    @Test
    fun placementOptionsOfAProposalKeepSegmentClassServicesAndSeatOptions() {
        // trimMargin strips the leading whitespace and the | margin from each line, so the JSON
        // can be split over several lines.
        val json = """{"travelClass":"FIRST","segmentId":7,"modesAllowed":[],"coachTypesAllowed":["DUPLEX"],
            |"berthLevelsAllowed":[],"deckLevelsAllowed":["HIGH"],"seatPositionsAllowed":["WINDOW"],
            |"options":["FACING_FORWARD_ALLOWED"],"spaceComfortsAllowed":[],"overbooking":true,
            |"seatProposal":"RECLININGSEAT","includedServices":["LOUNGE","SPA"]}""".trimMargin()

        val options = MobilePlacementOptions.CreateFromMobilePlacementOptions()
                .from(gson.fromJson(json, PlacementOptions::class.java))

        // The source segmentId becomes relatedSegmentId.
        assertEquals(7, options.relatedSegmentId)
        assertEquals(UserTravelClass.FIRST, options.travelClass)
        assertTrue(options.overbooking)
        assertEquals(listOf(IncludedService.LOUNGE, IncludedService.FLEXIBILITY), options.includedServices)
        assertEquals(listOf("HIGH"), options.deckLevelsAllowed)
        // facingForwardAllowed is true because FACING_FORWARD_ALLOWED is in options;
        // womenOnlyCompartmentAvailable stays false because no matching option is sent.
        assertTrue(options.facingForwardAllowed)
        assertFalse(options.womenOnlyCompartmentAvailable)

        val plain = MobilePlacementOptions.CreateFromMobilePlacementOptions().from(gson.fromJson(
                """{"travelClass":"SECOND","segmentId":1,"modesAllowed":[],"coachTypesAllowed":[],"berthLevelsAllowed":[],
                |"deckLevelsAllowed":[],"seatPositionsAllowed":[],"options":[],"spaceComfortsAllowed":[]}""".trimMargin(),
                PlacementOptions::class.java))
        // With overbooking, includedServices and seatProposal absent, overbooking defaults to
        // false and includedServices stays null rather than empty.
        assertFalse(plain.overbooking)
        assertNull(plain.includedServices)
        assertFalse(plain.facingForwardAllowed)
    }

    @Test
    fun cheapAlertScheduleReadsItsSlotAndDatesAndWritesThemBack() {
        // Fixed instants keep the date comparisons exact.
        val start = Date(1_700_000_000_000L)
        val end = Date(1_710_000_000_000L)
        // The end time 25:00 lies beyond a day's last hour, which exercises the clamping checked
        // below.
        val schedule = ImmutableTravelSchedule.builder().weekDay("MONDAY")
                .timeSlotRange(ImmutableTimeRange.builder().start("07:05").end("25:00").build())
                .dateRange(ImmutableDateRange.builder().start(start).end(end).build())
                .build()

        val telroNo = TelroNoTravelSchedules.CreateFromTravelSchedule().from(schedule)
        assertEquals(TelroNoDayOfWeek.MONDAY, telroNo.weekDay)
        // The start time 07:05 splits into hour 7 and minute 5.
        assertEquals(7, telroNo.timeSlotRange.startHour)
        assertEquals(5, telroNo.timeSlotRange.startMin)
        // An hour out of range becomes the last hour of the day.
        assertEquals(23, telroNo.timeSlotRange.endHour)
        assertEquals(start, telroNo.dateRange.start)
        assertEquals(end, telroNo.dateRange.end)

        // The reverse converter writes times back as two-digit hours and minutes, so the clamped
        // end reads 23:00 and the start 07:05.
        val back = TelroNoTravelSchedules.TravelScheduleFromTelroNoTravelSchedules().from(telroNo)
        assertEquals("MONDAY", back.weekDay)
        assertEquals("07:05", back.timeSlotRange?.start)
        assertEquals("23:00", back.timeSlotRange?.end)
        assertEquals(start, back.dateRange?.start)
        assertEquals(end, back.dateRange?.end)

        // A week day that is not a TelroNoDayOfWeek value gives a null weekDay instead of failing.
        assertNull(TelroNoTravelSchedules.CreateFromTravelSchedule()
                .from(ImmutableTravelSchedule.builder().weekDay("SOMEDAY").build()).weekDay)
    }

    @Test
    fun autocompletedPlaceIsKeptWholeAsARecentAddress() {
        val result = AutocompleteResult.CreateFromAutoCompleteResult().from(gson.fromJson(
                """{"locations":[{"id":"ADR1","label":"1 rue de Rivoli, Paris","latitude":48.85,"longitude":2.35,
                |"category":"address","country":"FR","postalCode":"75001","rRCode":"FRPAR","type":"ADDRESS","score":0.9,
                |"adminRegion":"IDF"}]}""".trimMargin(), ResaAutocompleteResult::class.java))

        // single fails unless the result holds exactly one location.
        val location = result.autocompleteLocations.single()
        // Every field from the JSON must survive both conversions, with rRCode ending up as
        // rrCode.
        val recent = RecentAddress.CreateFromAutoCompleteLocation().from(location)

        assertEquals("ADR1", recent.id)
        assertEquals("1 rue de Rivoli, Paris", recent.label)
        // A delta of 0.0 requires the doubles to match exactly.
        assertEquals(48.85, recent.latitude!!, 0.0)
        assertEquals(2.35, recent.longitude!!, 0.0)
        assertEquals("address", recent.category)
        assertEquals("FR", recent.country)
        assertEquals("75001", recent.postalCode)
        assertEquals("FRPAR", recent.rrCode)
        assertEquals("ADDRESS", recent.type)
        assertEquals(0.9, recent.score!!, 0.0)
        assertEquals("IDF", recent.adminRegion)
    }

    @Test
    fun bankDetailsOfAStoredCardCarryItsOwner() {
        // The expiry date is written with this same Gson, so its JSON form is one that Gson reads
        // back.
        val card = gson.fromJson("""{"type":"VISA","number":"4970XXXXXXXX1234","expirationDate":${gson.toJson(Date(1_900_000_000_000L))},
            |"crypto":"123","owner":{"firstname":"Jean","lastname":"Dupont","email":"jean@example.org",
            |"zipCode":"75001","city":"Paris","countryCode":"FR"}}""".trimMargin(), ResaCreditCard::class.java)

        val details = BankDetails.CreateBankDetailsFromCreditCard().from(card)

        // The card type string maps to CreditCardType, and the owner object lands in
        // linkedInformations.
        assertEquals(CreditCardType.VISA, details.cardType)
        assertEquals("4970XXXXXXXX1234", details.cardNumber)
        assertEquals("123", details.cardCrypto)
        assertEquals("Jean", details.linkedInformations.firstname)
        assertEquals("Dupont", details.linkedInformations.lastname)
        assertEquals("Paris", details.linkedInformations.city)
        assertEquals("FR", details.linkedInformations.countryCode)
    }

    @Test
    fun voucherKeepsItsPricesInTheLocalCurrency() {
        // Adapters.from is given the parsed voucher and the converter to apply to it.
        val voucher = Adapters.from(gson.fromJson("""{"amount":20.0,"newBasketPrice":80.0,
            |"localAmount":{"price":17.5,"currency":"GBP","symbol":"£"},"detail":"Bon d'achat"}""".trimMargin(),
                ResaMobileVoucher::class.java), MobileVoucher.CreateFromMobileVoucher())

        assertEquals(17.5, voucher.localAmount.price!!, 0.0)
        assertEquals("GBP", voucher.localAmount.currency)
        assertEquals("£", voucher.localAmount.symbol)
        // The JSON has no local price for the new basket, so newBasketLocalePrice stays null while
        // localAmount is copied in full.
        assertNull(voucher.newBasketLocalePrice)
    }

    @Test
    fun tripInsuranceIsPricedFromItsOutwardPartFirstAndOnlyWhenChosen() {
        val outward = Insurance().apply { price = 12.5; productProvider = ProductProvider.MONDIAL_ASSIST }
        val inward = Insurance().apply { price = 9.0; productProvider = ProductProvider.RESARAIL }
        val insurances = OrderItemInsurances().apply { this.outward = outward; this.inward = inward }

        // Nothing is priced until the insurance is chosen.
        assertEquals(0.0, insurances.getTotalPriceInsurance(false), 0.0)
        insurances.chosen = true
        // Once the insurance is chosen, the price is the outward's alone (12.5, not 12.5 + 9.0 =
        // 21.5), and the provider is also the outward's.
        assertEquals(12.5, insurances.getTotalPriceInsurance(false), 0.0)
        assertEquals(ProductProvider.MONDIAL_ASSIST, insurances.productProvider)

        insurances.outward = null
        // Without an outward part, the inward's price and provider are used.
        assertEquals(9.0, insurances.getTotalPriceInsurance(true), 0.0)
        assertEquals(ProductProvider.RESARAIL, insurances.productProvider)

        insurances.inward = null
        // With neither part, insurance is unavailable, the price is 0 and the provider is
        // UNDEFINED.
        assertFalse(insurances.isInsuranceAvailable)
        assertEquals(0.0, insurances.getTotalPriceInsurance(false), 0.0)
        assertEquals(ProductProvider.UNDEFINED, insurances.productProvider)
    }
}
