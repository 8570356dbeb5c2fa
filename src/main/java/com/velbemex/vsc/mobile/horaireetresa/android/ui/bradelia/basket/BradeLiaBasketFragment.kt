/*
 * Shows a basket holding a commercial card, with the amount to pay, a pay button and a conditions
 * link, and hands navigation to the host activity. The presenter is received through setStartable,
 * which stores it and at once asks it to validate the basket. The presenter then drives the screen
 * through the view methods here: it shows the price and the card, toggles loading, reports errors
 * or sends the user home. onResume calls start() on the stored presenter, so setStartable must
 * already have run or the lateinit access throws. The yes button of each confirmation dialog goes
 * back to the presenter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import app.dialog.DialogData
import app.dialog.GenericDialogFragment
import app.ui.pass.UiHelper
import app.ui.text.PriceFormatter
import com.velbemex.core.model.Error
import com.velbemex.core.model.basket.Basket
import com.velbemex.core.model.basket.bradelia.BradeLia
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.core.ui.components.MoreInfoClickListener
import com.velbemex.core.ui.components.bradelia.common.BradeLiaHeaderViewData
import com.velbemex.core.ui.components.bradelia.common.BradeLiaInformationViewData
import com.velbemex.core.ui.components.bradelia.basket.BradeLiaBasketCardView
import com.velbemex.core.ui.components.bradelia.basket.BradeLiaBasketCardViewData
import com.velbemex.core.ui.components.deliverymode.DeliveryModeViewData
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentBradeLiaBasketBinding
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket.header.BradeLiaHeader
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getDescriptionResId
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getDisplayOrder
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getIconResId
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getStringResId
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment

class BradeLiaBasketFragment : BaseErrorFragment(), BradeLiaBasketView, BradeLiaBasketCardView.RecapCardClickListener {
    private val errorHandler = ErrorMessageHandler()
    private var fragmentBinding by lifecycleBinding<FragmentBradeLiaBasketBinding>()
    private lateinit var callback: BradeLiaBasketNavigator
    private lateinit var contractPresenter: BradeLiaBasketPresenter
    private var attachmentPopup: PopupWindow? = null

    override fun onResume() {
        super.onResume()
        contractPresenter.start()
    }

    /**
     * The host activity is cast to BradeLiaBasketActivity, so this fragment only works
     * inside that activity; any other host throws ClassCastException.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        callback = requireActivity() as BradeLiaBasketActivity
        // The view lifecycle scope is passed so coroutines the presenter launches in it are
        // cancelled when the fragment's view is destroyed, not only when the fragment is.
        callback.attachPresenter(this, viewLifecycleOwner.lifecycleScope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentBinding = FragmentBradeLiaBasketBinding.inflate(inflater, container, false)
        return fragmentBinding.root
    }

    override fun openBasketForOwner(basket: Basket, orderOwner: IHumanTraveler?) {
        callback.openBasketForOwner(basket, orderOwner)
    }

    override fun openBasketForTraveler(basket: Basket, traveler: IHumanTraveler?) {
        callback.openBasketForTraveler(basket, traveler)
    }

    override fun showNoBradeLia() {
        callback.returnHome()
    }

    /**
     * The amount is formatted twice from the same priceToPay: once inside the pay label that is
     * nested in the conditions prefix text, once as the button label. Both therefore show the same
     * figure.
     */
    override fun showTotalPrice(priceToPay: Double) {
        fragmentBinding.cgvsLink.setPrefixText(
            getString(
                R.string.user_informations_cgv,
                getString(R.string.common_validate_and_pay, PriceFormatter.formatPriceDouble(activity, priceToPay))
            )
        )
        // Clicks on the policy links inside the conditions text go to the host activity. This cast
        // fails in the same way as the one in onActivityCreated.
        fragmentBinding.cgvsLink.policyListener = requireActivity() as BradeLiaBasketActivity
        fragmentBinding.payOrderButton.text = getString(
            R.string.common_validate_and_pay,
            PriceFormatter.formatPriceDouble(requireActivity(), priceToPay)
        )
        // Each call replaces the previous listener, so repeated price updates never stack
        // onSellClicked calls on one tap.
        fragmentBinding.payOrderButton.setOnClickListener {
            contractPresenter.onSellClicked()
        }
    }

    override fun showCommercialCards(cardsList: List<BradeLia>, bradeLiaHeadersMap: Map<BradeLiaType, BradeLiaHeader>) {
        // The card view shows one card: the basket's first.
        buildCardItems(cardsList, bradeLiaHeadersMap).firstOrNull()?.let {
            fragmentBinding.bradeLiaBasketCard.bind(this, it)
        }
    }

    /**
     * Turns each BradeLia into card view data, in the same order as the input list.
     */
    private fun buildCardItems(
        commercialCards: List<BradeLia>,
        bradeLiaHeaders: Map<BradeLiaType, BradeLiaHeader>,
    ): List<BradeLiaBasketCardViewData> {
        return commercialCards.map { bradeLia ->
            BradeLiaBasketCardViewData(
                header = bradeLiaHeaders[bradeLia.type].let {
                    BradeLiaHeaderViewData(
                        icon = it?.icon,
                        name = it?.name,
                        advantage = it?.advantage,
                        color = it?.colorHex ?: ""
                    )
                },
                cardInformation = BradeLiaInformationViewData(
                    holderName = bradeLia.holder.lastName,
                    availabilityStartDate = bradeLia.validityStartDate,
                    availabilityEndDate = bradeLia.validityExpirationDate
                ),
                deliveryModes = bradeLia.availableDeliveryModes?.sortedWith(compareBy { it.getDisplayOrder() })
                    ?.map { deliveryMode ->
                        DeliveryModeViewData(
                            demat = DeliveryMode.TKD == deliveryMode,
                            name = if (DeliveryMode.TKD == deliveryMode) R.string.basket_cco_tkd_deliverymode else deliveryMode.getStringResId(),
                            content = deliveryMode.getDescriptionResId(),
                            icon = if (DeliveryMode.TKD == deliveryMode) R.drawable.ic_demat_fading_ticket else deliveryMode.getIconResId(),
                        )
                    } ?: emptyList(),
                isMoreInfoButtonVisible = bradeLia.availableDeliveryModes?.any { deliveryMode ->
                    deliveryMode == DeliveryMode.TKD
                } ?: false
            )
        }
    }

    /**
     * The card passed in is ignored; this returns home exactly as showNoBradeLia does.
     */
    override fun showCardDetails(bradeLia: BradeLia) {
        callback.returnHome()
    }

    /**
     * The position from the card view is forwarded unchanged. Its meaning is left to
     * selectBradeLia.
     */
    override fun onDeliveryModeSelected(position: Int) {
        contractPresenter.selectBradeLia(position)
    }

    fun showBackConfirmation() {
        showConfirmDialog(getString(R.string.commercial_cards_basket_back_message), true)
    }

    /**
     * isBack picks the yes action: true calls onBackClicked, false calls onLoginRequired. No does
     * nothing and only dismisses. Each call shows a new dialog under the same fixed tag.
     */
    private fun showConfirmDialog(message: String, isBack: Boolean) {
        val genericDialogData = DialogData.Builder()
            .apply {
                setMessage(message)
                setPositiveButtonText(getString(R.string.common_yes))
                setNegativeButtonText(getString(R.string.common_no))
            }
            .build()
        GenericDialogFragment.newInstance(genericDialogData)
            .apply {
                setListeners(
                    { _, _, _ -> if (isBack) contractPresenter.onBackClicked() else contractPresenter.onLoginRequired() },
                    { _, _, _ -> }
                )
            }.show(requireActivity().supportFragmentManager, "dialog-fragment-tag")
    }

    /**
     * Validation starts as soon as the presenter is stored, before onResume triggers start().
     */
    override fun setStartable(presenter: BradeLiaBasketPresenter) {
        this.contractPresenter = presenter
        presenter.onValidateBasket()
    }

    override fun showError(error: Error) {
        errorHandler.handleCoreError(requireContext(), error)
    }

    override fun showLoading() {
        UiHelper.showProgressDialog(requireActivity(), R.string.common_loading)
    }

    override fun hideLoading() {
        UiHelper.dismissProgressDialog(requireActivity())
    }

    /**
     * This opens the delete-message confirmation, and yes there leads to onLoginRequired.
     */
    override fun onMoreInfoClick(view: View) {
        showConfirmDialog(getString(R.string.commercial_cards_basket_delete_message), false)
    }

    /**
     * A getter, not a stored value: every access builds a new listener from requireActivity(), so
     * reading it while the fragment is detached throws IllegalStateException.
     */
    override val moreInfoClickListener get() = MoreInfoClickListener(
        attachmentPopup,
        requireActivity(),
        R.layout.basket_commercial_card_attachment
    )

    companion object {
        // Takes no arguments and puts nothing in a Bundle; all state arrives later through the
        // presenter.
        fun create(): BradeLiaBasketFragment =
            BradeLiaBasketFragment()
    }
}
