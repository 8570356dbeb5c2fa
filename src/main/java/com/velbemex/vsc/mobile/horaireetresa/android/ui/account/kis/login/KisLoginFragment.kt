/*
 * This is the login form view. It inflates the layout and wires the type radio group, the privacy
 * link and the save button. It turns presenter calls into field visibility, hints, input errors
 * and a message block. Setup runs in order: onAttach takes the host as Listener, onActivityCreated
 * asks it for a presenter, and setStartable stores that presenter and starts it. The click
 * handlers read contractPresenter, so they depend on setStartable having run. Every submit and
 * type change first clears earlier errors through resetErrors.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.login

import android.content.Context
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.KisLoginBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.UserMessageBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage.MessageType
import app.ui.pass.UiHelper
import app.aftersale.rules.HelpLauncher

/**
 * Login form fragment implementing [KisLoginView]
 */
class KisLoginFragment : Fragment(), KisLoginView {

    companion object {

        /**
         * Creates a new instance of KisLoginFragment
         */
        fun newInstance(): KisLoginFragment = KisLoginFragment()
    }

    /**
     * Set in onAttach by casting the host context, so a host that does not implement Listener
     * makes onAttach throw ClassCastException.
     */
    private lateinit var listener: Listener
    /**
     * Assigned only through setStartable. A click handled before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contractPresenter: KisLoginPresenter

    /**
     * Both bindings are assigned in onCreateView. userMessageBlocBinding is the included block
     * inside binding, so the two share one view tree.
     */
    private var binding: KisLoginBinding by lifecycleBinding()
    private var userMessageBlocBinding: UserMessageBinding by lifecycleBinding()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view-lifecycle scope is cancelled when this fragment's view is destroyed, so
        // coroutines launched with it do not outlive the view.
        listener.onViewReady(this, viewLifecycleOwner.lifecycleScope)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as Listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = KisLoginBinding.inflate(inflater, container, false)
        userMessageBlocBinding = binding.userMessageBloc
        return binding.root
    }

    override fun setStartable(presenter: KisLoginPresenter) {
        // The presenter is stored before start, so any listener that start leads to can already
        // reach it.
        contractPresenter = presenter
        presenter.start()
    }

    override fun setupHeader() {
        binding.apply {
            authenticationHeader.apply {
                headerText.text = getString(R.string.plus_KIS_synchronisation_text)
                layout.visibility = View.VISIBLE
            }
            val onPrivacyClickListener = View.OnClickListener {
                HelpLauncher.openHelp(requireActivity(), getString(R.string.account_KIS_url_confidentialite))
            }

            // Both listeners capture the binding present at this call, so a new view needs
            // setupHeader to run again.
            typeRadioGroup.setOnCheckedChangeListener(CheckedChangeListener(binding, this@KisLoginFragment))
            privacyLink.setOnClickListener(onPrivacyClickListener)
            saveButton.setOnClickListener(LoginClickListener(binding, this@KisLoginFragment))
        }
    }

    override fun showRecipientCpNumberField() {
        binding.run {
            cpNumberInputLayout.visibility = View.VISIBLE
            // The same input layout serves both user types, and only the hint changes between
            // recipient and agent.
            cpNumberInputLayout.hint = getString(R.string.plus_KIS_synchronisation_recipient_CP_number_title)
        }
    }

    override fun showAgentCpNumberField() {
        binding.run {
            cpNumberInputLayout.visibility = View.VISIBLE
            cpNumberInputLayout.hint = getString(R.string.plus_KIS_synchronisation_agent_CP_number_title)
        }
    }

    override fun showPasswordField() {
        binding.run {
            passwordInputLayout.visibility = View.VISIBLE
            // While the password field is shown the keyboard action moves to it (NEXT). When it is
            // hidden, the action becomes DONE.
            cpNumberInput.imeOptions = EditorInfo.IME_ACTION_NEXT
        }
    }

    override fun hidePasswordField() {
        binding.run {
            passwordInputLayout.visibility = View.GONE
            cpNumberInput.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    override fun showLoading() {
        // This opens a modal progress dialog through UiHelper, and hideLoading closes it with
        // dismissProgressDialog.
        UiHelper.showDialog(requireActivity(), R.string.common_loading, null)
    }

    override fun showAmexWarning() {
        // Each message method sets the type first, then the text, then makes the message visible.
        // resetErrors hides the block's root again.
        userMessageBlocBinding.message.apply {
            setType(MessageType.WARNING)
            setText(getString(R.string.payment_amex_obligatory_mention))
            visibility = View.VISIBLE
        }
    }

    override fun showRecipientInvalidPassword() {
        userMessageBlocBinding.message.apply {
            setType(MessageType.ERROR)
            setText(getString(R.string.synchro_KIS_recipient_invalid_pass))
            visibility = View.VISIBLE
        }
    }

    override fun showGenericError() {
        userMessageBlocBinding.message.apply {
            setType(MessageType.ERROR)
            setText(getString(R.string.ERR_0013))
            visibility = View.VISIBLE
        }
    }

    override fun showUnknownError() {
        userMessageBlocBinding.message.apply {
            setType(MessageType.ERROR)
            setText(getString(R.string.ERR_0014))
            visibility = View.VISIBLE
        }
    }

    override fun showAgentInvalidPassword() {
        userMessageBlocBinding.message.apply {
            setType(MessageType.ERROR)
            setText(getString(R.string.synchro_KIS_agent_invalid_pass))
            visibility = View.VISIBLE
        }
    }

    override fun showEmptyCpNumberError() {
        // This error sits on the input layout itself, and resetErrors clears it by setting it to
        // null.
        binding.cpNumberInputLayout.error = "Numero de CP vide"
    }

    override fun showCpNumberError() {
        binding.cpNumberInputLayout.error = "Numero de CP vide"
    }

    override fun showSecretCodeEmptyError() {
        binding.passwordInputLayout.error = getString(R.string.common_KIS_secret_code_empty_error)
    }

    override fun hideLoading() {
        UiHelper.dismissProgressDialog(requireActivity())
    }

    override fun finishWithSuccess() {
        // This builds an Intent carrying kisAuthenticationSuccess=true, passes it to
        // NavigationIntents.openExternalIntent and starts the Intent that comes back.
        Intent()
            .putExtra("kisAuthenticationSuccess", true).let { data ->
                startActivity(NavigationIntents.openExternalIntent(requireActivity(), data))
            }
    }

    /**
     * Implemented by the hosting activity; onAttach casts the context to this type.
     */
    interface Listener {
        fun onViewReady(view: KisLoginView, lifecycleScope: LifecycleCoroutineScope)
    }

    private class LoginClickListener(private val binding: KisLoginBinding, private val fragment: KisLoginFragment) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            // Both fields are read as plain strings, empty when nothing was typed, and passed to
            // submit unchanged.
            val cpNumberValue = binding.cpNumberInput.text.toString()
            val passwordValue = binding.passwordInput.text.toString()
            // Errors are cleared before submit, so only errors raised by this attempt stay
            // visible.
            fragment.resetErrors()
            fragment.contractPresenter.submit(cpNumberValue, passwordValue)
        }
    }

    private class CheckedChangeListener(private val binding: KisLoginBinding, private val fragment: KisLoginFragment) :
        RadioGroup.OnCheckedChangeListener {

        override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
            fragment.resetErrors()
            // Any other id does nothing beyond the reset. For example, clearCheck reports -1 and
            // only clears errors.
            when (checkedId) {
                binding.agentRadioButton.id -> fragment.contractPresenter.chooseAgent()
                binding.recipientRadioButton.id -> fragment.contractPresenter.chooseRecipient()
            }
        }
    }

    /**
     * This hides the whole message block and removes the errors from both input layouts.
     */
    private fun resetErrors() {
        userMessageBlocBinding.root.visibility = View.GONE
        binding.run {
            cpNumberInputLayout.error = null
            passwordInputLayout.error = null
        }
    }
}
