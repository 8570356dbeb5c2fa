/*
 * Shows a bottom sheet that lists credit card types with one marked as checked, passes the tapped
 * type to a caller-supplied listener, then closes. newInstance stores the list and the checked
 * type in the fragment arguments. onViewCreated reads them back and builds a CreditCardTypeAdapter
 * with this sheet as its click listener. The adapter reports a position, which is mapped to a type
 * in the same list. setListener must be called before any row is tapped.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.PaymentCardTypesBottomSheetBinding
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.CreditCardType
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.getCardResId

class PaymentCardTypesBottomSheet : BottomSheetDialogFragment(), CreditCardTypeAdapter.OnCardTypeClickListener {

    companion object {

        private const val ARG_PARAM_CARD_TYPES = "paymentCardTypes"
        private const val ARG_PARAM_CHECKED_ELEM = "checkedElement"

        @JvmStatic
        fun newInstance(paymentCardTypes: List<CreditCardType>,
                        elementToCheck: CreditCardType): PaymentCardTypesBottomSheet {
            val bottomSheet = PaymentCardTypesBottomSheet()
            // The values go in the arguments bundle, so the framework keeps them when it recreates
            // the fragment.
            bottomSheet.arguments = bundleOf(
                    ARG_PARAM_CARD_TYPES to paymentCardTypes,
                    ARG_PARAM_CHECKED_ELEM to elementToCheck
            )
            return bottomSheet
        }
    }

    interface CardTypeSelectionListener {
        fun onCardTypeSelected(cardType: CreditCardType, contentDescription: String)
    }

    private lateinit var paymentCardTypes: List<CreditCardType>
    private lateinit var selectedPaymentCard: CreditCardType
    /**
     * This is not restored from the arguments, so a tap without a prior setListener call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: CardTypeSelectionListener
    private var binding by lifecycleBinding<PaymentCardTypesBottomSheetBinding>()

    fun setListener(listener: CardTypeSelectionListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = PaymentCardTypesBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both casts fail if the sheet was not built through newInstance, because the arguments
        // would then lack these keys.
        paymentCardTypes = arguments?.get(ARG_PARAM_CARD_TYPES) as List<CreditCardType>
        selectedPaymentCard = arguments?.get(ARG_PARAM_CHECKED_ELEM) as CreditCardType
        binding.cardTypes.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = CreditCardTypeAdapter(context, paymentCardTypes, selectedPaymentCard, this@PaymentCardTypesBottomSheet)
        }
    }

    override fun onCardTypeClicked(position: Int) {
        // The localized card name, the same string used for the row label, is passed as the
        // content description.
        listener.onCardTypeSelected(paymentCardTypes[position], getString(paymentCardTypes[position].getCardResId()))
        dismiss()
    }
}
