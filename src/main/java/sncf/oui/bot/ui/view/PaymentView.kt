/*
 * A payment panel that hosts an AllPaymentCardsView above three quick-reply buttons: cancel,
 * switch and pay. Events from the card list are forwarded to a PaymentListener, and taps on the
 * buttons become cancel, switch or payment callbacks. setViewModel must run before any card-list
 * event or button tap that reads paymentViewModel, because that lateinit property throws until it
 * is set. To pay, the view reads the current card from the view model and sends either its card id
 * or its full card details.
 */
package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import chatbot.sdk.core.R
import app.viewmodel.ChoiceViewModel
import app.viewmodel.PaymentCardViewModel
import app.viewmodel.PaymentViewModel
import app.util.requestA11yFocus
import sncf.oui.bot.ui.quickreplies.QuickReplyView

class PaymentView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

  interface PaymentListener {
    fun onCardsEmpty()

    fun onNewCardRequested()

    /** Pay with the card identified by [cardId] */
    fun onPayWithCard(label: String, verificationCode: String, cardId: String)

    fun onCardOpened(viewModel: PaymentCardViewModel)

    fun onCardSelected(paymentCardViewModel: PaymentCardViewModel)

    /** Pay with the full card details */
    fun onPaymentSubmitted(
      label: String,
      verificationCode: String,
      cardNumber: String,
      month: Int,
      year: Int,
      cardType: String,
      addToAccount: Boolean
    )

    fun onCardEdited(paymentCardViewModel: PaymentCardViewModel)

    fun onCardDeleted(paymentCardViewModel: PaymentCardViewModel)

    fun onCancelClicked(viewModel: ChoiceViewModel)

    fun onSwitchClicked(viewModel: ChoiceViewModel)
  }

  private val allPaymentCardsView: AllPaymentCardsView

  /**
   * Lateinit: reading it before setViewModel throws UninitializedPropertyAccessException.
   */
  private lateinit var paymentViewModel: PaymentViewModel

  init {
    LayoutInflater.from(context).inflate(R.layout.payment_view, this)
    setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.payment_bottom_padding))
    elevation = resources.getDimension(R.dimen.payment_elevation)
    layoutParams = MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      .apply { setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.payment_bottom_margin)) }

    allPaymentCardsView = findViewById(R.id.all_payment_cards)
    // The adapter renames events: help becomes onNewCardRequested, add card becomes onCardsEmpty,
    // a card click becomes onCardSelected, and the list's onCardSelected becomes onCardOpened. Any
    // change to either interface must keep this mapping.
    allPaymentCardsView.listener =
      object : AllPaymentCardsView.Listener {
        override fun onHelpClicked() {
          listener?.onNewCardRequested()
        }

        override fun onCardClicked(paymentCardViewModel: PaymentCardViewModel) {
          listener?.onCardSelected(paymentCardViewModel)
        }

        override fun onAddCardClicked() {
          listener?.onCardsEmpty()
        }

        override fun onCardEdit(paymentCardViewModel: PaymentCardViewModel) {
          listener?.onCardEdited(paymentCardViewModel)
        }

        override fun onCardDelete(paymentCardViewModel: PaymentCardViewModel) {
          listener?.onCardDeleted(paymentCardViewModel)
        }

        override fun onCardSelected(viewModel: PaymentCardViewModel) {
          listener?.onCardOpened(viewModel)
        }

        override fun onNavigationVisibilityChanged(visibility: Int) {
          setPayVisibility(visibility)
        }

        // The switch button follows page changes only when the view model has a switch choice;
        // otherwise it keeps the visibility set by updateSwitchButton.
        override fun onPageChanged(visibility: Int) {
          if (paymentViewModel.onSwitch != null) {
            findViewById<QuickReplyView>(R.id.switch_qr).visibility = visibility
          }
        }

        override fun onPositionChanged(visibility: Int) {
          findViewById<QuickReplyView>(R.id.cancel_qr).visibility = visibility
        }
      }

    findViewById<QuickReplyView>(R.id.cancel_qr).setOnClickListener(this)
    findViewById<QuickReplyView>(R.id.switch_qr).setOnClickListener(this)
    findViewById<QuickReplyView>(R.id.pay_qr).setOnClickListener(this)
  }

  fun reloadPayment() {
    paymentViewModel.resetCards()
  }

  /**
   * The label is read again from the current card on each call, so the pay button shows the
   * selected card's text; with no current card the text is null.
   */
  private fun setPayVisibility(visibility: Int) {
    findViewById<QuickReplyView>(R.id.pay_qr).apply {
      text = paymentViewModel.getCurrentCard()?.getPaymentLabel()
      this.visibility = visibility
      if (visibility == View.VISIBLE)
        requestA11yFocus()
    }
  }

  private fun hideQuickReplies() {
    findViewById<QuickReplyView>(R.id.cancel_qr).visibility = View.GONE
    findViewById<QuickReplyView>(R.id.switch_qr).visibility = View.GONE
    findViewById<QuickReplyView>(R.id.pay_qr).visibility = View.GONE
  }

  /**
   * Does nothing without a current card. The pay button's text is sent as the label, so
   * setPayVisibility must have set it beforehand.
   */
  private fun submitPayment() {
    val currentCard = paymentViewModel.getCurrentCard()
    if (currentCard != null) {
      val verificationCode = currentCard.getVerificationCode()
      val cardId = currentCard.getCardId()
      // Spaces are removed from the card number, for example "1234 5678" becomes "12345678".
      val cardNumber = currentCard.getCardNumber()?.replace(" ", "")
      val cardType = currentCard.getCardType()
      val expirationDate = currentCard.getExpirationDate()
      // Month and year stay 0 when there is no expiration date or it does not split into exactly
      // two parts.
      var month = 0
      var year = 0
      expirationDate?.let {
        // Parts "07" and "27" give month 7 and year 2027. A part that is not numeric makes toInt
        // throw NumberFormatException.
        val split = it.split(context.getString(R.string.expiration_date_separator))
        if (split.size == 2) {
          month = split[0].toInt()
          year = split[1].toInt() + 2000
        }
      }

      // A stored card id takes priority over the card number, and both paths need a verification
      // code; if neither pair is present, no callback is made. With no card type, "VISA" is sent.
      if (verificationCode != null && cardId != null) {
        // 通过cardId支付
        listener?.onPayWithCard(
          findViewById<QuickReplyView>(R.id.pay_qr).text.toString(),
          verificationCode,
          cardId
        )
      } else if (verificationCode != null && cardNumber != null) {
        // 通过cardNumber支付
        listener?.onPaymentSubmitted(
          findViewById<QuickReplyView>(R.id.pay_qr).text.toString(),
          verificationCode,
          cardNumber,
          month,
          year,
          cardType?.name ?: "VISA",
          currentCard.isAddToAccount()
        )
      }
    }
  }

  /**
   * The switch button shows the name of the onSwitch choice and is hidden when there is none.
   */
  private fun updateSwitchButton() {
    paymentViewModel.onSwitch?.let {
      findViewById<QuickReplyView>(R.id.switch_qr).apply {
        text = it.name
        visibility = View.VISIBLE
      }
    } ?: run {
      findViewById<QuickReplyView>(R.id.switch_qr).visibility = View.GONE
    }
  }

  /**
   * onCancel is not nullable, so only the text is set here and the visibility is left unchanged.
   */
  private fun updateCancelButton() {
    findViewById<QuickReplyView>(R.id.cancel_qr).apply {
      text = paymentViewModel.onCancel.name
    }
  }

  /**
   * While this is null, every forwarded event and button callback is dropped.
   */
  var listener: PaymentListener? = null

  override fun onClick(view: View?) {
    when (view?.id) {
      findViewById<QuickReplyView>(R.id.cancel_qr).id -> {
        hideQuickReplies()
        listener?.onCancelClicked(paymentViewModel.onCancel)
      }

      // A switch tap does nothing when the view model has no switch choice, so the buttons stay
      // visible.
      findViewById<QuickReplyView>(R.id.switch_qr).id -> {
        paymentViewModel.onSwitch?.let {
          hideQuickReplies()
          listener?.onSwitchClicked(it)
        }
      }

      // Unlike cancel and switch, a pay tap leaves the buttons visible. The cards view is
      // refreshed before submitPayment reads the current card.
      findViewById<QuickReplyView>(R.id.pay_qr).id -> {
        allPaymentCardsView.refreshCards()
        submitPayment()
      }

      else -> Unit
    }
  }

  /**
   * Shares the same view model with the card list, then sets the switch and cancel buttons. The
   * pay button is handled only by setPayVisibility.
   */
  fun setViewModel(viewModel: PaymentViewModel) {
    this.paymentViewModel = viewModel
    allPaymentCardsView.paymentViewModel = paymentViewModel
    updateSwitchButton()
    updateCancelButton()
  }
}
