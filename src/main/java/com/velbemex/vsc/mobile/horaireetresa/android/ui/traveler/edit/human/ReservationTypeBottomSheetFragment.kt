/*
 * Bottom sheet that lists beneficiary claims as radio buttons; tapping one reports the claim and
 * its translated label, then closes the sheet. newInstance puts the claims and the label to
 * preselect into the arguments. onCreateView inflates the binding first. onActivityCreated runs
 * after the view exists; it reads the arguments, adds one button per claim and only then attaches
 * the fragment as the group's listener.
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
import com.velbemex.core.model.common.SncfBeneficiaryClaim
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentKisReservationTypeBottomSheetBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.resId

class ReservationTypeBottomSheetFragment : BottomSheetDialogFragment(),
    RadioGroup.OnCheckedChangeListener {

    private var binding: FragmentKisReservationTypeBottomSheetBinding by lifecycleBinding()
    private lateinit var reservationTypes: List<SncfBeneficiaryClaim>
    /**
     * lateinit, so setOnReservationTypeSelectedListener must be called before a claim is tapped,
     * or onCheckedChanged throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnReservationTypeSelectedListener

    fun setOnReservationTypeSelectedListener(newListener: OnReservationTypeSelectedListener) {
        listener = newListener
    }

    companion object {
        private const val RESERVATION_TYPES = "reservationTypes"
        private const val CHECKED_ELEMENT = "checkedElement"

        @JvmStatic
        fun newInstance(
            reservationClaims: List<SncfBeneficiaryClaim>,
            elementToCheck: String
        ): ReservationTypeBottomSheetFragment {
            return ReservationTypeBottomSheetFragment().apply {
                arguments =
                    bundleOf(
                        RESERVATION_TYPES to reservationClaims,
                        CHECKED_ELEMENT to elementToCheck
                    )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Unchecked cast back to the list given to newInstance; the button ids index into it in
        // onCheckedChanged.
        reservationTypes = (arguments?.get(RESERVATION_TYPES) as List<SncfBeneficiaryClaim>)
        val elementToCheck = arguments?.getString(CHECKED_ELEMENT)
        val buttonPadding = resources.getDimension(R.dimen.padding_double).toInt()

        reservationTypes.forEachIndexed { index, reservationClaim ->
            val button = RadioButton(requireContext()).apply {
                text = getString(reservationClaim.resId())
                // The id equals the list position. For example, claims [X, Y] get ids 0 and 1, so
                // tapping Y makes onCheckedChanged read reservationTypes[1].
                id = index
                tag = reservationClaim.name
                // Matches the translated label against elementToCheck, so the caller must pass the
                // displayed text, not the enum name; null matches nothing.
                isChecked = text == elementToCheck
                setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
            }
            binding.radioGroup.addView(button)
        }

        // Attached after the buttons are built and preselected, so the initial check does not call
        // the listener or dismiss the sheet.
        binding.radioGroup.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(group: RadioGroup?, radioButtonId: Int) {
        val reservationClaim = reservationTypes[radioButtonId]
        val reservationClaimString = getString(reservationTypes[radioButtonId].resId())
        // The listener gets both the claim and its label before dismiss closes the sheet.
        listener.onReservationTypeSelected(reservationClaim, reservationClaimString)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKisReservationTypeBottomSheetBinding.inflate(
            inflater, container,
            false
        )
        return binding.root
    }

    interface OnReservationTypeSelectedListener {
        fun onReservationTypeSelected(reservationClaim: SncfBeneficiaryClaim, claimName: String)
    }
}
