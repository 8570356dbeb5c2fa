/*
 * Shows a credential form for reauthentication, passes what the user enters to a
 * KisReauthenticationPresenter, and reports the outcome to the host activity, which must implement
 * ReauthenticationListener. onAttach takes the host as the listener, onCreateView inflates the
 * layout, and onActivityCreated hands this view and its view-lifecycle scope to listener.bindView.
 * The presenter then calls setStartable, which stores it and calls start, and start calls
 * showForm. After that the presenter drives every screen change through the show and hide methods:
 * message-block texts, field errors, a progress dialog, and onAuthenticated on success.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.reauthentication

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.KisReauthenticationBinding
import com.velbemex.vsc.mobile.horaireetresa.android.binding.UserMessageBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage
import app.ui.pass.UiHelper
import app.masking.StringUtils

/**
 * View for KIS reauthentication. A presenter registers itself through setStartable, and the host
 * activity receives this view through ReauthenticationListener.bindView.
 */
class KisReauthenticationFragment : Fragment(), KisReauthenticationView {

    /**
     * Both bindings are assigned in onCreateView, and userMessageBlocBinding is taken from
     * binding, so binding has to be inflated first.
     */
    private var userMessageBlocBinding: UserMessageBinding by lifecycleBinding()
    private var binding: KisReauthenticationBinding by lifecycleBinding()
    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * ReauthenticationListener fails there with ClassCastException.
     */
    private lateinit var listener: ReauthenticationListener
    /**
     * Assigned only in setStartable; showForm and readCpNumber read it, so calling them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var contractPresenter: KisReauthenticationPresenter

    /**
     * The presenter is stored before start runs because start leads to showForm, which reads
     * contractPresenter.cpNumber.
     */
    override fun setStartable(presenter: KisReauthenticationPresenter) {
        contractPresenter = presenter
        presenter.start()
    }

    override fun showForm() {
        binding.run {
            authenticationHeader.headerText.text =
                getString(R.string.plus_KIS_synchronisation_text)
            // A null stored number becomes an empty string before masking, so the field is never
            // given null.
            cpNumberInput.setText(StringUtils.maskAllButLastThree(contractPresenter.cpNumber.orEmpty()))
            // The password is read when the button is clicked, not when the form is shown.
            saveButton.setOnClickListener {
                contractPresenter.submitCredentials(
                    readCpNumber(),
                    passwordInput.text.toString()
                )
            }
        }
    }

    // When the field still shows the formatted stored number, the raw stored number is submitted
    private fun readCpNumber() = if (StringUtils.maskAllButLastThree(contractPresenter.cpNumber.orEmpty())
            == binding.cpNumberInput.text.toString()
    ) contractPresenter.cpNumber.orEmpty() else binding.cpNumberInput.text.toString()

    /**
     * The presenter calls this at the start of each submission, so earlier field errors are
     * cleared and the whole message block root is hidden.
     */
    override fun showKeyboard() {
        binding.run {
            cpNumberInputLayout.error = null
            passwordInputLayout.error = null
        }
        userMessageBlocBinding.root.visibility = View.GONE
    }

    /**
     * This method and the other three message methods differ only in their text; each sets the
     * ERROR type and makes the message visible.
     */
    override fun showNetworkError() {
        with(userMessageBlocBinding.message) {
            setType(UserMessage.MessageType.ERROR)
            setText(getString(R.string.ERR_0014))
            visibility = View.VISIBLE
        }
    }

    /**
     * The presenter calls this for any failure code it does not match explicitly.
     */
    override fun showProgress() {
        with(userMessageBlocBinding.message) {
            setType(UserMessage.MessageType.ERROR)
            setText(getString(R.string.ERR_9001))
            visibility = View.VISIBLE
        }
    }

    override fun showWrongCredentials() {
        with(userMessageBlocBinding.message) {
            setType(UserMessage.MessageType.ERROR)
            setText(getString(R.string.synchro_KIS_agent_invalid_pass))
            visibility = View.VISIBLE
        }
    }

    override fun showInvalidCode() {
        binding.cpNumberInputLayout.error = getString(R.string.booking_KIS_champs_CP_vide)
    }

    override fun showLoading() {
        UiHelper.showDialog(requireActivity(), R.string.common_loading, null)
    }

    override fun hideLoading() {
        UiHelper.dismissProgressDialog(requireActivity())
    }

    /**
     * Passes success to the host; the presenter calls it only after the user has been saved.
     */
    override fun showCloseButton() {
        listener.onAuthenticated()
    }

    override fun showLoader() {
        with(userMessageBlocBinding.message) {
            setType(UserMessage.MessageType.ERROR)
            setText(getString(R.string.ERR_0013))
            visibility = View.VISIBLE
        }
    }

    /**
     * Puts the empty-secret error on the password field; the presenter calls this when the secret
     * code is empty.
     */
    override fun hideLoader() {
        binding.run {
            passwordInputLayout.error = getString(R.string.common_KIS_secret_code_empty_error)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // viewLifecycleOwner's scope is cancelled when the fragment's view is destroyed, so work
        // launched in it stops with the view.
        listener.bindView(this, viewLifecycleOwner.lifecycleScope)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as ReauthenticationListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = KisReauthenticationBinding.inflate(inflater, container, false)
        userMessageBlocBinding = binding.userMessageBlock
        return binding.root
    }

    companion object {
        fun newInstance() = KisReauthenticationFragment()
    }

    interface ReauthenticationListener {
        fun bindView(view: KisReauthenticationView, coroutineScope: LifecycleCoroutineScope)
        fun onAuthenticated()
    }
}
