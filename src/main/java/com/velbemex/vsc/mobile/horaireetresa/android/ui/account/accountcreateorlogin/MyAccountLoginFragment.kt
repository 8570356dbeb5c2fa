/*
 * Abstract base for login screens that ask for an email. The view is inflated into a binding. Once
 * the activity exists, the fragment registers with its host Listener, reads its arguments and
 * fills its views. Subclasses supply the title, the switch-button text and its click action.
 * Pressing the keyboard's done action or the validate button hides the keyboard and hands the
 * field text to the presenter received through setStartable. The LoginView methods forward to
 * UiHelper, ErrorMessageHandler and that presenter.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.velbemex.core.model.Alert
import com.velbemex.core.model.Error
import com.velbemex.core.model.common.AuthenticationOrCreationMode
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.UserMessages
import com.velbemex.vsc.mobile.horaireetresa.android.devmode.menu.DevModeFormFiller
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentMyAccountLoginBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import app.ui.pass.UiHelper

@Suppress("TooManyFunctions")
abstract class MyAccountLoginFragment : BaseErrorFragment(), LoginView {

    /**
     * Read from the "user" argument; only this class can assign it.
     */
    protected var user: User? = null
        private set

    /**
     * Prefilled into the email field only when non-blank.
     */
    private var login: String? = null

    /**
     * Read from the "mode" argument; null when the argument is missing or not a LoginFlow.
     */
    protected var mode: LoginFlow? = null

    protected var binding: FragmentMyAccountLoginBinding by lifecycleBinding()

    /**
     * The host context is cast to Listener, so a host that does not implement it throws
     * ClassCastException in onAttach.
     */
    protected lateinit var listener: Listener
    /**
     * Set only through setStartable. Calling submitLogin or updateLogin before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contractPresenter: LoginPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as Listener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        savedInstanceState?.getBoolean("newAccount")
        // Registration with the host comes before readArguments and populateViews, and passes the
        // view lifecycle scope so work stops with the view.
        listener.attachView(this, viewLifecycleOwner.lifecycleScope)
        readArguments()
        populateViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyAccountLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The debug menu is added only outside production builds; onOptionsItemSelected then gives
        // the form filler the first chance at its items.
        if (!AppConfig.isProduction()) {
            inflater.inflate(R.menu.team_debug_menu, menu)
        }
    }

    protected open fun populateViews() {
        with(binding) {
            loginTitle.text = getString(getTitleRes())
            emailInputLayout.apply {
                login?.takeUnless(String::isBlank)?.let { editText?.setText(it) }
                // The done action submits and consumes the event; any other action returns false
                // so the default handling still runs.
                editText?.setOnEditorActionListener { v, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> {
                            submitLogin(v)
                            true
                        }
                        else -> false
                    }
                }
            }
            validateButton.setOnClickListener { v ->
                submitLogin(v)
            }
            switchButton.apply {
                setText(getButtonTextRes())

                setOnClickListener {
                    onButtonClick()
                }
            }
        }
    }

    @StringRes
    protected abstract fun getTitleRes(): Int

    @StringRes
    protected abstract fun getButtonTextRes(): Int

    protected abstract fun onButtonClick()

    protected fun setEnabledFlag(enabled: Boolean) {
    }

    /**
     * The text is read at submit time, and validation is left to the presenter, which can answer
     * with showEmailError.
     */
    private fun submitLogin(v: View) {
        UiHelper.hideKeyboard(v)
        binding.emailInputLayout.editText?.text.toString().let(contractPresenter::submitEmail)
    }

    /**
     * DevModeFormFiller handles the item when it returns true; otherwise, or when there is no
     * activity, the default handling applies.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        activity?.let { DevModeFormFiller.fillLoginEmail(it, item) || super.onOptionsItemSelected(item) }
            ?: super.onOptionsItemSelected(item)

    /**
     * Missing keys leave the fields null, and values of the wrong type also become null through
     * the safe casts.
     */
    private fun readArguments() {
        arguments?.apply {
            login = getString("login")
            user = getSerializable("user") as? User
            mode = getSerializable("mode") as? LoginFlow
        }
    }

    // region Implements LoginView

    override fun hideKeyboard() = UiHelper.hideKeyboard(binding.root)

    /**
     * Null or empty lists are ignored, so no alert UI is shown.
     */
    override fun showAlerts(alerts: List<Alert>?) {
        if (!alerts.isNullOrEmpty()) {
            ErrorMessageHandler.handleCoreAlerts(requireContext(), alerts)
        }
    }

    override fun showLoading() =
        UiHelper.showProgressDialog(activity, R.string.common_loading)

    override fun hideLoading() = UiHelper.dismissProgressDialog(activity)

    override fun showEmailError() =
        UserMessages.setInputError(
            requireContext(),
            R.string.synchronize_my_account_dialog_error_login_email,
            binding.emailInputLayout
        )

    override fun markEmailFieldImportant() = ViewCompat.setImportantForAccessibility(
        binding.emailInputLayout,
        ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
    )

    /**
     * Forwards to the presenter and does not write the login into the field itself.
     */
    override fun updateLogin(login: String) = contractPresenter.saveLogin(login)

    override fun setStartable(presenter: LoginPresenter) {
        contractPresenter = presenter
    }

    /**
     * Only scrolls the activity to the top; the progress dialog from showLoading is closed by
     * hideLoading.
     */
    override fun dismissDialog() = UiHelper.scrollToTop(activity)

    override fun showError(error: Error) {
        ErrorMessageHandler().handleCoreError(requireContext(), error)
    }

    // endregion

    interface Listener {
        fun loginWithCredentials(
            login: String,
            password: String,
            saveMypages: Boolean
        )

        fun onCancel()

        /**
         * Receives this fragment as its LoginView together with its view lifecycle scope, in
         * onActivityCreated.
         */
        fun attachView(loginView: LoginView, scope: LifecycleCoroutineScope)

        fun createAccount(user: User, login: String, password: String)

        fun signUp(user: User?, login: String, password: String)

        fun loginWithPassword(login: String, password: String)

        fun onModeSelected(mode: AuthenticationOrCreationMode)

        fun onForgotPassword()
    }
}
