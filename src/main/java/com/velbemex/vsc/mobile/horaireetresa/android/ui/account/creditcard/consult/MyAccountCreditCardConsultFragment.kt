/*
 * Renders the credit card consult screen and passes user actions to the presenter. Once the
 * activity exists, it asks the host Listener to attach a presenter, which must reach it through
 * setStartable, and then calls start and onViewReady. The presenter drives the layout through the
 * CreditCardConsultView methods: the default card, the other cards, the notices and the empty
 * state. A delete tap on any card goes to onCreditCardSelected. The confirmation dialog's yes
 * answer records a metric and calls onDeleteCreditCardConfirmed, while its no answer dismisses the
 * deleting progress dialog.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.consult

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.dialog.DialogData
import app.dialog.GenericDialogFragment
import app.ui.dimens.Logger2
import app.ui.errors.ErrorPresenter
import app.ui.pass.UiHelper
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountCreditCardConsultBinding
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CreditCardView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage
import java.io.Serializable

class MyAccountCreditCardConsultFragment :
    BaseErrorFragment(),
    CreditCardView.OnCreditCardDeleteListener,
    GenericDialogFragment.Listener,
    CreditCardConsultView {

    private var binding: MyAccountCreditCardConsultBinding by lifecycleBinding()

    /**
     * This is set only by setStartable. start and onViewReady read it right after attachView, so
     * the attach must set it first, or the lateinit read throws.
     */
    private lateinit var presenter: CreditCardConsultPresenter

    private var listener: Listener? = null

    init {
        ErrorMessageHandler()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as Listener).attachView(this, viewLifecycleOwner.lifecycleScope)
        // When this runs, attachView above must already have set presenter; start is called before
        // onViewReady.
        presenter.start()
        presenter.onViewReady()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener fails here with a ClassCastException.
        this.listener = context as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = MyAccountCreditCardConsultBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Only logs when the activity is gone or finishing.
        if (activity?.isFinishing != false) {
            // A null activity also logs, because null != false. The method does nothing else in
            // either case.
            Logger2.logInfo("Activity was closing. Ignoring callback.")
        }
    }

    override fun setStartable(startable: CreditCardConsultPresenter) {
        presenter = startable
    }

    override fun showDeletingMessage() {
        // This is paired with hideDeletingMessage, which closes the dialog through
        // UiHelper.dismissProgressDialog.
        UiHelper.showDialog(activity, R.string.my_account_my_credit_card_deleting_message, null)
    }

    override fun hideDeletingMessage() {
        UiHelper.dismissProgressDialog(activity)
    }

    override fun showAlerts(alerts: List<Alert>) {
        // Alerts are not displayed on this screen.
    }

    override fun hideMainCardTitle() {
        // The title and its mention line are always hidden or shown together.
        with(binding) {
            myAccountConsultMainCardTitle.visibility = View.GONE
            myAccountConsultCardMention.visibility = View.GONE
        }
    }

    override fun showMainCardTitle() {
        with(binding) {
            myAccountConsultMainCardTitle.visibility = View.VISIBLE
            myAccountConsultCardMention.visibility = View.VISIBLE
        }
    }

    override fun showCreditCard(creditCard: CreditCard) {
        with(binding.myAccountConsultDefaultCreditCard) {
            // The fragment is passed as the delete listener, so a delete tap on this card comes
            // back through onCreditCardDelete.
            bind(creditCard, this@MyAccountCreditCardConsultFragment)
            visibility = View.VISIBLE
            // Only the default card gets the selected tick; rows built in showOtherCreditCards do
            // not.
            showSelectedTick()
        }
    }

    override fun showOtherCreditCards(nonDefaultCreditCards: List<CreditCard>) {
        with(binding) {
            // For example, an empty list hides both the title and the container, while two cards
            // show both and add two CreditCardView rows.
            if (nonDefaultCreditCards.isNotEmpty()) {
                myAccountConsultOtherCardsTitle.visibility = View.VISIBLE
                myAccountConsultOtherCreditCards.visibility = View.VISIBLE
            } else {
                myAccountConsultOtherCardsTitle.visibility = View.GONE
                myAccountConsultOtherCreditCards.visibility = View.GONE
            }
            // Old rows are cleared first, so a repeated call replaces the list instead of adding
            // to it.
            myAccountConsultOtherCreditCards.removeAllViews()

            nonDefaultCreditCards.forEach { creditCard ->
                myAccountConsultOtherCreditCards.addView(
                    CreditCardView(root.context).apply {
                        // Each row gets this fragment as its delete listener, the same as the
                        // default card.
                        bind(creditCard, this@MyAccountCreditCardConsultFragment)
                    },
                )
            }
        }
    }

    override fun showError(error: com.velbemex.core.model.Error) {
        // requireActivity throws if the fragment is no longer attached.
        ErrorPresenter.showError(requireActivity(), error)
    }

    override fun showAmexIncompatibleMessage() {
        UserMessages.showMessageOnView(
            view,
            getText(R.string.my_account_credit_card_amex_incompatible),
            UserMessage.MessageType.WARNING,
        )
    }

    override fun confirmCreditCardDeletion(creditCard: CreditCard) {
        // Nothing happens when the fragment has no activity.
        activity?.let { activity ->
            activity.supportFragmentManager?.let { supportFragmentManager ->
                val lastDialog = supportFragmentManager.findFragmentByTag(TAG_DELETE_CONFIRM_DIALOG)
                // A dialog still registered under the same tag is removed before the new one is
                // shown.
                if (lastDialog != null) {
                    // Clear dialog fragment state from any others.
                    supportFragmentManager.beginTransaction().run {
                        remove(lastDialog)
                        commit()
                    }
                }

                val dialog =
                    GenericDialogFragment.newInstance(
                        DialogData.Builder().apply {
                            setTitle(getString(R.string.common_confirmation))
                            // This request code is how onPositiveClick and onNegativeClick
                            // recognise this dialog; any other code is ignored there.
                            setRequestCode(REQUEST_CODE_DELETE_CREDIT_CARD)
                            setMessage(getString(R.string.my_account_my_credit_card_confirmation_text))
                            setPositiveButtonText(getString(R.string.common_yes))
                            setNegativeButtonText(getString(R.string.common_no))
                        }.build(),
                    )

                // Targeting this fragment lets the dialog's clicks reach the
                // GenericDialogFragment.Listener callbacks below.
                dialog.setTargetFragment(this, 0)
                dialog.show(supportFragmentManager, TAG_DELETE_CONFIRM_DIALOG)
            }
        }
    }

    override fun showNoCreditCards() {
        with(binding) {
            myAccountConsultCardHeader.visibility = View.GONE
            myAccountConsultCardShadow.visibility = View.GONE

            // A ViewStub can be inflated only once, so the inflated layout is looked up first and
            // the stub is inflated only when that lookup returns null.
            requireView().findViewById<View>(R.id.myaccount_no_credit_cards_inflated) ?: myAccountConsultNoCardsStub.inflate()
        }
    }

    override fun hideMaxCardsReached() {
        binding.myAccountConsultMaxCardsReached.visibility = View.GONE
    }

    override fun showMaxCardsReached() {
        binding.myAccountConsultMaxCardsReached.visibility = View.VISIBLE
    }

    override fun showCreditCardInfo() {
        // No method here hides this block again, so once shown it stays visible for this view.
        binding.viewMyAccountCreditCardInfo.layout.visibility = View.VISIBLE
    }

    override fun onCreditCardDelete(creditCard: CreditCard) {
        // Nothing is deleted here; the presenter is only told which card's delete was tapped.
        presenter.onCreditCardSelected(creditCard)
    }

    override fun onPositiveClick(
        dialog: GenericDialogFragment,
        requestCode: Int,
        checked: Boolean,
    ) {
        when (requestCode) {
            REQUEST_CODE_DELETE_CREDIT_CARD -> {
                // The confirm-delete metric is recorded before the presenter is told to delete.
                MyAccountCreditCardConsultMetricsObserver.trackScreen()
                presenter.onDeleteCreditCardConfirmed()
            }
        }
    }

    override fun onNegativeClick(
        dialog: GenericDialogFragment,
        requestCode: Int,
        checked: Boolean,
    ) {
        when (requestCode) {
            REQUEST_CODE_DELETE_CREDIT_CARD -> {
                // Declining dismisses the deleting progress dialog through hideDeletingMessage.
                hideDeletingMessage()
            }
        }
    }

    /**
     * The host activity implements this. onActivityCreated calls it with the view lifecycle scope,
     * so coroutines launched in that scope are cancelled when the view is destroyed.
     */
    interface Listener {
        fun attachView(
            view: CreditCardConsultView,
            scope: LifecycleCoroutineScope,
        )
    }

    companion object {
        private const val TAG_DELETE_CONFIRM_DIALOG = "delete_confirm-tag"
        /**
         * The dialog builder and both click handlers share this value, so all three must use the
         * same constant.
         */
        private const val REQUEST_CODE_DELETE_CREDIT_CARD = 357951

        fun newInstance(creditCards: List<CreditCard>): MyAccountCreditCardConsultFragment {
            return MyAccountCreditCardConsultFragment().apply {
                // The list is cast to Serializable to fit in the bundle, and the cast throws if
                // the given list is not Serializable. It is stored under "credit-cards", the key
                // the activity reads in onExtrasAvailable.
                arguments = bundleOf("credit-cards" to creditCards as Serializable)
            }
        }
    }
}
