/*
 * Shows a bottom sheet where the user sets an age for each traveler, then reports the confirmed
 * travelers to a listener set by the host. newInstance stores the traveler list as a serializable
 * argument. onCreateView inflates the binding. onActivityCreated then reads the argument back,
 * fills the age adapter and wires the confirm button. The listener must be assigned before the
 * sheet is shown, because both a confirm tap and any dismissal call it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velbemex.core.model.common.IHumanTraveler
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentProposalAgeSettingsDialogBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.adapter.TravelerAgeAdapter
import java.io.Serializable

class BusAgeSettingsDialog : BottomSheetDialogFragment() {

    private var binding: FragmentProposalAgeSettingsDialogBinding by lifecycleBinding()
    private lateinit var agesAdapter: TravelerAgeAdapter
    lateinit var listener: Listener
    /**
     * Starts empty and is filled from the arguments. The adapter is built over this same list, and
     * the field is replaced by the confirmed travelers on a successful confirm.
     */
    private var passengers: MutableList<IHumanTraveler> = mutableListOf()

    interface Listener {
        fun onPassengersSelected(passengers: List<IHumanTraveler>)
        fun onDismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The sheet's container view is looked up inside the dialog window so it can get a
        // background with rounded top corners.
        val bottomSheet =
            dialog?.window?.findViewById<FrameLayout>(com.velbemex.vsc.mobile.horaireetresa.android.R.id.design_bottom_sheet)
        bottomSheet!!.setBackgroundResource(R.drawable.bg_white_rounded_top)

        // Reads back the list stored by newInstance. The cast to List<IHumanTraveler> is
        // unchecked.
        val savedPassengers = arguments?.getSerializable(KEY_PASSENGERS) as List<IHumanTraveler>?
        passengers.addAll(savedPassengers!!)
        agesAdapter = TravelerAgeAdapter(passengers)
        binding.passengersList.layoutManager = LinearLayoutManager(activity)
        binding.passengersList.adapter = agesAdapter

        binding.displayProposalsButton.setOnClickListener {
            val travelers = agesAdapter.applyAgesToTravelers()
            // An empty result keeps the sheet open and shows the error message, and the listener
            // is not called.
            if (travelers.isNotEmpty()) {
                dismiss()
                passengers = travelers.toMutableList()
                listener.onPassengersSelected(passengers)
            } else {
                binding.errorMessage.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProposalAgeSettingsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every dismissal, whether it follows a confirm tap or another way of closing the
     * sheet. In both cases the listener hears onDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onDismiss()
    }

    companion object {

        private const val KEY_PASSENGERS = "passengers_key"
        fun newInstance(passengers: List<IHumanTraveler>): BusAgeSettingsDialog {
            val bundle = Bundle()
            // The runtime list object itself must implement Serializable. A list that does not
            // fails this cast with a ClassCastException.
            bundle.putSerializable(KEY_PASSENGERS, passengers as Serializable)
            val bottomSheetFragment = BusAgeSettingsDialog()
            bottomSheetFragment.arguments = bundle
            return bottomSheetFragment
        }
    }
}
