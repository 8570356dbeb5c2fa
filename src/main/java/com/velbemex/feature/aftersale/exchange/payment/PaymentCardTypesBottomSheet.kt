/*
 * Shows a bottom sheet listing credit card types, with one marked as checked, and reports the
 * user's pick to a listener before closing. newInstance packs the list and the checked type into
 * the arguments bundle, and onCreateView reads them back under the same keys. onViewCreated hands
 * both to PaymentCardTypesAdapter with this sheet as its selection listener, so a tapped row comes
 * back through onPaymentCardSelected. setListener must be called before any row is tapped.
 */
package com.velbemex.feature.aftersale.exchange.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velbemex.core.ui.components.creditcard.CreditCardType
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import app.layoutbinding.RecyclerListBinding as FragmentPaymentCardTypesBottomSheetBinding

class PaymentCardTypesBottomSheet : BottomSheetDialogFragment(), PaymentCardTypesAdapter.OnPaymentCardSelectedListener {
    /**
     * Set from arguments in onCreateView, so it must not be read before the view is created.
     */
    private lateinit var paymentCardTypes: List<CreditCardType>
    private lateinit var listener: CardTypeListener
    private var binding: FragmentPaymentCardTypesBottomSheetBinding by lifecycleBinding()
    private lateinit var selectedPaymentCard: CreditCardType

    /**
     * listener is lateinit, so a selection made before this call throws
     * UninitializedPropertyAccessException.
     */
    fun setListener(listener: CardTypeListener) {
        this.listener = listener
    }

    interface CardTypeListener {
        fun onCardTypeChosen(type: CreditCardType, name: String)
    }

    /**
     * position indexes paymentCardTypes, the same list given to the adapter. The name passed on is
     * the string behind the type's nameRes.
     */
    override fun onPaymentCardSelected(position: Int) {
        listener.onCardTypeChosen(paymentCardTypes[position], getString(paymentCardTypes[position].nameRes))
        // The sheet closes after a single pick.
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keys must match those written in newInstance.
        paymentCardTypes = arguments?.get("paymentCardTypes") as List<CreditCardType>
        selectedPaymentCard = arguments?.get("checkedElement") as CreditCardType
        binding = FragmentPaymentCardTypesBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(activity)
        // The adapter reports selections by position into this same list, which is what
        // onPaymentCardSelected indexes.
        binding.list.adapter = PaymentCardTypesAdapter(binding.list.context, paymentCardTypes, selectedPaymentCard, this)
    }

    companion object Factory {
        fun newInstance(paymentCardTypes: List<CreditCardType>, elementToCheck: CreditCardType): PaymentCardTypesBottomSheet {
            val bottomSheet = PaymentCardTypesBottomSheet()
            // Both values go into the arguments bundle, so they are available again when the
            // fragment is recreated.
            bottomSheet.arguments = bundleOf("paymentCardTypes" to paymentCardTypes, "checkedElement" to elementToCheck)
            return bottomSheet
        }
    }
}
