/*
 * Drives a companion form: it binds the submit and modify buttons to the subclass's
 * CompanionEditPresenter, shows progress dialogs and passes core errors to an ErrorMessageHandler.
 * Submit persists the form, validates without showing errors, then submits. Modify opens a yes/no
 * dialog whose positive answer, matched by request code, starts deletion, while the exit code
 * resets the session and reopens search. Traveler results go back to the host through
 * TravelerSelectionListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.base

import android.content.Context
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.activity.isNotNullActivityAdded
import androidx.viewbinding.ViewBinding
import app.ui.pass.UiHelper
import app.dialog.DialogData
import app.dialog.GenericDialogFragment
import com.velbemex.core.model.Error
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaRules
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.TravelerSelectionListener
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment

abstract class CompanionFragment<T : ViewBinding> : BaseBindingFragment<T>(), CompanionView, GenericDialogFragment.Listener {

    /**
     * Built in onCreate; until then the error methods' safe calls skip handling.
     */
    open var presenter: ErrorMessageHandler? = null
    /**
     * Set in onAttach; while it is null the show methods below do nothing.
     */
    private var listener: TravelerSelectionListener? = null

    /**
     * Request codes that let onPositiveClick tell the delete dialog from the exit dialog; any
     * other code is ignored.
     */
    private val DELETE_REQUEST_CODE = 1431258
    private val EXIT_REQUEST_CODE = 1431281

    abstract fun persistState()

    abstract val modifyButton: TextView
    abstract val submitButton: Button
    abstract val travelerPresenter: CompanionEditPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement TravelerSelectionListener, or this cast throws
        // ClassCastException when attaching.
        listener = context as TravelerSelectionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = ErrorMessageHandler()
    }

    override fun onPause() {
        super.onPause()
        UiHelper.hideKeyboard(view)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // persistState also runs before every submit, so subclasses store form input on both
        // paths.
        persistState()
    }

    /**
     * The three show methods are identical by default: each hands the traveler, possibly null, to
     * the host listener.
     */
    open fun showTravelerDetails(traveler: Traveler?) {
        listener?.returnTraveler(traveler)
    }

    open fun showTravelerForm(traveler: Traveler?) {
        listener?.returnTraveler(traveler)
    }

    open fun showTravelerName(traveler: Traveler?) {
        listener?.returnTraveler(traveler)
    }

    open fun showValidationError(error: Error) {
        presenter?.handleCoreError(requireActivity(), error)
    }

    open fun showServiceError(error: Error) {
        presenter?.handleCoreError(requireActivity(), error)
    }

    /**
     * Unlike showValidationError and showServiceError, this first calls hideLoading so a pending
     * progress dialog does not stay over the error.
     */
    override fun showError(error: Error) {
        hideLoading()
        presenter?.handleCoreError(requireActivity(), error)
    }

    private fun showDeleteConfirm() {
        val builder = DialogData.Builder()
        builder.setMessage(getString(R.string.companion_delete_confirm))
        builder.setPositiveButtonText(getString(R.string.common_yes))
        builder.setNegativeButtonText(getString(R.string.common_no))
        builder.setRequestCode(DELETE_REQUEST_CODE)
        val dialog = GenericDialogFragment.newInstance(builder.build())
        dialog.listener = this
        dialog.setTargetFragment(this, DELETE_REQUEST_CODE)
        dialog.show(requireActivity().getSupportFragmentManager(), "dialog-fragment-tag")
    }

    override fun onPositiveClick(dialogFragment: GenericDialogFragment, requestCode: Int, checked: Boolean) {
        if (requestCode == DELETE_REQUEST_CODE) {
            onDeleteConfirmed()
        } else if (requestCode == EXIT_REQUEST_CODE) {
            openHomeActivity()
        }
    }

    override fun onNegativeClick(dialogFragment: GenericDialogFragment, requestCode: Int, checked: Boolean) {
    }

    private fun onDeleteConfirmed() {
        // This progress dialog is closed only through hideLoading, which showError also calls.
        UiHelper.showDialog(activity, R.string.my_account_deleting_compagnon_infos, null)
        travelerPresenter.delete()
    }

    // Resets the session and restarts from the home screen.
    private fun openHomeActivity() {
        // The host must be a BaseActivity, since the cast below throws otherwise; a finishing host
        // becomes null and nothing is launched.
        if (isNotNullActivityAdded()) {
            val activity = (activity as BaseActivity).let{ activity ->
                if (activity.isFinishing) {
                    null
                } else {
                    activity
                }
            }

            activity?.let { activity ->
                BradeLiaRules.resetSession(activity)
                var intent = NavigationIntents.openExternalSearch(activity)
                intent = NavigationIntents.openIntentFromIntent(activity, intent)
                startActivity(intent)
                activity.finish()
            }
        }
    }

    open fun showLoading() {
        UiHelper.showDialog(activity, R.string.my_account_pushing_compagnon_infos, null)
    }

    open fun hideLoading() {
        UiHelper.dismissProgressDialog(activity)
    }

    /**
     * Switches the form to edit mode: the submit button is relabeled, and the modify button is
     * shown and asks for delete confirmation.
     */
    open fun clearForm() {
        submitButton.setText(getString(R.string.passengers_modify_cta))
        modifyButton.setOnClickListener { view ->
            UiHelper.hideKeyboard(view)
            showDeleteConfirm()
        }
        modifyButton.visibility = View.VISIBLE

    }

    open fun setupSubmitButton() {
        submitButton.setOnClickListener { view ->
            UiHelper.hideKeyboard(view)
            persistState()

            // Validation runs with showErrors false, after persistState, and submit is called only
            // when it passes.
            if(isValid()) travelerPresenter.submit()
        }
    }

    private fun isValid() : Boolean {
        return travelerPresenter.checkValid(false)
    }

}
