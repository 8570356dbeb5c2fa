/*
 * Renders the KIS profile screen and forwards user actions to the presenter. The host activity is
 * cast to the listener on attach and asked to build the presenter once the activity is created.
 * The presenter hands itself back through setStartable, which stores it and starts it. The delete
 * flow goes from the button to the presenter, then to a confirmation dialog, and back to the
 * presenter on the positive click.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.informations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.velbemex.core.model.common.SncfAgent
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.KisInformationBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import app.dialog.DialogData
import app.dialog.GenericDialogFragment
import app.ui.text.SnackbarHelper
import app.ui.dimens.DateFormatter
import java.util.Date

class KisInformationFragment : Fragment(), KisInformationView, GenericDialogFragment.Listener {

    interface KisInformationListener {

        fun attachView(view: KisInformationView, lifecycleScope: LifecycleCoroutineScope)
    }

    /**
     * Assigned in onCreateView; every show and bind method reads it, so they only work after
     * inflation.
     */
    private var binding: KisInformationBinding by lifecycleBinding()
    private lateinit var listener: KisInformationListener
    /**
     * Set only in setStartable; the click handler and the dialog callback read it, so they fail if
     * no presenter was attached.
     */
    private lateinit var presenter: KisInformationPresenterContract


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement
        // KisInformationListener.
        listener = context as KisInformationListener

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = KisInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view lifecycle scope cancels the presenter's coroutines when the view is destroyed.
        listener.attachView(this, viewLifecycleOwner.lifecycleScope)
    }

    override fun showBeneficiary(cpNumber: String) {

        binding.travelerTypeText.text = getString(R.string.CCL_KIS_Ayant_droit)
        binding.cpNumberLabelText.text = getString(R.string.plus_KIS_synchronisation_recipient_CP_number_title)
        binding.cpNumberIdText.text = cpNumber
        // The balance container is hidden here and in showRetiredAgent; only showDprBalance makes
        // it visible.
        binding.dprBalanceContainer.visibility = View.GONE
    }

    override fun showRetiredAgent(cpNumber: String) {

        binding.travelerTypeText.text = getString(R.string.CCL_KIS_Agent_retraite)
        binding.cpNumberIdText.text = cpNumber
        binding.dprBalanceContainer.visibility = View.GONE
    }

    override fun showDprBalance(userDisplayName: String, sncfAgent: SncfAgent, reAuthenticateLastCheckDate: Date) {

        // The same date is formatted twice, a detailed part and a full date, and both fill the
        // last-update string.
        val lastUpdateHour = DateFormatter.formatDetailed(reAuthenticateLastCheckDate, context)
        val dprUpdateDate = DateFormatter.formatFullDate(reAuthenticateLastCheckDate, context)

        binding.dprBalanceContainer.apply {
            visibility = View.VISIBLE
            setTravelerName(userDisplayName)
            // The counter is shown in its plain toString form.
            setBalanceValue(sncfAgent.reservationPaymentExemptionCounter.toString())
            setDprUpdateTime(getString(R.string.my_account_fidelity_card_last_update, lastUpdateHour, dprUpdateDate))
        }
    }

    override fun bindDeleteButton() {
        binding.deleteProfileButton.setOnClickListener { presenter.onDeleteRequested() }
    }

    override fun showDeleteConfirmation() {

        val data = DialogData.Builder().apply {
            setMessage(getString(R.string.account_KIS_popin_delete))
            setNegativeButtonText(getString(R.string.common_cancel))
            setPositiveButtonText(getString(R.string.common_delete))
        }.build()

        val dialog: GenericDialogFragment = GenericDialogFragment.newInstance(data)
        // The listener is set directly, and the target fragment with request code 0 is passed
        // alongside it.
        dialog.listener = this
        dialog.setTargetFragment(this, 0)
        // The tag names this dialog within the parent fragment manager.
        dialog.show(parentFragmentManager, "DELETE_CONFIRM_DIALOG_TAG")
    }

    override fun setStartable(presenter: KisInformationPresenterContract) {
        this.presenter = presenter
        // Starting here means the presenter exists before start renders the profile and binds the
        // delete button.
        this.presenter.start()
    }

    override fun openHomeScreen() {
        val intent = NavigationIntents.openAccountScreen(context)
        startActivity(intent)
    }

    override fun showError() {
        // Requires the host activity to be a BaseActivity, or the cast throws.
        SnackbarHelper.showStyledSnackbar(requireContext(), (requireActivity() as BaseActivity).parentLayout, R.string.ERR_UNKNOWN, false)
    }

    override fun onPositiveClick(dialogFragment: GenericDialogFragment, requestCode: Int, checked: Boolean) {
        presenter.onPositiveConfirmationToDeleteKisProfile()
    }

    /**
     * Cancelling makes no presenter call, so the profile is kept.
     */
    override fun onNegativeClick(dialogFragment: GenericDialogFragment, requestCode: Int, checked: Boolean) {
    }

    companion object {

        /**
         * No-argument factory; the screen state comes entirely from the presenter.
         */
        fun create(): KisInformationFragment {
            return KisInformationFragment()
        }

    }
}
