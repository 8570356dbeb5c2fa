/*
 * Screen that shows the single discount-code field and forwards input to its presenter. The host
 * activity injects the presenter through setStartable before the view exists. The fragment
 * triggers the presenter in onResume and submits text from the keyboard Done action or the confirm
 * button. It passes validated codes up to the host through the callback cast from its activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount.defaultdiscount

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentBradeLiaDiscountBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig

class CommercialDiscountFragment : BaseErrorFragment(), ContractView {

    /**
     * Lateinit and set only by setStartable; onResume and the listeners throw if no presenter was
     * attached first.
     */
    private lateinit var contractPresenter: ContractPresenter
    private lateinit var callback: CommercialDiscountCallback

    private var fragmentBinding by lifecycleBinding<FragmentBradeLiaDiscountBinding>()

    companion object {

        fun newInstance(): CommercialDiscountFragment = CommercialDiscountFragment()
    }

    override fun showDiscountCode(advantageCode: String) {
        fragmentBinding.innerEdit.setText(advantageCode)
    }

    override fun onAdvantageCodeValidated(advantageCode: String) {
        callback.returnAdvantageCode(advantageCode)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Hide the options menu in production
        setHasOptionsMenu(!AppConfig.isProduction())

        // The host must implement CommercialDiscountCallback, otherwise this cast throws
        // ClassCastException.
        callback = activity as CommercialDiscountCallback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = FragmentBradeLiaDiscountBinding.inflate(inflater, container, false)

        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so a presenter holding an initial code rewrites the field each
        // time the screen comes back.
        contractPresenter.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindListeners()
    }

    override fun setStartable(presenter: ContractPresenter) {
        this.contractPresenter = presenter
    }

    private fun bindListeners() {
        val binding = fragmentBinding
        binding.innerEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    contractPresenter.submitDiscountCode(view.text.toString())
                }
                // Returning false leaves the action unconsumed, so the editor's default Done
                // handling still runs after submitting.
                return false
            }
        })

        binding.confirmButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Submits the field's current text; DiscountCodePresenter ignores it when empty,
                // so the screen stays open.
                contractPresenter.submitDiscountCode(binding.innerEdit.text.toString())
            }
        })
    }
}
