/*
 * Login screen variant of the base account login fragment that supplies its title and
 * switch-button labels and routes that button to the forgot-password action. When an
 * authentication mode arrives, it tells the listener, hides the loading state, and then starts
 * either a credential login or an account creation for the given login. populateViews picks the
 * header layout from the LoginFlow in mode, defaulting to LOGIN, and pre-fills the email field
 * from the user.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.velbemex.core.model.common.AuthenticationOrCreationMode
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentMyAccountLoginBinding
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow
import app.ui.pass.UiHelper

class AccountCreateOrLoginFragment : MyAccountLoginFragment() {

    private val loginLabelRes: Int = R.string.account_login_btn
    private val noAccountLabelRes: Int = R.string.my_account_login_no_account

    override fun getButtonTextRes() = noAccountLabelRes

    override fun getTitleRes() = loginLabelRes

    override fun onButtonClick() {
        listener.onForgotPassword()
    }

    override fun showAuthenticationMode(value: AuthenticationOrCreationMode, login: String) {
        listener.apply {
            onModeSelected(value)
            // Qualified with the fragment so that, inside listener.apply, the fragment's own
            // hideLoading runs rather than a listener member with the same name.
            this@AccountCreateOrLoginFragment.hideLoading()
            if (value.isCreation) {
                val isKis = mode == LoginFlow.LOGIN_KIS
                loginWithCredentials(login, value.mode, isKis)
            } else {
                // Falls back to a fresh User when user is null.
                createAccount(user ?: User(), login, value.mode)
            }
        }
    }

    override fun populateViews() {
        super.populateViews()
        with(binding) {
            loginTitle.setText(R.string.account_login_btn)
            switchButton.setText(R.string.my_account_login_no_account)
            if (mode == null) {
                mode = LoginFlow.LOGIN
            }
            // Each run block returns Unit, which is non-null, so the elvis chain stops at the
            // first flow that matches. With mode LOGIN_KIS, the first two takeIf calls yield null
            // and only the KIS header is shown. Flows not listed change nothing.
            mode?.takeIf { _flow ->
                _flow == LoginFlow.LOGIN_REDIRECT_HOME
            }?.run {
                fillEmailFields()
            } ?: mode?.takeIf { _flow ->
                _flow == LoginFlow.LOGIN
            }?.run {
                fillEmailFields()
            } ?: mode?.takeIf { _flow ->
                _flow == LoginFlow.LOGIN_KIS
            }?.run {
                showKisAuthenticationHeader()
            } ?: mode?.takeIf { _flow ->
                _flow == LoginFlow.LOGIN_NO_REDIRECT
            }?.run {
                fillEmailFields()
            } ?: mode?.takeIf { _flow ->
                _flow == LoginFlow.LOGIN_OR_CREATION_PUSH_LOGIN
            }?.run {
                setEnabledFlag(false)
                fillEmailFields()
            }
        }
    }

    private fun FragmentMyAccountLoginBinding.fillEmailFields() {
        // Does nothing without a user; when a web account exists, its login overwrites the plain
        // email that was just set.
        user?.run {
            emailInputLayout.editText?.setText(email)
            if (webAccount != null) {
                emailInputLayout.editText?.setText(webAccount.login)
            }
        }
    }

    private fun FragmentMyAccountLoginBinding.showKisAuthenticationHeader() {
        loginTitle.isGone = true
        emailSwitchLayout.isGone = true
        // Lets the form shrink to its content now that the title and email switch are hidden.
        formContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        header.layout.isVisible = true
        header.headerText.text = getString(R.string.plus_KIS_authentication_text)
        UiHelper.hideKeyboard(root)
    }

    companion object {
        fun newInstance(user: User?, mode: LoginFlow?, login: String?) = AccountCreateOrLoginFragment().apply {
            arguments = bundleOf(
                "login" to login,
                "user" to user,
                "mode" to mode,
            )
        }
    }
}
