/*
 * Maps each DelayedResult subtype through a single when into a list of BotAction values: timeline
 * view models, speech, and chat commands such as closing the bot or showing a card keyboard.
 * Nested data such as quick replies, proposals, journeys, alerts and payment cards is converted by
 * private extension helpers. Several view models get a content description built from stripped
 * HTML or from a describe function. Unknown results and unknown event names yield an empty list,
 * while unknown replies and unknown deep links throw IllegalArgumentException.
 */
package app.chat.view

import app.mobile.model.ActionMode
import app.mobile.model.AskGeoloc
import app.mobile.model.BookingConfirmation
import app.mobile.model.DeepLinkAccount
import app.mobile.model.DelayedResult
import app.mobile.model.Event
import app.mobile.model.ExpandableMessage
import app.mobile.model.HistorizableCredentials
import app.mobile.model.KiouiLogin
import app.mobile.model.LoginResult
import app.mobile.model.MobileCredentials
import app.mobile.model.MobileDeepLinkAfterSale
import app.mobile.model.MobileDeepLinkWishes
import app.mobile.model.MobileFareCondition
import app.mobile.model.MobileImage
import app.mobile.model.MobileJourneyReply
import app.mobile.model.MobileNextTravels
import app.mobile.model.MobilePayment
import app.mobile.model.MobilePaymentCard
import app.mobile.model.MobileProposalReply
import app.mobile.model.MobileQuickReplyChoice
import app.mobile.model.MobileQuickReplyDeepLink
import app.mobile.model.MobileQuickReplyUrl
import app.mobile.model.MobileTrainAvailableAlertReply
import app.mobile.model.QuickReplies
import app.mobile.model.QuickReplyChoice
import app.mobile.model.Redirection3DSecure
import app.mobile.model.Reply
import app.mobile.model.SearchResult
import app.mobile.model.SelectedProposals
import app.mobile.model.Sentence
import app.mobile.model.TrainAvailableAlert
import app.mobile.model.TrainAvailableAlerts
import app.mobile.model.Url
import app.mobile.model.toMobileProposalViewModel
import app.travel.format.HtmlText
import app.travel.format.describeAlert
import app.travel.format.describeBooking
import app.travel.format.describeTripSummary
import app.viewmodel.AccountDeeplink
import app.viewmodel.AfterSaleDeeplink
import app.viewmodel.AlertViewModel
import app.viewmodel.AlertsViewModel
import app.viewmodel.ChoiceViewModel
import app.viewmodel.ConfirmationViewModel
import app.viewmodel.CredentialsViewModel
import app.viewmodel.DeepLinkViewModel
import app.viewmodel.ExpandableMessageLayoutViewModel
import app.viewmodel.ImageViewModel
import app.viewmodel.JourneyViewModel
import app.viewmodel.KiouiLoginViewModel
import app.viewmodel.MessageUrlViewModel
import app.viewmodel.MessageViewModel
import app.viewmodel.NextTravelsViewModel
import app.viewmodel.PaymentCardViewModel
import app.viewmodel.PaymentViewModel
import app.viewmodel.ProductViewModel
import app.viewmodel.ProposalViewModel
import app.viewmodel.ProposalsViewModel
import app.viewmodel.QuickRepliesViewModel
import app.viewmodel.QuickReplyUrlViewModel
import app.viewmodel.QuickReplyViewModel
import app.viewmodel.RequestUserLocationViewModel
import app.viewmodel.SelectedProposalViewModel
import app.viewmodel.SelectedProposalsViewModel
import app.viewmodel.WishesDeeplink
import app.viewmodel.base.Authenticate
import app.viewmodel.base.BotAction
import app.viewmodel.base.Choice
import app.viewmodel.base.CloseBot
import app.viewmodel.base.DismissKeyboard
import app.viewmodel.base.ImportOrder
import app.viewmodel.base.InputMode
import app.viewmodel.base.ParameterizedAction
import app.viewmodel.base.RestoreTimeline
import app.viewmodel.base.ShowCredentialsCardKeyboard
import app.viewmodel.base.ShowKiouiCardKeyboard
import app.viewmodel.base.ShowPaymentCardKeyboard
import app.viewmodel.base.Speech
import app.viewmodel.base.WebviewRedirection

/**
 * Turns each item of a bot response into the timeline items and actions the chat carries out.
 * Text is spoken only while the user talks to the bot by voice.
 */
open class ChatMessageMapper {

    /**
     * Declared as a member extension, so it can be called only with a ChatMessageMapper in scope.
     * A Sentence gives a message only when its text is non-null, and its speech comes from speech,
     * falling back to text. For example, text "<b>Hi</b>" with no speech gives a message plus a
     * Speech of the stripped text in Voice mode, and only the message in any other mode.
     * Credentials, KiouiLogin and payment results return the card followed by a keyboard action
     * built from that same card.
     */
    fun DelayedResult.toViewModels(chatInputMode: InputMode): List<BotAction> = when (this) {
        is Sentence -> listOfNotNull(
            text?.let { MessageViewModel(it, HtmlText.stripHtml(it), style, decoration ?: ActionMode.NONE, delay) },
            speechOf(speech ?: text, chatInputMode)
        )
        is ExpandableMessage -> listOfNotNull(
            ExpandableMessageLayoutViewModel(
                actionClose = closeLabel, actionOpen = openLabel, longVersion = fullText, shortVersion = shortText,
                style = style, contentDescription = HtmlText.stripHtml(shortText ?: fullText)
            ),
            speechOf(shortSpeech ?: shortText, chatInputMode)
        )
        is Url -> listOfNotNull(
            MessageUrlViewModel(title, url, mimeType, title, style, delay),
            speechOf(speech, chatInputMode)
        )
        is MobileImage -> listOf(ImageViewModel(name = name, delay = delay))
        is AskGeoloc -> listOf(RequestUserLocationViewModel(buttonText, labelText, delay, labelText ?: buttonText))
        is QuickReplyChoice -> listOf(quickReplies(choices.map { it.toViewModel() }, delay))
        is QuickReplies -> listOf(quickReplies(replies.map { it.toViewModel() }, delay))
        is Event -> eventActions()
        is LoginResult -> listOf(Authenticate(token))
        is HistorizableCredentials -> listOf(toDeepLink())
        is Redirection3DSecure -> listOf(WebviewRedirection(authenticationUrl, onSuccessAction.toViewModel(), onFailureAction.toViewModel()))
        is MobileCredentials -> CredentialsViewModel(
            login = login,
            onValidate = validateChoice.toViewModel(),
            onCancel = cancelChoice.toViewModel(),
            onHelp = helpChoice?.toViewModel(),
            emailPrefilled = login != null,
            delay = delay
        ).let { listOf(it, ShowCredentialsCardKeyboard(it)) }
        is KiouiLogin -> KiouiLoginViewModel(
            cp = cp,
            status = sncfProfileType,
            onValidate = validateChoice.toViewModel(),
            onCancel = cancelChoice.toViewModel(),
            onHelp = helpChoice.toViewModel(),
            delay = delay
        ).let { listOf(it, ShowKiouiCardKeyboard(it)) }
        is MobilePayment -> toPayment().let { listOf(it, ShowPaymentCardKeyboard(it.getCurrentCard())) }
        is SearchResult -> listOf(
            ProposalsViewModel(
                displayDate = separatorDate,
                proposals = proposals.mapNotNull { it.toViewModel() },
                nextProposals = nextProposalsAction?.toChoice(),
                delay = delay
            )
        )
        is SelectedProposals -> listOf(
            SelectedProposalsViewModel(proposals.map {
                // The original proposal is kept, and it is also converted to its mobile view model
                // only to build the trip summary.
                SelectedProposalViewModel(it, describeTripSummary(it.toMobileProposalViewModel()))
            }, delay = delay)
        )
        is BookingConfirmation -> listOf(
            ConfirmationViewModel(listOf(ProductViewModel(travels.map { it.toViewModel() })), delay = delay)
        )
        is MobileNextTravels -> listOf(NextTravelsViewModel(travels.map { it.toViewModel() }, delay = delay))
        is TrainAvailableAlert -> listOf(AlertsViewModel(listOf(AlertViewModel(this, contentDescription = describeAlert(this))), delay = delay))
        is MobileTrainAvailableAlertReply -> listOf(AlertsViewModel(listOf(toViewModel()), delay = delay))
        is TrainAvailableAlerts -> listOf(AlertsViewModel(alerts.map { it.toViewModel() }, delay = delay))
        else -> emptyList()
    }

    /**
     * Returns null when the text is null or blank or the input mode is not Voice, and
     * listOfNotNull then drops it; so "  " in Voice mode speaks nothing. HTML is stripped before
     * speaking.
     */
    private fun speechOf(text: String?, chatInputMode: InputMode): Speech? =
        text?.takeIf { chatInputMode == InputMode.Voice && it.isNotBlank() }?.let { Speech(HtmlText.stripHtml(it), null) }

    /**
     * The list's own description is joined from the replies it holds, so it must be built from the
     * same list.
     */
    private fun quickReplies(replies: List<QuickReplyViewModel>, delay: Long) =
        QuickRepliesViewModel(replies, delay, QuickRepliesViewModel.joinDescriptions(replies))

    /** Events name an action of the chat itself; an unknown event does nothing. */
    private fun Event.eventActions(): List<BotAction> = when (name) {
        "close" -> listOf(CloseBot(delay, parameters["success"] == "true"))
        "dismissKeyboard" -> listOf(DismissKeyboard(delay))
        "restoreTimeline" -> listOf(RestoreTimeline(delay))
        "importOrder" -> listOfNotNull(parameters["pnr"]?.let { pnr -> ImportOrder(pnr, parameters["name"] ?: "") })
        else -> emptyList()
    }

    /**
     * Wishes links target "PROPOSALS" when launchSearch is set and "BOOKING" otherwise. Any other
     * HistorizableCredentials subtype throws, which aborts the whole toViewModels call for that
     * result and, through MobileQuickReplyDeepLink, a whole quick reply list.
     */
    private fun HistorizableCredentials.toDeepLink(): ParameterizedAction = when (this) {
        is MobileDeepLinkAfterSale -> AfterSaleDeeplink(delay = delay, content = this)
        is MobileDeepLinkWishes -> WishesDeeplink(if (launchSearch) "PROPOSALS" else "BOOKING", delay, this)
        is DeepLinkAccount -> AccountDeeplink("ACCOUNT", delay, this)
        else -> throw IllegalArgumentException("Unknown deep link $this")
    }

    /**
     * Copies text, intent, step, parameters and style unchanged; it is also used for the
     * next-proposals action of a search result.
     */
    private fun MobileQuickReplyChoice.toChoice() = Choice(text, intent, step, parameters, style)

    /**
     * Wraps the Choice from toChoice with the reply text and style, and carries disposable over by
     * name.
     */
    private fun MobileQuickReplyChoice.toViewModel() =
        ChoiceViewModel(text, toChoice(), style, text, disposable = disposable)

    private fun MobileQuickReplyUrl.toViewModel() =
        QuickReplyUrlViewModel(text, url, mimeType, disposable, style, text)

    /**
     * Choice and URL replies use their own helpers, and deep-link replies go through toDeepLink.
     * Any other Reply subtype throws, so one unknown reply fails the whole list mapped in
     * toViewModels.
     */
    private fun Reply.toViewModel(): QuickReplyViewModel = when (this) {
        is MobileQuickReplyChoice -> toViewModel()
        is MobileQuickReplyUrl -> toViewModel()
        is MobileQuickReplyDeepLink -> DeepLinkViewModel(text, deeplink.toDeepLink(), style, text, disposable = disposable)
        else -> throw IllegalArgumentException("Unknown reply $this")
    }

    /**
     * The description is built by describeBooking from the travel, and each action becomes a quick
     * reply through Reply.toViewModel.
     */
    private fun MobileJourneyReply.toViewModel() =
        JourneyViewModel(travel, actions.map { it.toViewModel() }, describeBooking(travel))

    /**
     * Same shape as journeys: the actions map through Reply.toViewModel and describeAlert gives
     * the description.
     */
    private fun MobileTrainAvailableAlertReply.toViewModel() =
        AlertViewModel(alert, actions.map { it.toViewModel() }, describeAlert(alert))

    /** A proposal offers the booking choice first, then direct booking, then an option. */
    private fun MobileProposalReply.toViewModel(): ProposalViewModel? {
        // With none of the three actions the result is null, and the SearchResult branch drops
        // that proposal through mapNotNull.
        val choice = (actions.booking ?: actions.directBooking ?: actions.option) ?: return null
        // Converted once and reused for both the card and its trip summary.
        val proposalViewModel = proposal.toMobileProposalViewModel()
        // A null fareConditionsList gives an empty list of expandable conditions rather than null.
        return ProposalViewModel(
            proposalViewModel,
            describeTripSummary(proposalViewModel),
            choice.toViewModel(),
            fareConditionsList = fareConditionsList.orEmpty().map { it.toViewModel() }
        )
    }

    /**
     * The condition title becomes the short version and, when present, the source of the content
     * description; otherwise the full text is used. No style is set.
     */
    private fun MobileFareCondition.toViewModel() = ExpandableMessageLayoutViewModel(
        longVersion = fullText, shortVersion = title, style = null, contentDescription = HtmlText.stripHtml(title ?: fullText)
    )

    /** The card chosen beforehand comes first; with no saved card a new one is asked for. */
    private fun MobilePayment.toPayment(): PaymentViewModel {
        // Both callbacks are shared by every card and by the payment view model itself; the switch
        // callback is optional and may be null.
        val onCancel = cancelChoice.toViewModel()
        val onSwitch = switchChoice?.toViewModel()
        // The preselected card goes first and distinctBy keeps the first occurrence of each
        // cardId, so card A with cards [B, A] gives [A, B].
        val savedCards = (listOfNotNull(card) + cards).distinctBy { it.cardId }
        // With no saved card at all, a single empty card view model holding only the callbacks and
        // the label is used instead.
        val cardViewModels = savedCards.map { it.toViewModel(onCancel, onSwitch, labelPayment) }
            .ifEmpty { listOf(PaymentCardViewModel(onCancel = onCancel, onSwitch = onSwitch, paymentLabel = labelPayment)) }
        return PaymentViewModel(cardViewModels, onCancel, onSwitch, labelPayment, delay = delay)
    }

    /**
     * Expiry is formatted as a two-digit month and year: month 3 and year 2027 give "03/27", and
     * since the year is taken modulo 100, year 27 also gives 27. A null issuer leaves
     * paymentCardIssuer null.
     */
    private fun MobilePaymentCard.toViewModel(onCancel: ChoiceViewModel, onSwitch: ChoiceViewModel?, label: String) =
        PaymentCardViewModel(
            cardId = cardId,
            paymentCardIssuer = paymentCardIssuer?.name,
            cardNumber = cardNumber,
            expirationDate = "%02d/%02d".format(expirationMonth, expirationYear % 100),
            onCancel = onCancel,
            onSwitch = onSwitch,
            paymentLabel = label
        )
}
