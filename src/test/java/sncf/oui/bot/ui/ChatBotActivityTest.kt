package sncf.oui.bot.ui

import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.ProposalDetailActivity
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import java.util.concurrent.TimeUnit
import androidx.appcompat.app.AppCompatActivity
import app.viewmodel.ChoiceViewModel
import app.viewmodel.PaymentCardViewModel
import app.viewmodel.PaymentViewModel
import app.viewmodel.base.Choice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import server.BackendServer
import sncf.oui.bot.ui.view.AllPaymentCardsView
import sncf.oui.bot.ui.view.PaymentCardView
import start.JobSchedulerShadow
import start.ServiceBindingShadow

/**
 * The chatbot opened from the app, by taps from the start: the user logs in, the bottom bar's booking home
 * shows the search form, whose voice command opens the chat with the user's account; it talks to the bot's server
 * that config__chatbot_url names: the keyboard icon opens the text input, and each typed trip is answered with the
 * trains of the day asked; the train chosen opens its booking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class, JobSchedulerShadow::class])
class ChatBotActivityTest {

    private lateinit var server: BackendServer

    @Before fun start() {
        server = AccountTaps.startOnline()
    }

    @After fun stop() = server.stop()

    @Test
    fun twoTypedTripsAreAnsweredAndTheTrainChosenOpensItsBooking() {
        AccountTaps.account("paul@example.org", "Secret123", "Paul", "Durand")
        val user = AccountTaps.loginFromHome("paul@example.org", "Secret123").tap("Réserver")
        assertTrue(user.reveal("Ajouter un retour").showsReadable("Aujourd'hui") && user.showsReadable("Ajouter un retour"))
        user.tap(R.id.animated_voice_command).waitFor(ChatBotActivity::class.java)
        // Play services' availability notice (the device has none), then the bot greets the account's holder.
        user.tap("OK").waitFor("Bonjour Paul")

        user.tap("Clavier").type("Votre message", "De Paris à Lyon demain à 8h").tap("Envoyer")
        // The trains found, to the station of the town asked.
        user.waitFor("Lyon Part-Dieu")
        user.type("Votre message", "De Lille à Marseille demain à 9h").tap("Envoyer")
        user.waitFor("Marseille Saint-Charles")
        assertTrue(user.shows("Lille"))

        // The first train chosen: the bot hands it to the booking home, whose search opens that train's fares.
        user.tap("Choisir ce train").waitFor(ProposalDetailActivity::class.java)
        assertTrue(user.shows("Marseille Saint-charles") && user.shows("Choisir ce tarif"))
    }

    @Test
    @Config(shadows = [ReadySpeechEngine::class])
    fun theBotSpeaksItsGreetingOnADeviceWithLocationOn() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        AccountTaps.account("paul@example.org", "Secret123", "Paul", "Durand")
        val user = AccountTaps.loginFromHome("paul@example.org", "Secret123").tap("Réserver")
        user.tap(R.id.animated_voice_command).waitFor(ChatBotActivity::class.java)
        // The bot greets the account's holder aloud.
        user.tap("OK").waitFor("Bonjour Paul")
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).spokenTextList.any { it.startsWith("Bonjour Paul") })
    }

    /** The device's speech engine, which tells the app it is ready once bound, as a device's does. */
    @Implements(TextToSpeech::class)
    class ReadySpeechEngine : ShadowTextToSpeech() {
        @Implementation
        override fun initTts(): Int {
            Handler(Looper.getMainLooper()).post { onInitListener.onInit(TextToSpeech.SUCCESS) }
            return TextToSpeech.SUCCESS
        }
    }

    @Test
    fun aPaymentCardShownInTheChatIsVeiledWhileTheBotDisablesIt() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val card = PaymentCardViewModel(onCancel = ChoiceViewModel("Annuler", Choice("Annuler"), contentDescription = "Annuler"),
            paymentLabel = "Payer")
        val cardView = PaymentCardView(activity)
        cardView.viewModel = card
        // Shown in the chat's card list: attached, then subscribed, as AllPaymentCardsView does.
        activity.setContentView(cardView)
        cardView.subscribeToViewModel()
        val veil = cardView.findViewById<View>(app.assistant.core.R.id.payment_card_veil)
        assertEquals(View.GONE, veil.visibility)

        // The bot locks every card once the payment is sent, then unlocks it for another try.
        card.setDisabled(true)
        assertEquals(View.VISIBLE, veil.visibility)
        assertFalse(cardView.findViewById<View>(app.assistant.core.R.id.verificationCode).isEnabled)
        card.setDisabled(false)
        assertEquals(View.GONE, veil.visibility)
        assertTrue(cardView.findViewById<View>(app.assistant.core.R.id.verificationCode).isEnabled)
    }

    @Test
    fun theCardsBesideTheOneScrolledToAreShrunk() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        val cancel = ChoiceViewModel("Annuler", Choice("Annuler"), contentDescription = "Annuler")
        val list = AllPaymentCardsView(activity)
        activity.setContentView(list)
        list.paymentViewModel = PaymentViewModel((1..20).map { PaymentCardViewModel(onCancel = cancel, paymentLabel = "Payer") }, cancel, null)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // The user scrolls far along the cards: the one they settle on shows at full size, the cards on show beside it shrunk.
        list.smoothScrollToPosition(9)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        val shown = (0 until list.childCount).map { list.getChildAt(it) }.associateBy { list.getChildAdapterPosition(it) }
        val selected = list.paymentViewModel!!.currentPaymentCardPosition
        // Further along than the number of cards on show.
        assertTrue(selected > shown.size)
        assertEquals(1f, shown.getValue(selected).scaleX)
        assertTrue(shown.filterKeys { it != selected }.values.all { it.scaleX == 0.85f })
    }
}
