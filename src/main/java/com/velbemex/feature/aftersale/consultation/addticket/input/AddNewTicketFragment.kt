/*
 * Lets the user enter a PNR, passenger name and train number and import a ticket through a view
 * model shared with the host activity. The fields are filled from the arguments, from a scanner
 * result or by typing, and submitTicketRequest hands their text to validateAndImport. Observers on
 * the view model mark missing fields, show the picked date and switch between the two input
 * groups. They also run a progress dialog until success finishes the activity with RESULT_OK,
 * which can first open the ticket screen. onViewCreated prefills the fields, and may auto-submit,
 * before it wires the listeners and observers.
 */
package com.velbemex.feature.aftersale.consultation.addticket.input

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.ui.dimens.DateFormatter
import app.ui.dimens.Logger2.logDebug
import com.velbemex.core.model.Error
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.FolderDescriptor
import com.velbemex.core.model.aftersale.key
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import app.navigation.intents.AfterSaleIntents
import app.hra.base.BaseHraActivity as BaseHRAActivity
import com.velbemex.core.ui.components.datepickers.dialog.DatePickerParams
import app.error.model.Destination
import app.ui.pass.UiHelper
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.core.utils.android.extensions.textinput.clearError
import com.velbemex.core.utils.android.extensions.textinput.displayError
import aftersale.exchange.navigation.AfterSaleServiceHolder
import aftersale.exchange.navigation.ExchangeIntents
import com.velbemex.feature.aftersale.R
import app.layoutbinding.ContactFormBinding as FragmentConsultAddTicketBinding
import app.ui.errors.ErrorPresenter
import java.util.Date

class AddNewTicketFragment : Fragment() {

    /**
     * Assigned in onCreateView, so every listener and observer set up in onViewCreated can read
     * it.
     */
    private var binding: FragmentConsultAddTicketBinding by lifecycleBinding()

    /**
     * Scoped to the activity, so the view model and its LiveData outlive this fragment's view and
     * are shared with anything else in the same activity.
     */
    private val viewModel: AddNewTicketViewModel by activityViewModels {
        AddNewTicketViewModel.AddNewTicketViewModelFactory(AfterSaleServiceHolder.afterSaleService.cancellationService)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentConsultAddTicketBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so onCreateOptionsMenu adds the scan action to the toolbar.
        setHasOptionsMenu(true)
        prefillFromArguments()
        setupInputListeners()
        setupTicketTypeSelector()
        observeGroupVisibility()
        observeDate()
        observeErrors()
        observeResult()
        setupSubmitButton()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.feature_aftersale_menu_scanner, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_scan -> {
            // Starts the scanner with request code 1103, the same code onActivityResult matches to
            // handle the reply.
            requireActivity().startActivityFromFragment(
                this,
                ExchangeIntents.createBarcodeScannerIntent(requireContext()),
                1103
            )
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1103) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // A missing extra, or one of another type, gives null, and then nothing
                    // happens.
                    val folderDescriptor =
                        data?.getSerializableExtra("feature.aftersale.scanner.FOLDER_DESCRIPTOR") as? FolderDescriptor
                    logDebug("Received scanned folder data => $folderDescriptor")
                    folderDescriptor?.let {
                        // A null name becomes empty, and the submit also sends whatever train
                        // number is already typed.
                        fillInputs(it.pnr, it.name.orEmpty())
                        submitTicketRequest()
                    }
                }
                Activity.RESULT_CANCELED -> {
                    (data?.getSerializableExtra("feature.aftersale.scanner.SCAN_ERROR") as? Error)?.apply {
                        ErrorPresenter.showError(requireActivity(), this)
                    }
                }
                else -> Unit
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen goes to the background.
        UiHelper.hideKeyboard(view)
    }

    private fun observeErrors() {
        // Each emission updates all three layouts: a listed field gets its message and every other
        // field is cleared. Every displayError asks for focus in turn, so with both PNR and NAME
        // missing, the name layout makes the last request.
        viewModel.missingFields.observe(viewLifecycleOwner, Observer<List<AddNewTicketViewModel.MissingField>> {
            logDebug("Field in error : $it")
            binding.addTicketPnrInputLayout.apply {
                if (it.contains(AddNewTicketViewModel.MissingField.PNR)) {
                    displayError(getString(R.string.addnewticket_please_fill_pnr))
                } else {
                    clearError()
                }
            }
            binding.addTicketNameInputLayout.apply {
                if (it.contains(AddNewTicketViewModel.MissingField.NAME)) {
                    displayError(getString(R.string.addnewticket_please_fill_name))
                } else {
                    clearError()
                }
            }
            binding.fourthInputLayout.apply {
                if (it.contains(AddNewTicketViewModel.MissingField.TRAIN_NUMBER)) {
                    displayError(getString(R.string.addnewticket_please_fill_train))
                } else {
                    clearError()
                }
            }
        })
    }

    private fun observeResult() {
        viewModel.orderResult.observe(viewLifecycleOwner, Observer<Result<AftersaleOrder>> {
            when (it) {
                is Result.Success -> {
                    UiHelper.dismissProgressDialog(requireActivity())
                    requireActivity().setResult(Activity.RESULT_OK)
                    // Reads the same start-search argument used by the auto-submit. An absent
                    // value counts as false, so only then is the ticket screen opened for the
                    // order's first folder.
                    if (arguments?.getBoolean("AfterSale.Consult.ADD_TICKET_START_SEARCH") == true) {
                        val folderKey = it.data.folders.first().key
                        startActivity(AfterSaleIntents.createMyTicketIntent(requireContext(), folderKey))
                    }
                    // Finishes in both cases after RESULT_OK is set, so the caller learns a ticket
                    // was added.
                    requireActivity().finish()
                }
                is Result.Failure -> {
                    UiHelper.dismissProgressDialog(requireActivity())
                    // The activity stays open on failure, so the user can correct the input and
                    // submit again.
                    requireActivity().setResult(Activity.RESULT_CANCELED)
                    ErrorPresenter.showError(requireActivity(), it.error, Destination.NONE)
                }
                is Result.Loading -> {
                    // Loading only shows the dialog; Success and Failure are the only states that
                    // dismiss it.
                    UiHelper.showDialog(
                        requireActivity(),
                        R.string.feature_aftersale_contact_form_progress_dialog_importing_title,
                        activity as BaseHRAActivity
                    )
                }
            }
        })
    }

    private fun observeDate() {
        viewModel.selectedDate.observe(viewLifecycleOwner, Observer {
            // The view model owns the date; this field only shows the formatted value it emits.
            binding.firstInput.setText(DateFormatter.formatDetailed(it, requireContext()))
        })
    }

    private fun observeGroupVisibility() {
        viewModel.submitEnabled.observe(viewLifecycleOwner, Observer<Boolean> {
            // The two groups swap, and INVISIBLE keeps the hidden group's space in the layout. For
            // example, true shows the web group and hides the other one.
            binding.addNewTicketGroupWeb.visibility = if (it) View.VISIBLE else View.INVISIBLE
            binding.addNewTicketGroupOffweb.visibility = if (it) View.INVISIBLE else View.VISIBLE
        })
    }

    private fun setupTicketTypeSelector() {
        binding.choiceGroup.run {
            // Only the web radio button sets true; any other checked id, including a cleared
            // selection, sets false.
            setOnCheckedChangeListener { _, id ->
                if (id == binding.addTicketRadioWeb.id) {
                    viewModel.setSubmitEnabled(true)
                } else {
                    viewModel.setSubmitEnabled(false)
                }
            }
        }
    }

    private fun setupInputListeners() {
        binding.addTicketPnrInputLayout.run {
            editText?.setOnFocusChangeListener { _, hasFocus ->
                hint = if (hasFocus) {
                    getString(R.string.feature_aftersale_contact_form_pnr_hint)
                } else {
                    getString(R.string.feature_aftersale_contact_form_pnr_label)
                }
            }
        }
        binding.fourthInputLayout.run {
            editText?.setOnFocusChangeListener { _, hasFocus ->
                hint = if (hasFocus) {
                    getString(R.string.feature_aftersale_contact_form_train_number_hint)
                } else {
                    getString(R.string.feature_aftersale_contact_form_train_number_label)
                }
            }
        }
        binding.firstInput.run {
            setOnClickListener {
                // The picker opens on the current date with spinners only, whatever date was
                // picked before.
                val calendarBuilder = DatePickerParams.Builder().apply {
                    setDate(Date())
                    setCalendarViewShown(false)
                    setSpinnersShown(true)
                }
                val dialog = calendarBuilder.build()

                // The chosen date goes back to the view model, whose selectedDate then updates
                // firstInput through observeDate.
                dialog.showInFragmentManager(parentFragmentManager) { _, year, month, dayOfMonth ->
                    viewModel.setSelectedDate(year, month, dayOfMonth)
                }
            }
        }
    }

    private fun setupSubmitButton() {
        binding.submitButton.setOnClickListener {
            submitTicketRequest()
        }
    }

    private fun prefillFromArguments() {
        // Absent or null arguments become empty strings, which clear the fields and also block the
        // auto-submit below.
        val pnr = arguments?.getString("AfterSale.Consult.EXTRA_PNR") ?: ""
        val name = arguments?.getString("AfterSale.Consult.EXTRA_NAME") ?: ""
        val startSearch = arguments?.getBoolean("AfterSale.Consult.ADD_TICKET_START_SEARCH") ?: false
        fillInputs(pnr, name)
        // Auto-submits only when both fields are non-empty, and only once for these arguments, so a
        // recreated view does not submit again.
        if (startSearch && name.isNotEmpty() && pnr.isNotEmpty() &&
            arguments?.getBoolean("AfterSale.Consult.ADD_TICKET_AUTO_SUBMITTED") != true
        ) {
            // The marker is written into the fragment's own arguments bundle, which Android keeps
            // with the fragment's saved state.
            arguments?.putBoolean("AfterSale.Consult.ADD_TICKET_AUTO_SUBMITTED", true)
            submitTicketRequest()
        }
    }

    /**
     * Sets only the PNR and name fields and leaves the train number as it is.
     */
    private fun fillInputs(pnr: String, name: String) {
        binding.addTicketPnrInputLayout.editText?.setText(pnr)
        binding.addTicketNameInputLayout.editText?.setText(name)
    }

    private fun submitTicketRequest() {
        // The text is read at submit time, so typed edits, scanned values and prefilled values all
        // take the same path.
        val pnr = binding.addTicketPnrInput.text.toString()
        val name = binding.addTicketNameInput.text.toString()
        val trainNumber = binding.addTrainNumberInput.text.toString()
        // The fragment does not use a return value here; it reacts only through the missingFields
        // and orderResult observers.
        viewModel.validateAndImport(pnr, name, trainNumber)
    }

    companion object {
        fun newInstance(pnr: String?, passengerName: String?, startSearch: Boolean): AddNewTicketFragment {
            return AddNewTicketFragment().apply {
                // Null pnr or name are stored as null and become empty strings when
                // prefillFromArguments reads them.
                arguments = bundleOf(
                    "AfterSale.Consult.EXTRA_PNR" to pnr,
                    "AfterSale.Consult.EXTRA_NAME" to passengerName,
                    "AfterSale.Consult.ADD_TICKET_START_SEARCH" to startSearch
                )
            }
        }
    }
}
