/*
 * Drives a chat-bot conversation screen by keeping a mutable timeline of view-model items, a
 * conversation state and an input mode, and by turning user actions into bot API requests. Most
 * send methods first mark the state LOADING, append a query bubble and the shared loading item,
 * then hand a suspend call to callApi. callApi runs in ChatScope.currentUserContext, removes the
 * loading item, maps the MobileResponse into BotActions and runs them one by one through
 * executeResponseItem. The listener's onClose is called after timeline changes, and pendingAction
 * with state lets a delayed deeplink give way to speech or to new listening.
 */
package app.viewmodel

import app.chat.ChatScope
import app.chat.view.ActionListener
import app.chat.view.ChatView
import app.chat.view.ChoiceListener
import app.chat.view.MessageListView
import app.chat.view.ResponseMapper
import app.mobile.model.CardType
import app.mobile.model.InputMethod
import app.mobile.model.MobileResponse
import app.net.bot.ChatBotClient
import app.travel.format.LogDispatcher
import app.viewmodel.base.Authenticate
import app.viewmodel.base.BotAction
import app.viewmodel.base.Choice
import app.viewmodel.base.CloseBot
import app.viewmodel.base.ConversationState
import app.viewmodel.base.DismissKeyboard
import app.viewmodel.base.ImportOrder
import app.viewmodel.base.InputMode
import app.viewmodel.base.NoAction
import app.viewmodel.base.ParameterizedAction
import app.viewmodel.base.RestoreTimeline
import app.viewmodel.base.ShowCredentialsCardKeyboard
import app.viewmodel.base.ShowKiouiCardKeyboard
import app.viewmodel.base.ShowPaymentCardKeyboard
import app.viewmodel.base.Speech
import app.viewmodel.base.UserLocation
import app.viewmodel.base.WebviewRedirection
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Open so subclasses can override executeResponseItem and callApi, the two places where responses
 * are fetched and handled.
 */
open class ChatBotViewModel(
    protected val listener: QuickReplyListener,
    protected val speaker: ChoiceListener,
    private val speechListener: ActionListener,
    private val chatBotActionManager: ChatView,
    protected val userId: String,
    internal val muteSpeech: Boolean,
    protected val mobileResponseHandler: ResponseMapper,
    protected val chatBotApiClient: ChatBotClient,
    private val timelineStore: MessageListView,
) {
    /**
     * Deeplink waiting out its delay. It is cleared by startListening, by finishPendingAction, or
     * by dispatchDeeplink once it fires.
     */
    private var pendingAction: ParameterizedAction? = null
    /**
     * Null until an Authenticate action stores it, and passed with every later API call.
     */
    internal var token: String? = null
    val isActive get() = active
    /**
     * Set true only by startListening and startKeyboardInput, and never reset in this class.
     */
    private var active = false
    /**
     * Gates both speak and Speech actions. Only enableSpeech sets it.
     */
    internal var speechReady = false
    private var state = ConversationState.IDLE
    private var inputMode = InputMode.Voice
    val currentItems get() = items.toList()
    /**
     * A single shared instance, so remove(loadingItem) finds the same object that was added.
     */
    private val loadingItem = LoadingViewModel()
    private var items = mutableListOf<ViewModelState>()
    val isKeyboardInput get() = inputMode == InputMode.Keyboard
    val isListening get() = state == ConversationState.LISTENING
    val isLoading get() = state == ConversationState.LOADING

    internal fun showChoices(text: String, choice1: Choice, choice2: Choice) {
        chatBotActionManager.showChoices(text, choice1, choice2)
    }

    /**
     * Strips disposable quick replies from every QuickRepliesViewModel. A group with three
     * replies, one disposable, becomes a copy with two, and a group where all replies are
     * disposable is dropped from the timeline.
     */
    private fun refreshItems() {
        items = items
            .mapNotNull { item ->
                if (item is QuickRepliesViewModel) filterDisposable(item) else item
            }
            .toMutableList()
        listener.onClose()
    }

    /**
     * Replaces the timeline only when asked to clear or when it is empty. A missing snapshot
     * leaves it empty.
     */
    fun restoreTimeline(clear: Boolean = false) {
        if (clear || items.isEmpty()) {
            items.clear()
            items.addAll(timelineStore.getSnapshot()?.messages ?: listOf())
            listener.onClose()
        }
    }

    // The loading indicator is not persisted
    fun saveTimeline() =
        timelineStore.setMessages(items.filterNot { it is LoadingViewModel })

    fun sendCreditCardVerificationCode(queryLabel:String, verificationCode: String,
                                       cardId: String, location: UserLocation? = null) {
        beginRequest(queryLabel) {
            callApi {
                chatBotApiClient.askWithLocation(verificationCode, cardId, location?.toLatLng(), userId, token)
            }
        }
    }

    fun sendMessage(query: String, inputSource: InputMethod, location: UserLocation?) {
        beginRequest(query) {
            callApi {
                chatBotApiClient.askWithAttachment(query, inputSource, userId, token, location?.toLatLng())
            }
        }
    }

    fun sendNewCreditCard(queryLabel:String, verificationCode: String, cardNumber: String, expirationMonth: Int,
                          expirationYear: Int, paymentCardIssuer: String, addToAccount: Boolean,
                          location: UserLocation? = null) {
        beginRequest(queryLabel) {
            callApi {
                chatBotApiClient.askWithSearch(verificationCode, cardNumber, expirationMonth, expirationYear,
                    CardType.valueOf(paymentCardIssuer), location?.toLatLng(), addToAccount, userId, token)
            }
        }
    }

    fun sendUserLocation(location: UserLocation?) {
        location?.let {
            items.add(loadingItem)
            callApi {
                chatBotApiClient.askUserLocation(it.toLatLng(), userId, token)
            }
        }
    }

    /**
     * The state goes to LOADING before the items are added. A null text adds no query bubble, and
     * openUrl("") reaches updateQuery as null, clearing the pending query before block starts the
     * call.
     */
    private fun beginRequest(text:String?, block: () -> Unit) {
        setState(ConversationState.LOADING)
        text?.let { items.add(QueryViewModel(text, contentDescription = text)) }
        items.add(loadingItem)
        speaker.announce(loadingItem.contentDescription)
        listener.onClose()
        openUrl("")
        block()
    }

    /**
     * The listener is told before the field changes, so isKeyboardInput still reports the previous
     * mode inside onAction.
     */
    private fun setInputMode(mode: InputMode) {
        listener.onAction(mode)
        inputMode = mode
    }

    /**
     * Only DISPATCHING_DEEPLINK and CLOSING (to Idle) and LISTENING (to Voice) change the input
     * mode. LOADING, SPEAKING and IDLE leave it as it is.
     */
    private fun setState(newState: ConversationState) {
        when(newState) {
            ConversationState.DISPATCHING_DEEPLINK, ConversationState.CLOSING ->  {
                setInputMode(InputMode.Idle)
            }
            ConversationState.LISTENING -> {
                setInputMode(InputMode.Voice)
            }
            else -> {
            }
        }
        state = newState
    }

    internal fun showCardKeyboard(navigator: ProposalNavigator) {
        chatBotActionManager.showCard(navigator)
    }

    // Drops disposable quick replies; null when none are left
    private fun filterDisposable(quickRepliesViewModel: QuickRepliesViewModel): QuickRepliesViewModel? {
        val filtered = quickRepliesViewModel.quickReplies.filterNot { it.disposable }
        return when {
            filtered.isEmpty() -> null
            // When some replies were removed, a copy is made and its description is rebuilt from
            // the remaining replies.
            filtered.size != quickRepliesViewModel.quickReplies.size -> quickRepliesViewModel.copy(
                quickReplies = filtered,
                contentDescription = QuickRepliesViewModel.joinDescriptions(filtered)
            )
            else -> quickRepliesViewModel
        }
    }

    /**
     * Resets the state only when it is DISPATCHING_DEEPLINK. A dispatchDeeplink still in its delay
     * then finds pendingAction null and does not fire.
     */
    private fun clearPendingAction() {
        pendingAction = null
        if (state == ConversationState.DISPATCHING_DEEPLINK) setState(ConversationState.IDLE)
    }

    /**
     * The postfix is always added, so a list without ViewModelState actions gives ".".
     */
    private fun joinDescriptions(list: List<BotAction>) =
        list.filterIsInstance<ViewModelState>().map { it.contentDescription }
            .joinToString(separator = ".", postfix = ".")

    internal fun hideKeyboard() {
        chatBotActionManager.dismissKeyboard()
    }

    internal fun showError(s1: String, s2: String) {
        chatBotActionManager.onImportOrder(s1, s2)
    }

    internal fun clearInput() {
        chatBotActionManager.onInputCleared()
    }

    /**
     * callApi awaits this once per action, so a suspending branch (timeline item delays, CloseBot
     * delay, deeplink delay) holds back the later actions. An action matching several types takes
     * the first matching branch, and Speech is dropped when muted or before enableSpeech.
     */
    protected open suspend fun executeResponseItem(action: BotAction) {
        when (action) {
            is ImportOrder -> showError(action.ref, action.name)
            is ShowPaymentCardKeyboard -> action.paymentCardViewModel?.let { showCardKeyboard(it) }
            is ShowCredentialsCardKeyboard -> showCardKeyboard(action.credentialsViewModel)
            is ShowKiouiCardKeyboard -> showCardKeyboard(action.kiouiLoginViewModel)
            is Authenticate -> token = action.token
            is ViewModelState -> addTimeLineItems(action)
            is Speech -> if (!muteSpeech && speechReady) speak(action.text)
            is ParameterizedAction -> dispatchDeeplink(action)
            is CloseBot -> closeBot(action)
            is DismissKeyboard -> hideKeyboard()
            is RestoreTimeline -> restoreTimeline(false)
            is NoAction -> clearInput()
            is WebviewRedirection -> showChoices(action.url, action.onSuccess.choice, action.onFailure.choice)
        }
    }

    /**
     * Setting LISTENING already switches the input mode to Voice. Speech is stopped and any
     * pending deeplink is cancelled before the speech listener starts.
     */
    fun startListening() {
        setState(ConversationState.LISTENING)
        setInputMode(InputMode.Voice)
        active = true
        speaker.stop()
        clearPendingAction()
        speechListener.listen()
    }

    fun removeLoading() {
        items.remove(loadingItem)
        listener.onClose()
    }

    /**
     * Fires a deeplink that dispatchDeeplink held back because speech was running. If none is
     * pending, this only resets the state to IDLE.
     */
    fun finishPendingAction() {
        setState(ConversationState.IDLE)
        pendingAction?.let { chatBotActionManager.onDeepLinkClick(it) }
        pendingAction = null
    }

    /**
     * The tapped quick-replies group is removed from the timeline. An implicit choice sends its
     * request without showing a query bubble.
     */
    fun requestChoice(choiceViewModel: QuickRepliesViewModel?, choice: Choice, inputSource: InputMethod,
                      location: UserLocation?) {
        stopListening()
        speaker.stop()
        setState(ConversationState.LOADING)
        choiceViewModel?.let { items.remove(it) }
        if (!choice.isImplicit) {
            items.add(QueryViewModel(choice.text, contentDescription = choice.text))
        }
        items.add(loadingItem)
        listener.onClose()
        callApi {
            chatBotApiClient.sendMessage(choice, inputSource, userId, token, location?.toLatLng())
        }
    }

    fun dispatchDeepLink(queryLabel: String?, deepLink: ParameterizedAction) {
        stopListening()
        setState(ConversationState.DISPATCHING_DEEPLINK)
        // Like callApi, this runs in ChatScope.currentUserContext, where the timeline observers
        // live. The query label is added after its 500 ms delay, before the deeplink's own delay
        // begins.
        GlobalScope.launch(ChatScope.currentUserContext) {
            queryLabel?.let {
                addTimeLineItems(
                    QueryViewModel(it, delay = 500, contentDescription = queryLabel),
                    MessageViewModel("C'est parti !!")
                )
                listener.onClose()
            }
            dispatchDeeplink(deepLink)
        }
    }

    fun setIdleInputMode() {
        setInputMode(InputMode.Idle)
    }

    /**
     * Unlike the request methods, this sets IDLE rather than LOADING while still showing the
     * loading item.
     */
    fun showLoadingItem() {
        setState(ConversationState.IDLE)
        items.add(loadingItem)
        listener.onClose()
    }

    fun validateCredentials(queryLabel: String? = null, login: String, password: String,
                                location: UserLocation? = null, ) {
        beginRequest(queryLabel) {
            callApi {
                chatBotApiClient.askWithButton(login, password, location?.toLatLng(), userId, token)
            }
        }
    }

    fun validateKiouiLogin(queryLabel:String? = null, cp: String, password: String?, location: UserLocation? = null) {
        beginRequest(queryLabel) {
            callApi {
                chatBotApiClient.askWithPayload(cp, password, location?.toLatLng(), userId, token)
            }
        }
    }

    /**
     * Opening request, identified by eventName and parameters. It adds no query bubble.
     */
    fun start(location: UserLocation?, parameters: Map<String, String>, eventName: String) {
        items.add(loadingItem)
        listener.onClose()
        setState(ConversationState.LOADING)
        callApi {
            chatBotApiClient.askWithParams(eventName, userId, token, location?.toLatLng(), parameters)
        }
    }

    /**
     * Does nothing unless listening. openUrl(null) clears the query shown by the speech listener.
     */
    fun stopListening() {
        if (state == ConversationState.LISTENING) {
            setState(ConversationState.IDLE)
            setInputMode(InputMode.Idle)
            openUrl(null)
            speechListener.stopListening()
        }
    }

    /**
     * The SPEAKING state set here stops a deeplink whose delay ends during speech from firing.
     */
    fun speak(text: String) {
        if (speechReady) {
            speaker.speak(text)
            setState(ConversationState.SPEAKING)
        }
    }

    // Blank text is passed on as null
    fun openUrl(url: String?) {
        speechListener.updateQuery(url?.trim()?.takeUnless { it == "" })
    }


    fun startKeyboardInput() {
        active = true
        if (isListening) stopListening()
        setInputMode(InputMode.Keyboard)
    }

    fun enableSpeech() {
        speechReady = true
    }

    /**
     * Items are shown one after another, with the listener notified after each. Two items with
     * delay 500 each make the second appear about 1000 ms after the call. The vararg hides the
     * field, so the timeline is reached through this@ChatBotViewModel.
     */
    suspend fun addTimeLineItems(vararg items: ViewModelState) {
        items.forEach {item ->
            if (item is DelayedContent && item.delay > 0) {
                delay(item.delay)
            }
            this@ChatBotViewModel.items.add(item)
            listener.onClose()
        }
    }

    /**
     * The card and login views are updated on the caller's thread before the request launches. So
     * a payment selection or kioui login form is selected or disabled as soon as any request
     * starts.
     */
    protected open fun callApi(block: suspend () -> MobileResponse) {
        items.filterIsInstance<PaymentViewModel>().forEach { it.selectAllCards() }
        items.filterIsInstance<KiouiLoginViewModel>().forEach { it.setDisabled(true) }
        // If block or mapping throws, loadingItem is removed and the state returns to IDLE. The
        // error text reaches the listener and speaker only in non-production builds. In production
        // it is dropped without notice.
        GlobalScope.launch(ChatScope.currentUserContext) {
            // Once the response has removed the loading item, this flag keeps the catch block from
            // removing it again when mapping or an action throws.
            var loadingShown = true
            try {
                refreshItems()
                val response = block()
                items.remove(loadingItem)
                loadingShown = false
                val actions = mobileResponseHandler.mapResponse(response, inputMode)
                actions.forEach { executeResponseItem(it) }
                // Only ViewModelState actions contribute. For example, descriptions "Hi" and "Pick
                // one" give "Hi.Pick one.".
                speaker.announce(joinDescriptions(actions))
                // Called only after every action has run and the announcement is made.
                listener.onResult(response)
            } catch (e: Exception) {
                if (loadingShown) items.remove(loadingItem)
                setState(ConversationState.IDLE)
                listener.onClose()
                if (LogDispatcher.isNonProduction) {
                    listener.onSend(e.message.toString())
                    speaker.announce(e.message)
                }
            }
        }
    }

    internal suspend fun closeBot(action:CloseBot) {
        setState(ConversationState.CLOSING)
        // A null delay closes without waiting.
        delay(action.delay ?: 0)
        chatBotActionManager.closeBot(action.successAction)
    }

    /**
     * Fires only if, after the delay, nothing started speech and nothing cleared the pending
     * action. With a 2000 ms delay and speak called at 500 ms, the state is SPEAKING, so the
     * deeplink stays pending for finishPendingAction.
     */
    internal suspend fun dispatchDeeplink(action: ParameterizedAction) {
        pendingAction = action
        setState(ConversationState.DISPATCHING_DEEPLINK)
        delay(action.delay)
        if (state != ConversationState.SPEAKING && pendingAction != null) {
            chatBotActionManager.onDeepLinkClick(action)
            pendingAction = null
        }
    }

}
