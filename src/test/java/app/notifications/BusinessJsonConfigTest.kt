/*
 * Saves a chat timeline with BusinessJsonConfig.saveTimeline and reads it back with loadTimeline,
 * using the Robolectric application context. The timeline mixes a query, a message marked not
 * storable, a list of proposals and quick replies. After the reload the test checks which items
 * survive and in what order. It also checks that the proposal's fields and derived properties come
 * back equal, and that the saved state is found only under the user it was saved for.
 */
package app.notifications

import app.mobile.model.ChoiceMode
import app.mobile.model.MobileFare
import app.mobile.model.MobilePlace
import app.mobile.model.ProposalSegment2
import app.mobile.model.TravelMode
import app.viewmodel.ChoiceViewModel
import app.viewmodel.MessageViewModel
import app.viewmodel.MobileProposalViewModel
import app.viewmodel.ProposalViewModel
import app.viewmodel.ProposalsViewModel
import app.viewmodel.QueryViewModel
import app.viewmodel.QuickRepliesViewModel
import app.viewmodel.base.Choice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chat screen's timeline store: what a paused conversation keeps, per user, when it comes back. */
@RunWith(RobolectricTestRunner::class)
class BusinessJsonConfigTest {

    /**
     * Robolectric's application context, so whatever the store writes stays inside the test's
     * sandbox.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val paris = MobilePlace("Paris Gare de Lyon")
    private val lyon = MobilePlace("Lyon Part-Dieu")

    @Test
    fun storableItemsComeBackForTheirUserOnly() {
        val choice = ChoiceViewModel("Réserver", Choice("Réserver", "book"), contentDescription = "Réserver")
        // Departure 1_000 and arrival 7_201_000 give the duration checked below. Type TGVMAX with
        // 2 passengers is what the test expects to make both isTGVMax and shouldShowVoyagerCount
        // true.
        val proposal = MobileProposalViewModel(
            departureDate = 1_000, arrivalDate = 7_201_000, origin = paris, destination = lyon, price = 42.5,
            segments = setOf(ProposalSegment2(1_000, 7_201_000, paris, lyon, "SECOND", 120, "6601", "TGV", TravelMode.train)),
            fares = setOf(MobileFare("F1", conditions = listOf("Échangeable"))), connectionCount = 0,
            transportTypes = listOf(TravelMode.train), optionAvailable = true, proposalType = ChoiceMode.TGVMAX, passengerCount = 2
        )
        // In order: query, message with storable = false, proposals, quick replies.
        val timeline = listOf(
            QueryViewModel("Paris Lyon", contentDescription = "Paris Lyon"),
            MessageViewModel("Voici vos trains", "Voici vos trains", storable = false),
            ProposalsViewModel(proposals = listOf(ProposalViewModel(proposal, "TGV max", choice))),
            QuickRepliesViewModel(listOf(choice), contentDescription = "Réserver")
        )
        val store = BusinessJsonConfig()
        // Saved with timestamp 5_000 under the user key; loading must use the same key.
        store.saveTimeline(context, timeline, 5_000, "martin@example.com")

        val restored = store.loadTimeline(context, "martin@example.com")!!
        // A reloaded timeline comes back flagged as loading.
        assertTrue(restored.isLoading)
        assertEquals(5_000, restored.timestamp)
        // The message with storable = false is dropped and the other three keep their order. That
        // is why proposals sit at index 1 and quick replies at index 2 below.
        assertEquals(listOf(QueryViewModel::class, ProposalsViewModel::class, QuickRepliesViewModel::class), restored.messages.map { it::class })
        val restoredProposal = (restored.messages[1] as ProposalsViewModel).proposals.single().proposal
        // Data-class equality, so the segments, fares and every scalar field must all survive the
        // round trip.
        assertEquals(proposal, restoredProposal)
        assertTrue(restoredProposal.isTGVMax && restoredProposal.shouldShowVoyagerCount)
        // 7_201_000 − 1_000 = 7_200_000 ms, arrival minus departure.
        assertEquals(7_200_000, restoredProposal.duration)
        assertEquals(choice, (restored.messages[2] as QuickRepliesViewModel).quickReplies.single())

        // A different user key finds nothing rather than the first user's timeline.
        assertNull(store.loadTimeline(context, "someone.else@example.com"))
    }
}
