/*
 * Exercises the conversion of a Gson-parsed after-sale folder into the core model, with one JSON
 * fixture shared by three tests. The fixture holds unknown strings for inventory, status,
 * passenger typology, card type and comfort, so each test can pin the fallback the mapper picks.
 * The first test passes a contact, a resource id and a transaction list, then checks how
 * transactions are split by id between the folder and its insurance. The other tests call the
 * no-argument overload and check that travels, segments, passengers, cards and services keep each
 * field in its place.
 */
package aftersale.xsell.mapper

import com.google.gson.Gson
import com.velbemex.core.model.aftersale.FolderStatus
import com.velbemex.core.model.aftersale.ProductType
import com.velbemex.core.model.common.AgeRank
import com.velbemex.core.model.common.SpaceComfortType
import com.velbemex.core.model.common.SupplementaryServiceType
import com.velbemex.core.model.common.TravelType
import com.velbemex.repository.common.model.aftersale.AftersaleFolder
import com.velbemex.repository.common.model.aftersale.InitialContact
import com.velbemex.repository.common.model.aftersale.Transaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AftersaleMappingTest {
    private val gson = Gson()

    /**
     * Folder-level transactionIds names T2 and the insurance names T1. Ticket 4 is tied to
     * passenger P1 through the segment's assocTicketingPassenger map, and exchangeEligibility is
     * an empty string.
     */
    private val folderJson = """{"id":"F1","inventoryId":"INV","pnr":"PNR1","name":"DOE","inventory":"NOPE","status":"BAD",
        "business":true,"vacationCheck":true,"exchangeEligibility":"","transactionIds":["T2"],
        "insurance":{"name":"Assur","policyNumber":"P9","transactionIds":["T1"]},
        "ticketing":[{"id":4,"barcode":"B64","passengerIds":["P1"],"ticketDetails":{"ticketWayLabel":"Aller",
          "conditionsUtilisationBillet":"use","conditionsLiesTarifs":"fare"}}],
        "travels":[{"type":"INWARD","segments":[{"id":"S1","assocTicketingPassenger":{"P1":4},
          "transport":{"kind":"TRAIN","label":"TGV INOUI","type":"TGV","number":"6601","operator":"SNCF",
            "equipment":"DUPLEX","distributor":"VOY"},
          "placements":[{"coachNumber":"5","seatNumber":"42","seatPosition":"WINDOW","spaceComfort":"XYZ",
            "bicycleSpaceBooked":true}]}]}],
        "passengers":[{"id":"P1","firstname":"Ana","lastname":"Lopez","mobilePhone":"0600","identityAlterable":true,
          "typology":"BOGUS"}],
        "commercialCards":[{"number":"290","type":"NOPE","holder":{"civility":"MME","firstName":"Ana","lastName":"L",
          "mobilePhone":"0611","emailAddress":"a@b.fr"}}]}"""

    /**
     * Parsed and mapped once per test instance. The folder mapping looks ids up in this list, so
     * both T1 (3.0) and T2 (9.5) must be present for the split to show.
     */
    private val transactions = gson.fromJson("""[{"id":"T1","reference":"R1","amount":3.0,"operation":"D"},
        {"id":"T2","reference":"R2","amount":9.5,"operation":"D"}]""", Array<Transaction>::class.java).map { it.toModel() }

    @Test fun folderKeepsItsIdsAndSplitsTransactionsBetweenFolderAndInsurance() {
        val contact = InitialContact("a@b.fr", "Lopez", "Ana", "0600")
        // The extra arguments supply what the raw folder lacks: the initial contact, the resource
        // id read back as hupResourceId, and the transactions that ids are resolved against.
        val folder = gson.fromJson(folderJson, AftersaleFolder::class.java).toAftersaleFolder(contact, "H1", transactions)

        assertEquals(listOf("F1", "DOE", "INV", "H1"), listOf(folder.id, folder.name, folder.inventoryId, folder.hupResourceId))
        // Inventory is NOPE yet the type comes out as GL, and status BAD still maps to ACTIVE, so
        // unknown values fall back instead of failing.
        assertEquals(ProductType.GL, folder.type)
        assertEquals(FolderStatus.ACTIVE, folder.status)
        assertTrue(folder.isBusiness && folder.vacationCheck)
        // Only ids listed in the folder's own transactionIds are attached here, so the folder gets
        // T2 with 9.5, and T1 goes to the insurance below.
        assertEquals(listOf("T2"), folder.transactions!!.map { it.id })
        assertEquals(9.5, folder.transactions!!.single().amount!!.value, 0.0)
        // policyNumber from the JSON lands in the field named policeNumber.
        assertEquals("P9", folder.insurance!!.policeNumber)
        assertEquals(listOf("T1"), folder.insurance!!.transactions!!.map { it.id })
        assertEquals("Ana", folder.initialContact!!.firstName)

        val ticket = folder.ticketing!!.single()
        assertEquals(4, ticket.id)
        assertEquals("B64", ticket.barcode)
        // The three detail fields map to ticketWay, fareUsage and fareConditions, in that order.
        assertEquals(listOf("Aller", "use", "fare"),
            with(ticket.ticketDetails!!) { listOf(ticketWay, fareUsage, fareConditions) })
    }

    @Test fun travelSegmentsPassengersAndCardsKeepEachFieldInItsPlace() {
        // The no-argument overload is enough for these structural checks; no contact or
        // transactions are passed.
        val folder = gson.fromJson(folderJson, AftersaleFolder::class.java).toAftersaleFolder()

        val travel = folder.travels!!.single()
        assertEquals(TravelType.INWARD, travel.type)
        val segment = travel.segments!!.single()
        assertEquals(mapOf("P1" to 4), segment.assocTicketingPassenger)
        val transport = segment.transport!!
        assertEquals(listOf("TRAIN", "TGV INOUI", "TGV", "6601", "SNCF", "DUPLEX", "VOY"), with(transport) {
            listOf(kind, label, type, number, operator, equipment, distributor)
        })
        val placement = segment.placements!!.single()
        // seatNumber becomes placeNumber and seatPosition becomes seatPlacement.
        assertEquals("42", placement.placeNumber)
        assertEquals("WINDOW", placement.seatPlacement)
        // A booked bicycle space overrides an unknown comfort.
        assertEquals(SpaceComfortType.BICYCLE, placement.spaceComfort!!.type)

        val passenger = folder.passengers!!.single()
        assertEquals(listOf("Ana", "Lopez", "0600"), listOf(passenger.firstName, passenger.lastName, passenger.mobilePhone))
        assertTrue(passenger.isIdentityAlterable)
        // An unknown typology falls back to the ADULT age rank.
        assertEquals(AgeRank.ADULT, passenger.ageRank)

        val holder = folder.commercialCards!!.single().holder!!
        assertEquals("0611", holder.mobilePhone)
        // The holder's emailAddress is read back as email.
        assertEquals("a@b.fr", holder.email)
    }

    @Test fun bookedSupplementaryServicesStayOnTheirSegment() {
        // Inserts a supplementary services array just before placements by plain string
        // replacement, so the rest of the fixture stays the same; NOPE is not a known code.
        val json = folderJson.replace("\"placements\":", "\"supplementaryServices\":[{\"code\":\"BAG\",\"reserved\":1},{\"code\":\"NOPE\"}],\"placements\":")
        val segment = gson.fromJson(json, AftersaleFolder::class.java).toAftersaleFolder().travels!!.single().segments!!.single()

        // Only the known code remains: the unknown entry is dropped, not mapped to a default.
        assertEquals(listOf(SupplementaryServiceType.BAG), segment.supplementaryServices!!.map { it.code })
    }
}
