/*
 * Shows and edits one passenger's travel card, birth date and fidelity data, leaving validation
 * and state to EditPassengerViewModel. The views bind once from view-model snapshots, and the
 * action button sends the entered values to the view model. Three LiveData observers turn its
 * answers into field errors or, on success, a call to the host's returnPassenger. Picking a card
 * type opens a list screen for result; the returned type is stored with an empty number and the
 * card view is rebound.
 */
package com.velbemex.feature.common.screen.passenger

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.ui.pass.RebrandingFlags
import app.ui.binding.PassengerCardBinding
import app.masking.FieldValidator
import app.common.IntentFactory
import app.common.ResourceIds
import app.core.feature.common.TransitionAnim
import app.cardtype.toBradeLiaType
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.core.ui.components.booking.PassengerBradeLiaView
import com.velbemex.core.ui.components.journey.TravelCardType
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.feature.common.screen.bradelia.category.CardCategories
import java.util.Date

class EditPassengerFragment : Fragment(), PassengerBradeLiaView.Listener {

    interface PassengerListener {

        fun returnPassenger(passenger: Passenger)
    }

    companion object FragmentFactory {
        fun newInstance(passenger: Passenger): EditPassengerFragment {
            val frag = EditPassengerFragment()
            frag.arguments = bundleOf("PASSENGER_DATA_KEY" to passenger)
            return frag
        }
    }

    private lateinit var passenger: Passenger
    private lateinit var listener: PassengerListener
    private var binding: PassengerCardBinding by lifecycleBinding()
    /**
     * The factory reads passenger, so the view model must not be touched before onCreate sets it;
     * the first access is in onViewCreated. A recreated fragment gets the view model already held
     * for it, so the factory is not run again and the edited passenger survives.
     */
    private val viewModel by viewModels<EditPassengerViewModel> {
        EditPassengerViewModel.createFactory(passenger, RebrandingFlags, FieldValidator)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement PassengerListener.
        listener = context as PassengerListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        passenger = requireArguments().get("PASSENGER_DATA_KEY") as Passenger
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PassengerCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindAgeRankInfo()
        bindBradeLia()
        bindFidCard()
        setupListeners()
        observeViewModel()
    }

    private fun bindAgeRankInfo() {
        val ageRankInfo = viewModel.getAgeRankInfo()
        binding.ageRankView.bind(ageRankInfo, null)
    }

    private fun observeBirthDateValid() {
        // This only sets an error when the value is false; errors are removed elsewhere through
        // clearErrors.
        viewModel.birthDateValid.observe(viewLifecycleOwner) { isBirthDateValid: Boolean ->
            if (!isBirthDateValid) binding.bradeLiaView.setBirthDateError(
                ResourceIds.birthDateError,
                true
            )
        }
    }

    private fun observeBradeLia() {
        // The type in the pair only picks the message: HAPPY_CARD gives happyCardNumberError, and
        // any other type gives cardNumberError.
        viewModel.bradeLiaLive.observe(viewLifecycleOwner) { (type, isValid): Pair<BradeLiaType, Boolean> ->
            if (!isValid) binding.bradeLiaView.setCardNumberError(
                if (type === BradeLiaType.HAPPY_CARD) ResourceIds.happyCardNumberError else ResourceIds.cardNumberError,
                requestApplyInsetsEnabled = true,
                showError = false
            )
        }
    }

    private fun bindBradeLia() {
        val bradeLiaViewData = viewModel.getBradeLiaState()
        binding.bradeLiaView.bind(bradeLiaViewData, this)
    }

    private fun bindFidCard() {
        val fidCardState = viewModel.getFidCardState()
        binding.fidelityProgramView.bind(fidCardState, null)
    }

    private fun observeViewModel() {
        observeBradeLia()
        observeBirthDateValid()
        observeSubmit()
    }

    private fun observeSubmit() {
        // The view model sets true only after it has stored the new passenger, so this is the path
        // that closes the screen with the result.
        viewModel.modified.observe(viewLifecycleOwner) { isValid: Boolean ->
            if (isValid) {
                binding.bradeLiaView.clearErrors()
                listener.returnPassenger(viewModel.passenger)
            }
        }
    }

    private fun setupListeners() = with(binding) {
        bradeLiaView.clearErrors()
        // The view's selected type decides the call. NO_CARD clears the stored number; anything
        // else sends both fields, and the view model then checks them against the passenger's
        // stored card type.
        actionButton.setOnClickListener {
            if (bradeLiaView.bradeLiaType === TravelCardType.NO_CARD) {
                viewModel.clearCard()
            } else {
                viewModel.updateCardInfo(
                    birthDate = bradeLiaView.birthDate,
                    bradeLiaNumber = bradeLiaView.bradeLiaNumber
                )
            }
        }
    }

    private fun refreshBradeLia() {
        val state = viewModel.getBradeLiaState()
        // Errors are cleared first so messages raised for the previous type do not stay on the
        // rebound view.
        binding.bradeLiaView.run {
            clearErrors()
            bind(state, this@EditPassengerFragment)
        }
    }


    override fun onInfoClicked() {
        startActivity(IntentFactory.myAccountCardInfoIntent(requireActivity(), isMilitaryCard = false))
    }

    /**
     * The offered types come from the ageRank of the passenger read from the arguments, not from
     * the view model's copy. setBradeLia never changes ageRank, so the two agree.
     */
    override fun onCardTypeSelected(bradeLiaType: TravelCardType) {
        // 456 is the request code of the card selection screen
        startActivityForResult(
            IntentFactory.bradeLiaListIntent(
                requireContext(),
                CardCategories.getExchangeCardTypes(
                    requireContext(),
                    passenger.ageRank
                ),
                bradeLiaType.toBradeLiaType()
            ),
            456
        )
        // This is applied right after starting the list screen so its opening uses these
        // animations.
        requireActivity().overridePendingTransition(
            TransitionAnim.open_enter,
            TransitionAnim.open_exit
        )
    }

    override fun onBirthDateChanged(birthDate: Date) {
        // EMPTY
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled screen, or a result without extras, leaves the passenger unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        } else if (data == null || data.extras == null) {
            return
        }

        val bundle = data.extras
        if (requestCode == 456) {
            // Throws if "selectedCard" is absent or not a BradeLiaType. The number is reset
            // to empty because it belonged to the previous type.
            val selectedCardType = bundle!!.getSerializable("selectedCard") as BradeLiaType
            viewModel.setBradeLia(selectedCardType, "")
            // setBradeLia does not set modified, so the screen stays open, and rebinding shows the
            // new type with an empty number.
            refreshBradeLia()
        }
    }
}
