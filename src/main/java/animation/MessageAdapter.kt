/*
 * Shows a conversation as a RecyclerView list in which each ViewModelState subclass becomes one
 * row. getItemViewType maps the item's class to a type constant, onCreateViewHolder maps that
 * constant to a holder wrapping an inflated layout or a view built in code, and onBindViewHolder
 * casts the item back to the class that chose the type. All three mappings must stay in step, or a
 * bind will fail on a cast. Holders set their view listeners once in init and forward user actions
 * to the single MessageListener given to the adapter. setItems swaps the whole list, and
 * onViewRecycled resets the stateful payment, login and credentials views.
 */
package animation

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.mobile.model.ActionMode
import com.airbnb.lottie.LottieAnimationView
import kotlin.random.Random
import sncf.oui.bot.R
import app.form.card.expiry.CustomInputField
import app.viewmodel.base.Choice
import app.viewmodel.base.ParameterizedAction
import app.viewmodel.AlertsViewModel
import app.viewmodel.AnimationViewModel
import app.viewmodel.ChoiceViewModel
import app.viewmodel.ConfirmationViewModel
import app.viewmodel.CredentialsViewModel
import app.viewmodel.DeepLinkViewModel
import app.viewmodel.LoadingViewModel
import app.viewmodel.ExpandableMessageLayoutViewModel
import app.viewmodel.ProposalNavigator
import app.viewmodel.ImageViewModel
import app.viewmodel.KiouiLoginViewModel
import app.viewmodel.MessageUrlViewModel
import app.viewmodel.MessageViewModel
import app.viewmodel.NextTravelsViewModel
import app.viewmodel.PaymentCardViewModel
import app.viewmodel.PaymentViewModel
import app.viewmodel.ProductViewModel
import app.viewmodel.ProposalDetailsViewModel
import app.viewmodel.ProposalViewModel
import app.viewmodel.ProposalsViewModel
import app.viewmodel.QueryViewModel
import app.viewmodel.QuickRepliesViewModel
import app.viewmodel.QuickReplyUrlViewModel
import app.viewmodel.QuickReplyViewModel
import app.viewmodel.RequestUserLocationViewModel
import app.viewmodel.SelectedProposalViewModel
import app.viewmodel.SelectedProposalsViewModel
import app.viewmodel.ViewModelState
import journey.JourneyListView
import journey.ProductJourneyListView
import journey.ProposalListView
import journey.ProposalsListView
import sncf.oui.bot.ui.quickreplies.QuickRepliesListView
import sncf.oui.bot.ui.view.AlertListView
import sncf.oui.bot.ui.view.CredentialsView
import sncf.oui.bot.ui.view.ExpandableInfoView
import sncf.oui.bot.ui.view.LoginView
import sncf.oui.bot.ui.view.PaymentView
import sncf.oui.bot.ui.view.ProposalDetailsView
import sncf.oui.bot.util.display.toPixels
import app.util.getTicketSizeRes

/**
 * The context supplies both the inflater and every view built in code. The listener is read by the
 * inner holders when their views report an action.
 */
open class MessageAdapter(val context: Context,
                          open val listener: MessageAdapter.MessageListener) : RecyclerView.Adapter<MessageAdapter.BaseViewHolder>() {

  /**
   * Every user action from any row ends up in one of these callbacks. The adapter only routes
   * calls here and never acts on them itself.
   */
  interface MessageListener {
    fun onSaveCompleted()
    fun onCancel()
    fun onAlertAction(action: QuickReplyViewModel)
    fun onPnrAction(pnr: String, name: String)
    fun onTravelAction(action: QuickReplyViewModel)
    fun onRetry()
    fun onCredentialsRetry()
    fun onCredentialsLogin(label: String?, login: String, password: String)
    fun onLogin(login: String?, cp: String, verificationCode: String?)
    fun onQuickReplySelected(quickReply: QuickReplyViewModel)
    fun onQuickReplyCommand(name: String, parameterizedAction: ParameterizedAction)
    fun onQuickRepliesChoice(quickReplies: QuickRepliesViewModel, choice: Choice)
    fun onLocationRequest()
    fun showCard(cardViewModel: ProposalNavigator)
    fun onCardUpdate(field: CustomInputField, cardViewModel: ProposalNavigator)
    fun onPaymentSubmit(queryLabel: String, verificationCode: String, cardId: String)
    fun onPaymentCardSubmit(queryLabel: String, verificationCode: String, cardNumber: String, expirationMonth: Int,
                            expirationYear: Int, cardIssuer: String, addToAccount: Boolean)
    fun onUrlClick(url: String, mime: String)
    fun onFormSubmit()
    fun onProposalChoiceSelected(proposalChoice: Choice)
    fun onChoiceConfirmed(choice: Choice)
    fun onProposalSelected(proposal: ProposalViewModel)
  }

  /**
   * Created once from the constructor context and reused for every XML-inflated row.
   */
  private val mInflater = LayoutInflater.from(context)

  /**
   * Never null: setItems turns null into an empty list. Positions passed to the RecyclerView
   * callbacks index into this list.
   */
  private var items: List<ViewModelState> = listOf()

  /**
   * The holder's class picks the cast, so each cast holds only because getItemViewType produced
   * the matching type for this same item. EmptyViewHolder and plain BaseViewHolder match no branch
   * and get no binding. For example, a LoadingViewModel yields TYPE_EMPTY, then an
   * EmptyViewHolder, and nothing is bound. Any item that falls to TYPE_MESSAGE is cast to
   * MessageViewModel here.
   */
  override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
    val item = items[position]
    when (holder) {
      is MessageViewHolder  -> holder.bindMessage(item as MessageViewModel)
      is QueryViewHolder  -> holder.bindQuery(item as QueryViewModel)
      is QuickRepliesViewHolder  -> holder.bindQuickReplies(item as QuickRepliesViewModel)
      is LocationRequestViewHolder  -> holder.bindLocationRequest(item as RequestUserLocationViewModel)
      is MessageUrlViewHolder -> holder.bindUrl(item as MessageUrlViewModel)
      is AnimationViewHolder -> holder.bindAnimation(item as AnimationViewModel)
      is ImageViewHolder -> holder.bindImage(item as ImageViewModel)
      is ExpandableMessageViewHolder -> holder.bindExpandable(item as ExpandableMessageLayoutViewModel)
      is ProposalsViewHolder -> holder.bindProposals(item as ProposalsViewModel)
      is SelectedProposalsViewHolder -> holder.bindSelectedProposals((item as SelectedProposalsViewModel).proposals)
      is ConfirmationViewHolder -> holder.bindProducts((item as ConfirmationViewModel).products)
      is NextTravelsViewHolder -> holder.bindJourneys(item as NextTravelsViewModel)
      is KiouiLoginViewHolder -> holder.bindKiouiLogin(item as KiouiLoginViewModel)
      is AlertsViewHolder -> holder.bindAlerts(item as AlertsViewModel)
      is PaymentViewHolder -> holder.bindPayment(item as PaymentViewModel)
      is ProposalDetailsViewHolder -> holder.bindProposalDetails(item as ProposalDetailsViewModel)
      is CredentialsViewHolder -> holder.bindCredentials(item as CredentialsViewModel)
    }
  }

  /**
   * The first eight types are inflated from XML layouts, and the remaining types wrap views
   * constructed directly with the adapter's context. Each holder sets its listeners in init, so
   * this is the only place they are installed.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
    // The parent is passed so the layout's root params resolve against the RecyclerView.
    // attachToRoot is false because RecyclerView adds the row itself.
    TYPE_QUERY -> QueryViewHolder(mInflater.inflate(R.layout.o3a_view_message_query, parent, false))
    TYPE_MESSAGE -> MessageViewHolder(mInflater.inflate(R.layout.o3a_view_message_text, parent, false))
    TYPE_EMPTY -> EmptyViewHolder(mInflater.inflate(R.layout.o3a_view_message_empty, parent, false))
    TYPE_QUICK_REPLIES -> QuickRepliesViewHolder(mInflater.inflate(R.layout.o3a_view_message_quick_replies, parent, false))
    TYPE_LOCATION_REQUEST -> LocationRequestViewHolder(mInflater.inflate(R.layout.o3a_view_message_location_request, parent, false))
    TYPE_URL -> MessageUrlViewHolder(mInflater.inflate(R.layout.o3a_view_message_url, parent, false))
    TYPE_IMAGE -> ImageViewHolder(mInflater.inflate(R.layout.o3a_view_message_image, parent, false))
    TYPE_ANIMATION -> AnimationViewHolder(mInflater.inflate(R.layout.o3a_view_message_animation, parent, false))
    TYPE_EXPANDABLE -> ExpandableMessageViewHolder(ExpandableInfoView(context))
    TYPE_PROPOSALS -> ProposalsViewHolder(ProposalsListView(context))
    TYPE_SELECTED_PROPOSALS -> SelectedProposalsViewHolder(ProposalListView(context))
    TYPE_CONFIRMATIONS -> ConfirmationViewHolder(ProductJourneyListView(context))
    TYPE_PAYMENT -> PaymentViewHolder(PaymentView(context))
    TYPE_NEXT_TRAVELS -> NextTravelsViewHolder(JourneyListView(context))
    TYPE_LOGIN -> KiouiLoginViewHolder(LoginView(context))
    TYPE_ALERTS -> AlertsViewHolder(AlertListView(context))
    TYPE_PROPOSAL_DETAILS -> ProposalDetailsViewHolder(ProposalDetailsView(context))
    TYPE_CREDENTIALS -> CredentialsViewHolder(CredentialsView(context))

    else -> BaseViewHolder(mInflater.inflate(R.layout.o3a_view_message_text, parent, false))
  }

  /**
   * Recycling a payment row makes the view reload its payment. The login
   * and credentials holders call back into their views before the row is reused.
   */
  override fun onViewRecycled(holder: BaseViewHolder) {
    // The base implementation runs first, then the per-type reset happens before the holder enters
    // the recycled pool.
    super.onViewRecycled(holder)
    when (holder) {
      is PaymentViewHolder -> {
        holder.clear()
      }
      is KiouiLoginViewHolder -> holder.reset()
      is CredentialsViewHolder -> holder.reset()
    }
  }

  /**
   * Null and empty input both end up as an empty list. notifyDataSetChanged rebinds every visible
   * row with no diffing, so each call re-runs the bind methods. This is why AnimationViewHolder
   * keeps a played flag and a last-loaded name.
   */
  fun setItems(items: List<ViewModelState>?) {
    this.items = if (items.isNullOrEmpty()) listOf() else items
    notifyDataSetChanged()
  }

  override fun getItemCount() = items.size

  /**
   * The first matching class wins. Any class not listed, MessageViewModel included, falls to
   * TYPE_MESSAGE, so onBindViewHolder expects such items to be MessageViewModel.
   */
  override fun getItemViewType(position: Int) = when (items[position]) {
    is QueryViewModel -> TYPE_QUERY
    is LoadingViewModel -> TYPE_EMPTY
    is QuickRepliesViewModel -> TYPE_QUICK_REPLIES
    is RequestUserLocationViewModel -> TYPE_LOCATION_REQUEST
    is MessageUrlViewModel -> TYPE_URL
    is AnimationViewModel -> TYPE_ANIMATION
    is ImageViewModel -> TYPE_IMAGE
    is ExpandableMessageLayoutViewModel -> TYPE_EXPANDABLE
    is ProposalsViewModel -> TYPE_PROPOSALS
    is SelectedProposalsViewModel -> TYPE_SELECTED_PROPOSALS
    is ConfirmationViewModel -> TYPE_CONFIRMATIONS
    is KiouiLoginViewModel -> TYPE_LOGIN
    is NextTravelsViewModel -> TYPE_NEXT_TRAVELS
    is AlertsViewModel -> TYPE_ALERTS
    is PaymentViewModel -> TYPE_PAYMENT
    is ProposalDetailsViewModel -> TYPE_PROPOSAL_DETAILS
    is CredentialsViewModel -> TYPE_CREDENTIALS

    else -> TYPE_MESSAGE
  }

  /**
   * Declared inner so every subclass can reach the adapter's context and listener.
   */
  inner open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  /**
   * The inflated animation layout's root must be a LottieAnimationView, or the cast below throws
   * when the holder is created.
   */
  inner class AnimationViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val animationView: LottieAnimationView = itemView as LottieAnimationView
    /**
     * Lives on the holder, so it survives rebinds of the same holder to other items with the same
     * animation name.
     */
    private var loadedName: String? = null

    fun bindAnimation(animationViewModel: AnimationViewModel) {
      // A null name, or a name ImageSize.find does not resolve, leaves the view's current
      // animation untouched.
      animationViewModel.name?.let { name ->
        ImageSize
            .find(name)?.let {
              // Animation and size are loaded only when the name differs from the one last loaded.
              // Once loaded, they stay through later binds of the same name.
              if (loadedName != name) {
                loadedName = name
                animationView.setAnimation(it.imageRes)
                it.maxWidth?.let {
                  // Sizes are passed through toPixels before setting layout params.
                  // ImageViewHolder instead assigns its maxWidth and maxHeight as given.
                  animationView.layoutParams.width = toPixels(context, it)
                }
                it.maxHeight?.let {
                  animationView.layoutParams.height = toPixels(context, it)
                }
              }
            }
      }
      // The list holds animation names for taps. A new click listener is installed on each bind
      // that has a list, replacing the earlier one.
      animationViewModel.onTouch?.let { animations ->
        animationView.setOnClickListener {
          // Taps during playback are ignored, so a running animation is never swapped out. A name
          // not found in ImageSize does nothing.
          if (!animationView.isAnimating) {
            // nextInt(0, size) gives an index in [0, size). With three names, the result is 0, 1
            // or 2. An empty list makes this call throw IllegalArgumentException on tap.
            val newAnimName = animations[Random.nextInt(0, animations.size)]
            ImageSize.find(newAnimName)?.let {
              animationView.setAnimation(it.imageRes)
              animationView.playAnimation()
            }
          }
        }
      }
      // The flag is stored on the view model, not the holder, so a given item auto-plays once even
      // though setItems and scrolling rebind it many times.
      if (!animationViewModel.played) {
        animationView.playAnimation()
        animationViewModel.played = true
      }
    }
  }

  /**
   * The image layout's root must be an ImageView. Max bounds are changed only when ImageSize
   * supplies them, and a null or unresolved name leaves the view as it was.
   */
  inner class ImageViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val imageView: ImageView = itemView as ImageView

    fun bindImage(imageViewModel: ImageViewModel) {
      imageViewModel.name?.let { name ->
        ImageSize.find(name)?.let {
          imageView.setImageResource(it.imageRes)
          it.maxWidth?.let { imageView.maxWidth = it }
          it.maxHeight?.let { imageView.maxHeight = it }
        }
      }
    }
  }

  inner class LocationRequestViewHolder(itemView: View) : BaseViewHolder(itemView) {
    /**
     * The button is looked up as nullable and every use is null-safe, so a layout without it still
     * works. The label is required.
     */
    private val button: Button? = itemView.findViewById(R.id.query_location_request_button)
    private val label: TextView = itemView.findViewById(R.id.query_location_request_label)

    init {
      // Set once per holder. The callback carries no item data, so it does not depend on which
      // item is bound.
      button?.setOnClickListener { listener.onLocationRequest() }
    }

    fun bindLocationRequest(vm: RequestUserLocationViewModel) {
      label.setText(vm.labelText)
      button?.text = vm.buttonText
    }
  }

  inner class QueryViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val queryView: TextView = itemView.findViewById(R.id.message)

    fun bindQuery(queryViewModel: QueryViewModel) {
      queryView.text = queryViewModel.content
      // The resource string is a format pattern into which the view model's contentDescription is
      // placed for accessibility services.
      queryView.contentDescription = String.format(context.getString(R.string.a11y_ouibot_query), queryViewModel.contentDescription)
    }
  }

  inner class AlertsViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val alertsView: AlertListView = itemView as AlertListView

    fun bindAlerts(alertsViewModel: AlertsViewModel) {
      alertsView.alerts = alertsViewModel.alerts
    }

    init {
      // Installed once per holder. It forwards whichever alert action the current list reports,
      // without reading the bound model.
      alertsView.listener = object : AlertListView.AlertListListener {
        override fun onAction(action: QuickReplyViewModel) {
          listener.onAlertAction(action)
        }
      }
    }
  }

  inner class MessageViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val messageView: TextView = itemView as TextView

    fun bindMessage(messageViewModel: MessageViewModel) {
      // The text appearance is applied before the text is set, and it is reapplied on every bind
      // because the holder may have shown a different style.
      messageView.setTextAppearance(messageView.context, getTicketSizeRes(messageViewModel.style))
      // Null content is shown as an empty string. HTML markup in the content becomes styled spans.
      messageView.text = Html.fromHtml(messageViewModel.content ?: "")
      @Suppress("DEPRECATION")
      messageView.background = when (messageViewModel.decoration) {
        ActionMode.BUBBLE -> ContextCompat.getDrawable(messageView.context, R.drawable.o3a_message_background)
        ActionMode.NONE -> null
      }
      // Runs after the text is set so it scans the HTML-derived text and adds link spans for web
      // URLs.
      Linkify.addLinks(messageView, Linkify.WEB_URLS)
      // The description is parsed as HTML and then formatted into the resource pattern, so markup
      // tags are not read aloud.
      messageView.contentDescription = String.format(messageView.context.getString(R.string.a11y_ouibot_message), Html.fromHtml(messageViewModel.contentDescription))
    }
  }

  inner class ExpandableMessageViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val expandableView: ExpandableInfoView = itemView as ExpandableInfoView

    fun bindExpandable(vm: ExpandableMessageLayoutViewModel) {
      expandableView.setViewModel(vm)
    }
  }

  inner class CredentialsViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val credentialsView: CredentialsView = itemView as CredentialsView

    init {
      // Login and password submissions first mark the chosen field on the view model and then
      // save. Other events are forwarded straight to the adapter listener.
      credentialsView.listener = object : CredentialsView.CredentialsListener {
        override fun onPasswordSubmitted(card: CredentialsViewModel) {
          card.selectPassword()
          saveField(card)
        }

        override fun onFieldsCleared() {
          listener.onRetry()
        }

        override fun onLoginSubmitted(card: CredentialsViewModel) {
          card.selectLogin()
          saveField(card)
        }

        override fun onQuickReplySelected(quickReply: QuickReplyViewModel) {
          listener.onQuickReplySelected(quickReply)
        }

        override fun onCancel() {
          listener.onCredentialsRetry()
        }

        override fun onLogin(label: String?, login: String, password: String) {
          listener.onCredentialsLogin(label, login, password)
        }
      }
    }

    fun bindCredentials(credentialsViewModel: CredentialsViewModel) {
      credentialsView.setViewModel(credentialsViewModel)
    }

    /**
     * getFirst() must be non-null after selectPassword or selectLogin, or the !! throws. The
     * update callback always fires before onSaveCompleted.
     */
    private fun saveField(card: CredentialsViewModel) {
      listener.onCardUpdate(card.getFirst()!!, card)
      listener.onSaveCompleted()
    }

    fun reset() {
      // Called from onViewRecycled so the view re-observes its model before the row is reused.
      credentialsView.observeViewModel()
    }
  }

  inner class KiouiLoginViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val loginView: LoginView = itemView as LoginView

    init {
      // Mirrors the credentials holder: field selection followed by saveField. A back request maps
      // to onFormSubmit and a dismissal maps to onRetry.
      loginView.listener = object : LoginView.LoginListener {
        override fun onPasswordClicked(card: KiouiLoginViewModel) {
          card.selectPasswordField()
          saveField(card)
        }

        override fun onLoginClicked(card: KiouiLoginViewModel) {
          card.selectLoginField()
          saveField(card)
        }

        override fun onDismissed() {
          listener.onRetry()
        }

        override fun onBackRequested() {
          listener.onFormSubmit()
        }

        override fun onLoginSubmitted(login: String?, cp: String, verificationCode: String?) {
          listener.onLogin(login, cp, verificationCode)
        }

        override fun onQuickReplyClicked(quickReply: QuickReplyViewModel) {
          listener.onQuickReplySelected(quickReply)
        }
      }
    }

    fun bindKiouiLogin(kiouiLoginViewModel: KiouiLoginViewModel) {
      loginView.setViewModel(kiouiLoginViewModel)
    }

    /**
     * Same contract as the credentials saveField: getFirst() must be non-null, and the update is
     * sent before onSaveCompleted.
     */
    private fun saveField(card: KiouiLoginViewModel) {
      listener.onCardUpdate(card.getFirst()!!, card)
      listener.onSaveCompleted()
    }

    fun reset() {
      loginView.bindViewModel()
    }
  }

  inner class ConfirmationViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val confirmationView: ProductJourneyListView = itemView as ProductJourneyListView

    fun bindProducts(products: List<ProductViewModel>) {
      // toList hands the view a separate list, so later changes to the model's list object do not
      // reach the view.
      confirmationView.setProducts(products.toList())
    }

    init {
      // Uses the same JourneyListView.Listener wiring as NextTravelsViewHolder, so confirmed
      // products and upcoming travels trigger identical callbacks.
      confirmationView.listener = object : JourneyListView.Listener {
        override fun onQuickReplySelected(action: QuickReplyViewModel) {
          listener.onTravelAction(action)
        }

        override fun onJourneySelected(pnr: String, name: String) {
          listener.onPnrAction(pnr, name)
        }
      }
    }
  }

  inner class ProposalDetailsViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val proposalDetailsView: ProposalDetailsView = itemView as ProposalDetailsView

    init {
      proposalDetailsView.listener = object : ProposalDetailsView.ProposalChosenListener {
        override fun onProposalChosen(quickRepliesViewModel: QuickRepliesViewModel, proposalChoice: Choice) {
          listener.onQuickRepliesChoice(quickRepliesViewModel, proposalChoice)
        }
      }
    }

    fun bindProposalDetails(proposalDetailsViewModel: ProposalDetailsViewModel) {
      proposalDetailsView.setViewModel(proposalDetailsViewModel)
    }
  }

  inner class ProposalsViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val proposalsView: ProposalsListView = itemView as ProposalsListView

    init {
      // Details, choose and action clicks go to three distinct listener callbacks: proposal
      // selected, proposal choice selected and choice confirmed.
      proposalsView.listener = object : ProposalsListView.Listener {
        override fun onDetails(proposal: ProposalViewModel) {
          proposal?.let {
            listener.onProposalSelected(it)
          }
        }

        override fun onChooseClick(proposalChoice: Choice) {
          listener.onProposalChoiceSelected(proposalChoice)
        }

        override fun onActionClick(choice: Choice) {
          listener.onChoiceConfirmed(choice)
        }
      }
    }

    fun bindProposals(proposalsViewModel: ProposalsViewModel) {
      // Assigned as a property, so the view reacts to the new model through its own setter.
      proposalsView.proposalsViewModel = proposalsViewModel
    }
  }

  inner class NextTravelsViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val journeysView: JourneyListView = itemView as JourneyListView

    fun bindJourneys(nextTravelsViewModel: NextTravelsViewModel) {
      journeysView.journeys = nextTravelsViewModel.travels
    }

    init {
      journeysView.listener = object : JourneyListView.Listener {
        override fun onQuickReplySelected(action: QuickReplyViewModel) {
          listener.onTravelAction(action)
        }

        override fun onJourneySelected(pnr: String, name: String) {
          listener.onPnrAction(pnr, name)
        }
      }
    }
  }

  inner class PaymentViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val paymentView: PaymentView = itemView as PaymentView

    init {
      // Cancel and switch both send their ChoiceViewModel as an ordinary quick reply. An empty
      // card list requests onRetry, and a new-card request maps to onCancel.
      paymentView.listener = object : PaymentView.PaymentListener {
        override fun onCancelClicked(chooseCard: ChoiceViewModel) {
          listener.onQuickReplySelected(chooseCard)
        }

        override fun onCardOpened(card: PaymentCardViewModel) {
          // Disabled cards ignore the open gesture, and no card screen is shown for them.
          if (!card.isCardDisabled()) {
            listener.showCard(card)
          }
        }

        override fun onCardDeleted(card: PaymentCardViewModel) {
          // Delete, edit and select each move focus to a different field (verification code,
          // expiration date, card number) before the shared save.
          card.focusVerificationCode()
          saveCard(card)
        }

        override fun onCardEdited(card: PaymentCardViewModel) {
          card.focusExpirationDate()
          saveCard(card)
        }

        override fun onCardSelected(card: PaymentCardViewModel) {
          card.focusCardNumber()
          saveCard(card)
        }

        override fun onCardsEmpty() {
          listener.onRetry()
        }

        override fun onNewCardRequested() {
          listener.onCancel()
        }

        override fun onPaymentSubmitted(queryLabel: String, verificationCode: String, cardNumber: String,
                                        expirationMonth: Int, expirationYear: Int, paymentCardIssuer: String,
                                        addToAccount: Boolean) {
          listener.onPaymentCardSubmit(queryLabel, verificationCode, cardNumber, expirationMonth, expirationYear, paymentCardIssuer, addToAccount)
        }

        override fun onPayWithCard(queryLabel: String, verificationCode: String, cardId: String) {
          listener.onPaymentSubmit(queryLabel, verificationCode, cardId)
        }

        override fun onSwitchClicked(newCard: ChoiceViewModel) {
          listener.onQuickReplySelected(newCard)
        }

        // Same contract as the login saves: getFirst() must be non-null after the focus call, and
        // the update precedes onSaveCompleted.
        private fun saveCard(card: PaymentCardViewModel) {
          listener.onCardUpdate(card.getFirst()!!, card)
          listener.onSaveCompleted()
        }
      }
    }

    fun bindPayment(paymentViewModel: PaymentViewModel) {
      paymentView.setViewModel(paymentViewModel)
    }

    fun clear() {
      // Called from onViewRecycled so the payment view reloads before the row is reused.
      paymentView.reloadPayment()
    }
  }

  inner class SelectedProposalsViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val proposalsSelectionView: ProposalListView = itemView as ProposalListView

    fun bindSelectedProposals(selectedProposalsViewModel: List<SelectedProposalViewModel>) {
      // Copies the list before handing it to the view, as ConfirmationViewHolder does.
      proposalsSelectionView.proposals = selectedProposalsViewModel.toList()
    }
  }

  /**
   * Used for LoadingViewModel rows. It has no bind method, so only the layout shows.
   */
  inner class EmptyViewHolder(itemView: View) : BaseViewHolder(itemView)

  inner class MessageUrlViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val urlView: TextView = itemView as TextView
    /**
     * Holds the bound model so the click listener set once in init opens the current item's URL.
     * While it is still null, before the first bind, clicks do nothing.
     */
    private var message: MessageUrlViewModel? = null

    fun bindUrl(urlViewModel: MessageUrlViewModel) {
      message = urlViewModel

      val underlineUrlText = SpannableString(urlViewModel.title)
      val flags = Spanned.SPAN_INCLUSIVE_INCLUSIVE
      // Both spans cover the full range from 0 to length. For a ten-character title, that is 0 to
      // 10.
      underlineUrlText.setSpan(UnderlineSpan(), 0, underlineUrlText.length, flags)
      // The style is applied as a span on this text rather than on the TextView, so it travels
      // with the text that is assigned.
      underlineUrlText.setSpan(TextAppearanceSpan(context, getTicketSizeRes(urlViewModel.style)), 0, underlineUrlText.length, flags)
      urlView.text = underlineUrlText
    }

    init {
      itemView.setOnClickListener {
        message?.let { vm -> listener.onUrlClick(vm.url, vm.mimeType) }
      }
    }
  }

  inner class QuickRepliesViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val quickRepliesView: QuickRepliesListView = itemView as QuickRepliesListView
    /**
     * Set on each bind. A Choice click before any bind would throw
     * UninitializedPropertyAccessException, since only that branch reads it.
     */
    private lateinit var mViewModel: QuickRepliesViewModel

    fun bindQuickReplies(viewModel: QuickRepliesViewModel) {
      mViewModel = viewModel
      quickRepliesView.setQuickReplies(viewModel.quickReplies)
    }

    init {
      quickRepliesView.setListener(object : QuickRepliesListView.QuickRepliesListener {
        override fun onQuickReplyClicked(quickReplyViewModel: QuickReplyViewModel) {
          // Only three QuickReplyViewModel subclasses are handled, and the first matching branch
          // wins. Any other subtype is ignored silently.
          when (quickReplyViewModel) {
            is DeepLinkViewModel -> {
              listener.onQuickReplyCommand(quickReplyViewModel.name, quickReplyViewModel.deepLink)
            }
            is ChoiceViewModel -> {
              // Sends the whole bound group along with the picked choice, so the receiver knows
              // which quick-reply set the choice came from.
              listener.onQuickRepliesChoice(mViewModel, quickReplyViewModel.choice)
            }
            is QuickReplyUrlViewModel -> {
              listener.onUrlClick(quickReplyViewModel.url, quickReplyViewModel.mimeType)
            }
          }
        }
      })
    }
  }

  /**
   * RecyclerView only needs these values to be distinct. The same constants key both
   * getItemViewType and onCreateViewHolder, so adding a row type means editing both, plus
   * onBindViewHolder.
   */
  companion object {
    // View types returned by getItemViewType
    private const val TYPE_QUERY = 1
    private const val TYPE_MESSAGE = 2
    private const val TYPE_EMPTY = 4
    private const val TYPE_QUICK_REPLIES = 5
    private const val TYPE_LOCATION_REQUEST = 6
    private const val TYPE_URL = 7
    private const val TYPE_IMAGE = 8
    private const val TYPE_ANIMATION = 9
    private const val TYPE_EXPANDABLE = 10
    private const val TYPE_PROPOSALS = 51
    private const val TYPE_SELECTED_PROPOSALS = 52
    private const val TYPE_CONFIRMATIONS = 53
    private const val TYPE_PAYMENT = 54
    private const val TYPE_NEXT_TRAVELS = 55
    private const val TYPE_LOGIN = 56
    private const val TYPE_ALERTS = 57
    private const val TYPE_PROPOSAL_DETAILS = 58
    private const val TYPE_CREDENTIALS = 59
  }
}
