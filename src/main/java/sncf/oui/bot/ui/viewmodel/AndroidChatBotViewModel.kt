/*
 * Wraps a ChatBotViewModel in an Android lifecycle-scoped view model, forwarding UI events (text,
 * voice, choices, forms, location, back press) to it and exposing its timeline, input mode and
 * form state through LiveData. initialize must run before any method that touches
 * chatBotViewModel, because that field is lateinit and reading it earlier throws. The last known
 * location is cached by setLocation and attached to the start call, to messages and to choices. A
 * restart flag set by setRestartPending is cleared, along with the UI state, by the first back
 * press or form submission that follows.
 */
package sncf.oui.bot.ui.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mobile.model.InputMethod
import app.mobile.model.MobileResponse
import chatbot.sdk.core.LinkTypeMatcher
import app.form.card.expiry.CustomInputField
import app.viewmodel.base.Choice
import app.viewmodel.base.InputMode
import app.viewmodel.base.ParameterizedAction
import app.viewmodel.base.UserLocation
import app.chat.view.ActionListener
import app.chat.view.ChatView
import app.chat.view.ChoiceListener
import app.chat.view.MessageListView
import app.viewmodel.ChatBotViewModel
import app.viewmodel.MessageViewModel
import app.viewmodel.QuickRepliesViewModel
import app.viewmodel.QuickReplyListener
import app.viewmodel.ViewModelState
import app.host.link.HostApp
import app.host.link.hostApp
import app.net.bot.ChatBotClient
import app.net.provider.codec
import app.net.provider.logger
import app.util.Logger2
import java.util.Locale
import kotlinx.coroutines.launch

open class AndroidChatBotViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Cached by setLocation and converted to a UserLocation for each start, message and choice;
     * while null, no location is passed.
     */
    private var lastLocation: Location? = null

    /**
     * Assigned once, inside initialize; every forwarding method below throws if called before
     * that.
     */
    protected lateinit var chatBotViewModel: ChatBotViewModel

    /**
     * Reset to null whenever a pending restart is consumed.
     */
    private var uiStateLive: MutableLiveData<CustomInputField> = MutableLiveData<CustomInputField>()

    private val timelineLive: MutableLiveData<List<ViewModelState>> = MutableLiveData()

    /**
     * Read-only view of timelineLive, which is set at initialization and again when the
     * quick-reply listener reports onClose.
     */
    val timelineLiveData: LiveData<List<ViewModelState>> get() = (timelineLive)

    private val messageLive = MutableLiveData<String>()

    private var chatInputModeLive: MutableLiveData<InputMode> =
        MutableLiveData<InputMode>()

    /**
     * Set only by setRestartPending and cleared only by consumePendingRestart.
     */
    private var restartPending = false

    fun getChatInputModeLive(): MutableLiveData<InputMode> = chatInputModeLive

    fun getUiStateLive(): MutableLiveData<CustomInputField> = uiStateLive

    fun getMessageLive(): MutableLiveData<String> = messageLive

    /**
     * Like the other accessors, this throws if initialize has not run yet.
     */
    fun isChatReady(): Boolean = chatBotViewModel.isActive

    protected val chatBot: ChatBotViewModel get() = chatBotViewModel

    /**
     * Passed to each ChatBotViewModel built by the default createChatBot; input mode changes go to
     * chatInputModeLive, and closing republishes the bot's current items.
     */
    private val chatBotListener: QuickReplyListener = object : QuickReplyListener {
        override fun onAction(chatInputMode: InputMode) {
            chatInputModeLive.value = chatInputMode
        }

        override fun onSend(message: String) {
            Logger2.logDebug(message = "error : $message")
        }

        override fun onResult(response: MobileResponse) {
            Logger2.logDebug(message = "response : $response")
        }

        override fun onClose() {
            timelineLive.value = chatBot.currentItems
        }
    }

    /**
     * Adds a lastCacheUpdate entry only when all three checks pass: the mode is start or appLink,
     * the timeline store has a snapshot still marked loading, and the host app is OUI. For
     * example, mode "booking" returns an empty map at once, while mode "start" with a loading
     * snapshot whose timestamp is 42 in the OUI host yields lastCacheUpdate = "42".
     */
    private fun buildLaunchParams(mode: String, timelineStore: MessageListView): Map<String, String> {
        if (mode != "start" && mode != "appLink") return emptyMap()

        val snapshot = timelineStore.getSnapshot()

        if (snapshot == null || !snapshot.isLoading) return emptyMap()

        if (getApplication<Application>().hostApp() != HostApp.OUI) return emptyMap()

        return mapOf("lastCacheUpdate" to snapshot.timestamp.toString())
    }

    /**
     * Checks run in order, so parameters matching several link types take the first match: a map
     * seen as both a notification and an app link starts in "notification" mode. Anything
     * unmatched, including an empty map, gives "start".
     */
    private fun resolveStartMode(parameters: Map<String, String>): String =
        when {
            LinkTypeMatcher.isNotification(parameters) -> "notification"
            LinkTypeMatcher.isSignaler(parameters) -> "signaler"
            LinkTypeMatcher.isAppLink(parameters) -> "appLink"
            LinkTypeMatcher.isBooking(parameters) -> "booking"
            else -> "start"
        }

    private fun Location.toPoint() = UserLocation(latitude, longitude)

    fun initialize(
        speaker: ChoiceListener,
        speechListener: ActionListener,
        chatBotActionManager: ChatView,
        timelineStore: MessageListView,
        userId: String,
        endPoint: String,
        parameters: Map<String, String>
    ) {
        // The guard makes repeated calls no-ops, so the bot is built and started once per
        // view-model instance and later arguments are ignored.
        if (!::chatBotViewModel.isInitialized) {
            val chatBotViewModel = createChatBot(speaker, speechListener, chatBotActionManager, timelineStore, userId, endPoint)
            // Published before start so observers receive the existing items first.
            timelineLive.value = chatBotViewModel.currentItems
            this.chatBotViewModel = chatBotViewModel

            val mode = resolveStartMode(parameters)
            // Launch params are merged after the caller's parameters, so a caller-supplied
            // lastCacheUpdate key is overwritten when buildLaunchParams returns one.
            this.chatBotViewModel.start(lastLocation?.toPoint(), parameters + buildLaunchParams(mode, timelineStore), mode)
        }
    }

    /**
     * Only caches the value; updateLocation is what sends a location to the bot.
     */
    fun setLocation(location: Location?) { lastLocation = location }

    fun startLocationRequest() = chatBotViewModel.showLoadingItem()

    fun onLocationRequestCompleted() = chatBotViewModel.removeLoading()

    fun onSpeakerReady() = chatBotViewModel.enableSpeech()

    fun isLoading() = chatBotViewModel.isLoading

    fun updateLocation(location: Location?) {
        chatBotViewModel.sendUserLocation(location?.toPoint())
    }

    fun sendChoice(quickRepliesView: QuickRepliesViewModel? = null, choice: Choice) =
        chatBotViewModel.requestChoice(quickRepliesView, choice, InputMethod.CLICK, lastLocation?.toPoint())

    fun dispatchDeepLink(label: String? = null, deepLink: ParameterizedAction) =
        chatBotViewModel.dispatchDeepLink(label, deepLink)

    @SuppressLint("DefaultLocale")
    fun sendMessage(query: String, inputSource: InputMethod) {
        // The trimmed upper-case form is used only for the command check; the untouched query is
        // what gets sent to the bot.
        val chatBotQuery = query.trim().uppercase(Locale.getDefault())
        // Typing _VERSION_ shows the build info locally instead of querying the bot
        if (chatBotQuery == "_VERSION_")
            // Runs in viewModelScope, so the item is added asynchronously and the job is cancelled
            // if the view model is cleared.
            viewModelScope.launch {
                chatBot.addTimeLineItems(MessageViewModel("Version : 2.8.3<br>Cible : prodOui"))
            }
        else chatBotViewModel.sendMessage(query, inputSource, lastLocation?.toPoint())
    }

    fun pauseChat() = chatBotViewModel.saveTimeline()

    fun resumeChat() = chatBotViewModel.restoreTimeline()

    fun repeatLast() = chatBotViewModel.finishPendingAction()

    fun setRestartPending() { restartPending = true }

    /**
     * Returns true at most once per setRestartPending call, and on that call also clears
     * uiStateLive.
     */
    fun consumePendingRestart(): Boolean {
        if (!restartPending) return false
        restartPending = false
        uiStateLive.value = null
        return true
    }

    /**
     * Cases are tried in priority order: a pending restart, then leaving keyboard input for idle
     * mode, then stopping listening. Returning false means none applied.
     */
    fun handleBackPress(): Boolean {
        if (consumePendingRestart()) return true
        if (chatBotViewModel.isKeyboardInput) {
            chatBotViewModel.setIdleInputMode()
            return true
        }
        if (chatBotViewModel.isListening) {
            chatBotViewModel.stopListening()
            return true
        }
        return false
    }

    fun reset() = chatBotViewModel.setIdleInputMode()

    /**
     * Each form submission below forwards to the bot and then drops any pending restart, so a
     * later back press is not absorbed by it.
     */
    fun sendLogin(uuid: String?, login: String, password: String) {
        chatBot.validateCredentials(uuid, login, password)
        consumePendingRestart()
    }

    fun sendSavedCard(queryLabel: String, verificationCode: String, cardId: String) {
        chatBot.sendCreditCardVerificationCode(queryLabel, verificationCode, cardId)
        consumePendingRestart()
    }

    fun sendPaymentCard(queryLabel: String, verificationCode: String, cardNumber: String, expiryMonth: Int, expiryYear: Int, paymentCardIssuer: String, consent: Boolean) {
        chatBot.sendNewCreditCard(queryLabel, verificationCode, cardNumber, expiryMonth, expiryYear, paymentCardIssuer, consent)
        consumePendingRestart()
    }

    fun sendPostalCode(uuid: String?, cp: String, city: String?) {
        chatBot.validateKiouiLogin(uuid, cp, city)
        consumePendingRestart()
    }

    fun sendSpokenText(text: String?) { chatBotViewModel.openUrl(text) }

    fun stopListening() { chatBotViewModel.stopListening() }

    fun stopSpeaking() { chatBotViewModel.finishPendingAction() }

    fun clearChat() { chatBotViewModel.restoreTimeline(true) }

    fun startListening() { chatBotViewModel.startListening() }

    fun startKeyboardInput() { chatBotViewModel.startKeyboardInput() }

    fun muteSpeaker() { chatBotViewModel.speechReady = false }

    /**
     * Open, so subclasses can build a different ChatBotViewModel. The default wires in
     * chatBotListener, speech unmuted, a ChatBotClient for endPoint using the shared codec, and
     * the shared logger as response handler.
     */
    open fun createChatBot(
        speaker: ChoiceListener,
        speechListener: ActionListener,
        chatBotActionManager: ChatView,
        timelineStore: MessageListView,
        userId: String,
        endPoint: String
    ): ChatBotViewModel =
        ChatBotViewModel(
            chatBotListener, speaker, speechListener, chatBotActionManager, userId,
            muteSpeech = false,
            mobileResponseHandler = logger,
            chatBotApiClient = ChatBotClient(endPoint, codec), timelineStore = timelineStore
        )

    /**
     * Items are added from a coroutine in viewModelScope, so this returns before they appear in
     * the timeline.
     */
    fun addToTimeline(vararg items: ViewModelState) { viewModelScope.launch { chatBot.addTimeLineItems(*items) } }

    /**
     * Unlike stopListening, the stop happens asynchronously in viewModelScope rather than during
     * the call.
     */
    fun cancelListening() { viewModelScope.launch { stopListening() } }
}
