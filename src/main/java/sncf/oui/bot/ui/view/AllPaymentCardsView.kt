/*
 * A horizontal carousel of payment card views that snaps to one card at a time and binds to a
 * PaymentViewModel's card list. Setting paymentViewModel gives the cards to the inner adapter. A
 * posted callback then scrolls to the model's current position and animates that card to full size
 * while the others shrink. ScrollListener watches the scroll state: while the list moves it
 * shrinks every card but the current one. When the list stops on a different card, it clears all
 * cards, stores the new position in the model and reselects. Each holder forwards its
 * PaymentCardView's events to the outer Listener.
 */
package sncf.oui.bot.ui.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import app.shared.core.DimenRes
import app.shared.core.LayoutRes
import app.viewmodel.PaymentCardViewModel
import app.viewmodel.PaymentViewModel
import sncf.oui.bot.ui.quickreplies.QuickRepliesSpacingDecoration

class AllPaymentCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onCardClicked(paymentCardViewModel: PaymentCardViewModel)
        fun onAddCardClicked()
        fun onCardEdit(paymentCardViewModel: PaymentCardViewModel)
        fun onCardDelete(paymentCardViewModel: PaymentCardViewModel)
        fun onCardSelected(paymentCardViewModel: PaymentCardViewModel)
        fun onNavigationVisibilityChanged(visibility: Int)
        fun onPageChanged(page: Int)
        fun onPositionChanged(position: Int)
        fun onHelpClicked()
    }

    /**
     * The selected card is drawn at full size and the others at 85% of their size on both axes.
     */
    private val selectedScale = 1f
    private val unselectedScale = 0.85f
    /**
     * Length in milliseconds of each scale animation.
     */
    private val animationDuration = 50L

    init {
        LayoutInflater.from(context)
            .inflate(LayoutRes.view_all_payment_cards, this)
        // The adapter must be set here because the paymentViewModel setter casts it to
        // PaymentCardsAdapter without checking.
        setAdapter(PaymentCardsAdapter())
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addItemDecoration(QuickRepliesSpacingDecoration())
        val padding = resources.getDimensionPixelSize(DimenRes.padding)
        // There is no start padding. With clipToPadding off, cards scroll into the padded area
        // instead of being cut at its edge.
        setPadding(0, padding, padding, padding)
        clipToPadding = false
        val snapHelper: SnapHelper = PagerSnapHelper()
        // PagerSnapHelper makes every drag or fling settle on a single card, and ScrollListener
        // reads that card as the new selection.
        snapHelper.attachToRecyclerView(this)
        // layoutManager was assigned just above, so this block runs. ScrollListener needs the same
        // manager to map the snapped view to an adapter position.
        layoutManager?.let {
            addOnScrollListener(
                ScrollListener(
                    layoutManager = it,
                    view = this,
                    snapHelper = snapHelper
                )
            )
        }
    }

    var paymentViewModel: PaymentViewModel? = null
        set(value) {
            // The model is stored first because applySelection and the scroll listener read it
            // back through this property.
            field = value
            (adapter as PaymentCardsAdapter).setCards(value?.cards.orEmpty())
            adapter?.notifyDataSetChanged()
            // Scrolling and selection are posted so they run after the data-set change has laid
            // out holders. Positions without a laid-out holder get no enlargement. A null model or
            // position falls back to 0.
            Handler().post {
                scrollToPosition(value?.currentPaymentCardPosition ?: 0)
                applySelection(value?.currentPaymentCardPosition ?: 0)
            }
        }

    var listener: Listener? = null

    /**
     * Calls clear on every card of the current model, and does nothing when the model or its cards
     * are null.
     */
    private fun deselectAll() {
        paymentViewModel?.cards?.forEach {
            it.clear()
        }
    }

    /**
     * Both steps skip positions that have no holder currently laid out.
     */
    private fun applySelection(position: Int) {
        enlargeSelected(position)
        shrinkOthers(position)
    }

    /**
     * The model's currentPaymentCardPosition takes precedence over the argument, which is used
     * only when that position is null. For example, with the model at 2 and an argument of 0, card
     * 2 is enlarged. The chosen card then focuses its first field and is reported through
     * onCardSelected.
     */
    private fun enlargeSelected(position: Int) {
        val selectedHolder =
            findViewHolderForAdapterPosition(paymentViewModel?.currentPaymentCardPosition
                ?: position)
        if (selectedHolder != null) {
            val cardView = selectedHolder.itemView as PaymentCardView
            cardView.animate()
                .setDuration(animationDuration)
                .scaleX(selectedScale)
                .scaleY(selectedScale)
                .setInterpolator(AccelerateInterpolator())
                .start()
            val viewModel = cardView.viewModel
            viewModel.focusFirstField()
            listener?.onCardSelected(viewModel)
        }
    }

    /**
     * Visits every adapter position except selected. A null selected shrinks all cards, and
     * positions without a laid-out holder are skipped.
     */
    private fun shrinkOthers(selected: Int?) {
        (0 until (adapter?.itemCount ?: 0))
            .filter { it != selected }
            .forEach { position ->
                findViewHolderForAdapterPosition(position)?.let {
                    (it.itemView as PaymentCardView).animate()
                        .setDuration(animationDuration)
                        .scaleX(unselectedScale)
                        .scaleY(unselectedScale)
                        .setInterpolator(AccelerateInterpolator())
                        .start()
                }
            }
    }

    /**
     * Calls setDisabled(true) on every card of the model, then rebinds all items.
     */
    fun refreshCards() {
        paymentViewModel?.cards?.forEach {
            it.setDisabled(true)
        }
        adapter?.notifyDataSetChanged()
    }

    inner class PaymentCardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        inner class PaymentCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * The holder's view is a PaymentCardView, as created in onCreateViewHolder.
             */
            private val cardView = itemView as PaymentCardView

            init {
                cardView.setListener(object : PaymentCardView.Listener {

                    override fun onCardNumberAction(paymentCardViewModel: PaymentCardViewModel) {
                        this@AllPaymentCardsView.listener?.onCardClicked(paymentCardViewModel)
                    }

                    override fun onFormVisibilityChanged(visibility: Int) {
                        listener?.onNavigationVisibilityChanged(visibility)
                    }

                    override fun onFieldsCleared() {
                        this@AllPaymentCardsView.listener?.onAddCardClicked()
                    }

                    override fun onSaveToggleVisibilityChanged(visibility: Int) {
                        this@AllPaymentCardsView.listener?.onPageChanged(visibility)
                    }

                    override fun onIssuerVisibilityChanged(visibility: Int) {
                        this@AllPaymentCardsView.listener?.onPositionChanged(visibility)
                    }

                    override fun onExpirationDateAction(paymentCardViewModel: PaymentCardViewModel) {
                        this@AllPaymentCardsView.listener?.onCardEdit(paymentCardViewModel)
                    }

                    override fun onVerificationCodeAction(paymentCardViewModel: PaymentCardViewModel) {
                        this@AllPaymentCardsView.listener?.onCardDelete(paymentCardViewModel)
                    }

                    // Navigation is shown while the model reports a pending card and hidden
                    // otherwise, including when there is no model.
                    override fun onEditingEnded() {
                        if (paymentViewModel?.hasPendingCard() == true) {
                            this@AllPaymentCardsView.listener?.onNavigationVisibilityChanged(View.VISIBLE)
                        } else {
                            this@AllPaymentCardsView.listener?.onNavigationVisibilityChanged(View.GONE)
                        }
                    }

                    override fun onCompleted() {
                        this@AllPaymentCardsView.listener?.onHelpClicked()
                    }
                })
            }

            /**
             * Runs each time the holder's view is attached to the window, so the subscription
             * repeats on every reattach.
             */
            fun onAttach() {
                cardView.subscribeToViewModel()
            }

            fun bind(paymentCardViewModel: PaymentCardViewModel) {
                // Rebinding a recycled view only swaps its view model; subscribing happens
                // separately in onAttach.
                cardView.viewModel = paymentCardViewModel
            }
        }

        private var cards = emptyList<PaymentCardViewModel>()

        /**
         * Does not notify the adapter itself; the paymentViewModel setter calls
         * notifyDataSetChanged right after.
         */
        fun setCards(newCards: List<PaymentCardViewModel>) {
            cards = newCards
        }

        override fun getItemCount() = cards.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Ignores viewType, so every item is a PaymentCardView built in code.
            val view = PaymentCardView(context)
            return PaymentCardHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as PaymentCardHolder).bind(cards[position])
        }

        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            (holder as? PaymentCardHolder)?.onAttach()
        }
    }

    // Selects the card the snap helper settles on once scrolling stops.
    internal class ScrollListener(
        private val layoutManager: RecyclerView.LayoutManager,
        private val view: AllPaymentCardsView,
        private val snapHelper: SnapHelper
    ) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // If the snap helper finds no card to centre, the method returns before looking at the
            // new state.
            val centerView = snapHelper.findSnapView(layoutManager)
            val pos = layoutManager.getPosition(centerView ?: return)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // Only a change of snapped position triggers a reselect. For example, with the
                    // model at 1 and a swipe that settles on 2, all cards are cleared, the
                    // position becomes 2 and card 2 is enlarged. Settling back on 1 only shrinks
                    // the others again.
                    if (pos != view.paymentViewModel?.currentPaymentCardPosition) {
                        view.deselectAll()
                        view.paymentViewModel?.currentPaymentCardPosition = pos
                        view.applySelection(pos)
                    } else {
                        view.shrinkOthers(view.paymentViewModel?.currentPaymentCardPosition)
                    }
                }
                else -> view.shrinkOthers(view.paymentViewModel?.currentPaymentCardPosition)
            }
        }
    }
}
