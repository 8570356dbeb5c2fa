/*
 * Bottom sheet that lists beneficiary roles as radio buttons and reports the one tapped.
 * newInstance stores the list and the label to preselect in the arguments. onCreateView inflates
 * the binding. Then onViewCreated reads the arguments, builds one button per role and only
 * afterwards registers the fragment as the group's listener. A tap hands the role and its
 * translated label to the listener, then closes the sheet.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.human

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velbemex.core.model.common.SncfBeneficiaryRole
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.KisDelegationTypeBottomSheetBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.resId

class DelegationTypeBottomSheetFragment : BottomSheetDialogFragment(),
    RadioGroup.OnCheckedChangeListener {

    private var binding: KisDelegationTypeBottomSheetBinding by lifecycleBinding()
    private lateinit var delegationTypes: List<SncfBeneficiaryRole>
    /**
     * lateinit, so setOnDelegationTypeSelectedListener must be called before the user picks a
     * role, or onCheckedChanged throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnDelegationTypeSelectedListener

    fun setOnDelegationTypeSelectedListener(newListener: OnDelegationTypeSelectedListener) {
        listener = newListener
    }


    companion object {
        private const val DELEGATION_TYPES = "delegationTypes"
        private const val CHECKED_ELEMENT = "checkedElement"

        @JvmStatic
        fun newInstance(
            delegations: List<SncfBeneficiaryRole>,
            elementToCheck: String
        ): DelegationTypeBottomSheetFragment {
            return DelegationTypeBottomSheetFragment().apply {
                arguments = bundleOf(
                    DELEGATION_TYPES to delegations,
                    CHECKED_ELEMENT to elementToCheck
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unchecked cast back to the list given to newInstance; the button ids below index into
        // this same list.
        delegationTypes = (arguments?.get(DELEGATION_TYPES) as List<SncfBeneficiaryRole>)
        val elementToCheck = arguments?.getString(CHECKED_ELEMENT)
        val buttonPadding = resources.getDimension(R.dimen.padding_double).toInt()

        delegationTypes.forEachIndexed { index, delegation ->
            val button = RadioButton(context).apply {
                text = getString(delegation.resId())
                // The id equals the list position, so onCheckedChanged maps it straight back. For
                // example, roles [A, B, C] get ids 0, 1, 2, and a tap on C yields
                // delegationTypes[2].
                id = index
                tag = delegation.name
                // Compares the translated label, not the enum name, so elementToCheck must be the
                // displayed text; a null argument leaves every button unchecked.
                isChecked = text == elementToCheck
                setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
            }
            binding.radioGroup.addView(button)
        }

        // Registered after the loop, so preselecting a button does not report a choice and dismiss
        // the sheet as it opens.
        binding.radioGroup.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(group: RadioGroup?, radioButtonId: Int) {
        val delegationType = delegationTypes[radioButtonId]
        val delegationTypeString = getString(delegationTypes[radioButtonId].resId())
        // The listener receives the choice before dismiss runs.
        listener.onDelegationTypeSelected(delegationType, delegationTypeString)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            KisDelegationTypeBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    interface OnDelegationTypeSelectedListener {
        fun onDelegationTypeSelected(delegationType: SncfBeneficiaryRole, translationString: String)
    }
}
