/*
 * Check-in form screen that shows passenger and toddler lists, forwards clicks to a presenter and
 * redraws itself when the presenter calls the CheckInView methods. After the view is inflated,
 * onActivityCreated hands this fragment and the view-lifecycle coroutine scope to the host
 * activity, which must implement Listener. The presenter arrives through setStartable, which
 * stores it and starts it. Every click handler and adapter reads contractPresenter, so none of
 * them may run before setStartable. Ending the flow opens a ticket screen and finishes the host
 * activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import app.navigation.intents.AfterSaleIntents
import app.dialog.DialogData
import app.dialog.GenericDialogFragment
import app.ui.pass.UiHelper
import com.velbemex.core.model.Error
import com.velbemex.core.model.Localization
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.databinding.FragmentEtapCheckInBinding
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorCodeMapper
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorHandler
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.MutableEtapPassenger
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.MutableEtapToddler
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

class CheckInFragment : BaseErrorFragment(), CheckInView {

    companion object {
        fun create() = CheckInFragment()
    }

    interface Listener {
        fun attachView(view: CheckInView, scope: LifecycleCoroutineScope)
    }

    /**
     * lateinit: reading it before setStartable throws UninitializedPropertyAccessException.
     */
    private lateinit var contractPresenter: CheckInPresenter
    private var binding: FragmentEtapCheckInBinding by lifecycleBinding()
    /**
     * Stays null until showToddlers first runs; later calls reuse it.
     */
    private var toddlerAdapter: ToddlerAdapter? = null
    private var passengerAdapter: PassengerAdapter? = null

    /**
     * The add-toddler card and this button both call onContinue, so from the presenter's side the
     * two controls behave the same.
     */
    private fun bindAddNewToddlerButton() {
        binding.etapCheckInAddNewToddlerButton.setOnClickListener { contractPresenter.onContinue() }
    }

    private fun bindAddToddlerCard() {
        binding.etapCheckInAddToddlerCard.setOnClickListener { contractPresenter.onContinue() }
    }

    /**
     * Sets the label and re-registers the submit click; callers choose between the modify and
     * e-ticket wording.
     */
    private fun bindSubmitButton(labelRes: Int) {
        with(binding.etapCheckInButton) {
            setText(labelRes)
            setOnClickListener { contractPresenter.onSubmit() }
        }
    }

    /**
     * The same object is handed to both adapters as the selection, and both are fully redrawn; an
     * adapter not yet created is skipped.
     */
    override fun refreshAdapters(o: Any?) {
        passengerAdapter?.apply {
            selectItem(o)
            notifyDataSetChanged()
        }
        toddlerAdapter?.apply {
            selectToddler(o)
            notifyDataSetChanged()
        }
    }


    /**
     * The raw code is first mapped with the context, and the mapped result is handed to
     * ErrorHandler.
     */
    override fun showErrorCode(errorCode: String) {
        ErrorCodeMapper.mapCode(requireContext(), errorCode)
            .run {
                ErrorHandler.handleError(requireContext(), this)
            }
    }

    override fun showModifyButtonLabel() {
        bindSubmitButton(R.string.eurostar_modify_informations_form_button)
    }

    override fun showModifyDescription() {
        binding.etapCheckInDescription.setText(R.string.eurostar_modify_informations_form_description_title)
    }

    override fun showPassengersCompleteDescription() {
        binding.etapCheckInDescription.setText(R.string.eurostar_checkin_form_passengers_complete_desciption_title)
    }

    override fun showETicketButtonLabel() {
        bindSubmitButton(R.string.eurostar_checkin_form_eticket_button)
    }

    /**
     * The plural form is chosen by total, and the format gets valid then total; valid 2 of total 3
     * picks the form for 3 with arguments 2 and 3.
     */
    override fun showValidPassengersCount(valid: Int, total: Int) {
        binding.etapCheckInNbValidPassenger.text = resources.getQuantityString(R.plurals.etap_passengers_completed, total, valid, total)
    }

    override fun showValidToddlersCount(valid: Int, total: Int) {
        binding.etapCheckInNbValidToddlers.text = resources.getQuantityString(R.plurals.etap_toddler_completed, total, valid, total)
    }

    /**
     * Stored before start() so that any view call or click during start already finds the
     * presenter.
     */
    override fun setStartable(presenter: CheckInPresenter) {
        contractPresenter = presenter
        presenter.start()
    }

    override fun showError(error: Error) {
        ErrorMessageHandler().handleCoreError(requireContext(), error)
    }

    /**
     * A new adapter replaces the previous one on every call, unlike showToddlers, and the
     * presenter fills two listener parameters. The bool resource selects international
     * phone-number checking.
     */
    override fun showPassengers(passengers: List<MutableEtapPassenger>, localization: Localization) {
        val isInternationalPhone = resources.getBoolean(R.bool.module__check_international_phone_number)
        passengerAdapter = PassengerAdapter(
            isInternationalPhone,
            localization,
            passengers,
            contractPresenter,
            contractPresenter
        )
        binding.etapCheckInPassengerInfoList.adapter = passengerAdapter
    }

    /**
     * The first call builds and attaches the adapter with the presenter in three listener roles;
     * later calls swap the list into the existing adapter and redraw it.
     */
    override fun showToddlers(toddlers: List<MutableEtapToddler>) {
        toddlerAdapter?.apply {
            setToddlers(toddlers)
            notifyDataSetChanged()
        } ?: run {
            toddlerAdapter = ToddlerAdapter(toddlers, contractPresenter, contractPresenter, contractPresenter)
            binding.etapCheckInToddlerInfoList.adapter = toddlerAdapter
        }
    }

    /**
     * Only the positive button removes the toddler; cancel leaves the list untouched.
     */
    override fun confirmToddlerRemoval(toddler: MutableEtapToddler) {
        GenericDialogFragment
            .newInstance(DialogData.Builder().apply {
                setMessage(getString(R.string.eurostar_checkin_form_baby_delete_text))
                setNegativeButtonText(getString(R.string.common_cancel))
                setPositiveButtonText(getString(R.string.common_delete))
            }.build())
            .apply {
                listener = object : GenericDialogFragment.Listener {
                    override fun onPositiveClick(dialogFragment: GenericDialogFragment, requestCode: Int, isChecked: Boolean) {
                        contractPresenter.removeToddler(toddler)
                    }

                    override fun onNegativeClick(dialogFragment: GenericDialogFragment, requestCode: Int, isChecked: Boolean) {

                    }
                }
            }.show(parentFragmentManager, "TODDLER_DISMISS_DIALOG_TAG")

    }

    /**
     * The host activity finishes after launching, so back does not return to this form.
     */
    override fun openMyTicket(folderKey: String, saleTerminated: Boolean) {
        startActivity(AfterSaleIntents.createCb2dIntent(requireContext(), folderKey, saleTerminated, AfterSaleIntents.BackDestination.MY_TICKET))
        requireActivity().finish()
    }

    override fun openTicketFolder(folderKey: String) {
        // CLEAR_TOP drops activities above an existing instance of the target in the task; the
        // host then finishes.
        startActivity(NavigationIntents.openMyTicketsHome(requireContext(), folderKey, false)
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        requireActivity().finish()
    }

    /**
     * The dialog opened here is closed by hideKeyboard.
     */
    override fun showLoading() {
        UiHelper.showProgressDialog(requireActivity(), R.string.common_loading)
    }

    override fun showAddToddlerCard() {
        binding.etapCheckInAddToddlerCard.visibility = View.VISIBLE
        binding.etapCheckInToddlerForm.visibility = View.GONE
    }

    /**
     * Closes the progress dialog opened by showLoading; no keyboard is touched here.
     */
    override fun hideKeyboard() {
        UiHelper.dismissProgressDialog(requireActivity())
    }

    /**
     * The keyboard is hidden through the card view before the card goes away; this method and
     * showAddToddlerCard keep exactly one of card and form visible.
     */
    override fun showToddlerForm() {
        UiHelper.hideKeyboard(binding.etapCheckInAddToddlerCard)
        binding.etapCheckInAddToddlerCard.visibility = View.GONE
        binding.etapCheckInToddlerForm.visibility = View.VISIBLE
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.etapCheckInButton.isEnabled = enabled
    }

    /**
     * The add button and the maximum-reached warning are never visible together.
     */
    override fun showToddlerLimitReached(limitReached: Boolean) {
        binding.etapCheckInAddNewToddlerButton.visibility = if (limitReached) View.GONE else View.VISIBLE
        binding.etapMaximumToddlerReachedWarning.visibility = if (limitReached) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEtapCheckInBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindAddToddlerCard()
        bindAddNewToddlerButton()
    }

    /**
     * The cast throws ClassCastException unless the host activity implements Listener; the scope
     * belongs to the view, so its coroutines are cancelled when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as Listener).attachView(this, viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Closes the keyboard whenever the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        UiHelper.hideKeyboard(requireView())
    }
}
