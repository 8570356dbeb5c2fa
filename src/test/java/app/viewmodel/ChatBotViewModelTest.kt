/*
 * Drives the bot view model against a local MockWebServer. Each test queues the bot's JSON answers
 * and calls the view model the way the screen would. It then steps Robolectric's paused main
 * looper until the expected results reach the stubs. The stubs either do nothing or append what
 * they receive to list fields. The tests assert on those lists, on the recorded requests and on
 * currentItems. Answers are served one per request in the order queued, so the queue order must
 * match the order in which the view model sends.
 */
package app.viewmodel

import android.os.Looper
import app.chat.view.ActionListener
import app.chat.view.ChatResponseMapper
import app.chat.view.ChatView
import app.chat.view.ChoiceListener
import app.chat.view.MessageListView
import app.chat.view.MessageSnapshot
import app.mobile.model.InputMethod
import app.mobile.model.MobileDeepLinkAfterSale
import app.mobile.model.MobileResponse
import app.net.bot.ChatBotClient
import app.net.provider.codec
import app.viewmodel.base.Choice
import app.viewmodel.base.InputMode
import app.viewmodel.base.ParameterizedAction
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The conversation rules of the bot's view model, against a local bot server. */
@RunWith(RobolectricTestRunner::class)
class ChatBotViewModelTest {

    /**
     * Started while the instance is built, and declared before viewModel, because property
     * initialisers run in order and the bot client below takes its URL from this server. JUnit
     * builds a new instance per test, so each test gets its own server and empty lists.
     */
    private val server = MockWebServer().apply { start() }
    private val closed = mutableListOf<Boolean>()
    private val deepLinks = mutableListOf<ParameterizedAction>()
    private val responses = mutableListOf<MobileResponse>()
    private val timelineUpdatesOnMain = mutableListOf<Boolean>()

    private val viewModel = ChatBotViewModel(
        listener = object : QuickReplyListener {
            override fun onSend(value: String) {}
            // Records, for each onClose call, whether it ran on the main looper; the last test
            // needs every entry to be true.
            override fun onClose() { timelineUpdatesOnMain += Looper.myLooper() == Looper.getMainLooper() }
            override fun onAction(mode: InputMode) {}
            // Each result handed back is collected here, and awaitResponses counts this list.
            override fun onResult(r: MobileResponse) { responses += r }
        },
        speaker = object : ChoiceListener {
            override fun announce(description: String?) {}
            override fun speak(textToSpeech: String) {}
            override fun stop() {}
        },
        speechListener = object : ActionListener {
            override fun listen() {}
            override fun stopListening() {}
            override fun updateQuery(query: String?) {}
        },
        chatBotActionManager = object : ChatView {
            override fun showChoices(url: String, onSuccess: Choice, onFailure: Choice) {}
            override fun showCard(viewModel: ProposalNavigator) {}
            override fun dismissKeyboard() {}
            override fun onImportOrder(pnr: String, name: String) {}
            override fun onInputCleared() {}
            override fun onDeepLinkClick(deepLink: ParameterizedAction) { deepLinks += deepLink }
            override fun closeBot(completed: Boolean) { closed += completed }
        },
        userId = "user-1",
        muteSpeech = true,
        mobileResponseHandler = ChatResponseMapper(),
        chatBotApiClient = ChatBotClient(server.url("/bot").toString(), codec),
        timelineStore = object : MessageListView {
            override fun setMessages(messages: List<ViewModelState>) {}
            override fun getSnapshot(): MessageSnapshot? = null
        },
    )

    @After
    fun stop() {
        server.shutdown()
    }

    /**
     * Wraps message objects that are already JSON into one bot answer: reply(a, b) serves
     * {"messages":[a,b],"applicationId":"bot"} to the next request.
     */
    private fun reply(vararg messages: String) =
        server.enqueue(MockResponse().setBody("""{"messages":[${messages.joinToString(",")}],"applicationId":"bot"}"""))

    /**
     * Steps the main looper 20 ms at a time for up to ten seconds until count results have
     * arrived, then asserts the exact count, so an extra result also fails.
     */
    private fun awaitResponses(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (responses.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertEquals(count, responses.size)
    }

    @Test
    fun theLoginTokenGoesWithLaterRequestsAndAChoiceIsEchoedInPlaceOfItsReplies() {
        // The first answer logs in and offers one choice; the second is what the bot says once the
        // choice is sent.
        reply("""{"type":"LoginResult","token":"tok-1"}""",
            """{"type":"QuickReplies","replies":[{"type":"QRChoice","text":"Paris","intent":"destination"}]}""")
        reply("""{"type":"Sentence","text":"Quand partez-vous ?"}""")

        viewModel.start(null, mapOf("origin" to "notification"), "start")
        awaitResponses(1)
        val quickReplies = viewModel.currentItems.filterIsInstance<QuickRepliesViewModel>().single()
        val paris = quickReplies.quickReplies.single() as ChoiceViewModel

        viewModel.requestChoice(quickReplies, paris.choice, InputMethod.CLICK, null)
        awaitResponses(2)

        // takeRequest returns requests in arrival order: first the start request with its name and
        // extra parameter, then the choice carrying the token from the first answer.
        val first = server.takeRequest().body.readUtf8()
        assertTrue(first, first.contains("\"name\":\"start\"") && first.contains("\"origin\":\"notification\""))
        val second = server.takeRequest().body.readUtf8()
        assertTrue(second, second.contains("\"connectionToken\":\"tok-1\"") && second.contains("\"intent\":\"destination\""))
        val items = viewModel.currentItems
        assertTrue(items.none { it is QuickRepliesViewModel || it is LoadingViewModel })
        // After the choice, the replies and spinner are gone, and the timeline ends with the
        // choice's text as the user's query followed by the bot's sentence.
        assertEquals("Paris", (items[items.size - 2] as QueryViewModel).content)
        assertEquals("Quand partez-vous ?", (items.last() as MessageViewModel).content)
    }

    @Test
    fun disposableRepliesArePrunedWhenTheNextRequestStarts() {
        // The choice has no disposable flag and the link sets it to false, so only the link is
        // expected to survive the next request.
        reply("""{"type":"QuickReplies","replies":[
            {"type":"QRChoice","text":"Oui","intent":"yes"},
            {"type":"QRUrl","text":"Aide","url":"https://help.example/bot","disposable":false}]}""")
        reply("""{"type":"Sentence","text":"Bien noté."}""")

        viewModel.start(null, emptyMap(), "start")
        awaitResponses(1)
        viewModel.sendMessage("je veux de l'aide", InputMethod.KEYBOARD, null)
        awaitResponses(2)

        val left = viewModel.currentItems.filterIsInstance<QuickRepliesViewModel>().single().quickReplies
        assertEquals(listOf("Aide"), left.map { it.name })
    }

    @Test
    fun aRequestThatFailsBeforeReachingTheBotTakesTheSpinnerAway() {
        // No answer is queued and the looper is idled only once, so the spinner must be removed
        // without any answer from the server.
        viewModel.sendNewCreditCard("Ma carte", "123", "4970101122334455", 12, 2030, "UNKNOWN", false)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.currentItems.none { it is LoadingViewModel })
        assertFalse(viewModel.isLoading)
    }

    @Test
    fun aDeepLinkFinishedDuringItsDelayOpensOnce() {
        // idle() runs only what is due now, so the 1000 ms delay is still pending when
        // finishPendingAction ends it early. Advancing 1500 ms then passes the original delay, so
        // a second dispatch would show as two entries.
        viewModel.dispatchDeepLink(null, AfterSaleDeeplink(delay = 1000, content = MobileDeepLinkAfterSale("ABC123", "MARTIN")))
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.finishPendingAction()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        assertEquals(1, deepLinks.size)
    }

    @Test
    fun closingEventsAndDeepLinksReachTheScreen() {
        // Both messages use delay 0, so they act within the single wait; the close event's success
        // parameter "true" becomes closeBot(true).
        reply("""{"type":"DeepLinkAfterSale","pnr":"ABC123","name":"MARTIN","delay":0}""",
            """{"type":"Event","name":"close","parameters":{"success":"true"},"delay":0}""")

        viewModel.start(null, emptyMap(), "start")
        awaitResponses(1)

        assertEquals(listOf(true), closed)
        val deepLink = deepLinks.single()
        assertEquals("AFTERSALE", deepLink.action)
        assertEquals(mapOf("pnr" to "ABC123", "name" to "MARTIN"), deepLink.parameters)
    }

    @Test
    fun aTappedDeepLinkIsEchoedOnTheMainThreadThenDispatched() {
        // With a label, the link is first echoed as the user's query and answered with a fixed
        // sentence before it is dispatched. The loop steps the looper in 100 ms slices until the
        // dispatch arrives or ten seconds pass.
        viewModel.dispatchDeepLink("Mon dossier", AfterSaleDeeplink(delay = 0, content = MobileDeepLinkAfterSale("ABC123", "MARTIN")))
        val deadline = System.currentTimeMillis() + 10_000
        while (deepLinks.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        assertEquals("AFTERSALE", deepLinks.single().action)
        val items = viewModel.currentItems
        assertEquals("Mon dossier", (items[0] as QueryViewModel).content)
        assertEquals("C'est parti !!", (items[1] as MessageViewModel).content)
        assertTrue(timelineUpdatesOnMain.isNotEmpty() && timelineUpdatesOnMain.all { it })
    }
}
