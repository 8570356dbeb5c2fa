/*
 * A variant of the login fragment used in the account-creation flow. It stores an optional user,
 * flow mode and login as arguments, changes the title and button text, and sends the
 * authentication-or-creation result to the listener. Its button cancels the flow instead of
 * submitting.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velbemex.core.model.common.AuthenticationOrCreationMode
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow

class MyAccountLoginFragment2 : MyAccountLoginFragment() {

    companion object Factory {
        /**
         * Values are stored under the keys "login", "user" and "mode", and any of them may be
         * null.
         */
        fun newInstance(user: User?, mode: LoginFlow?, login: String?): MyAccountLoginFragment2 {
            return MyAccountLoginFragment2().apply {
                arguments = bundleOf(
                    "login" to login,
                    "user" to user,
                    "mode" to mode
                )
            }
        }
    }

    override fun getButtonTextRes() = R.string.account_login_btn

    override fun getTitleRes() = R.string.account_creation_title

    override fun onButtonClick() {
        listener.onCancel()
    }

    override fun showAuthenticationMode(value: AuthenticationOrCreationMode, login: String) {
        listener.onModeSelected(value)
        hideLoading()
        // A creation result goes to sign-up with the current user; any other result goes to
        // password login. Both calls pass the mode carried in the result.
        if (value.isCreation) {
            listener.signUp(user, login, value.mode)
        } else {
            listener.loginWithPassword(login, value.mode)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        user?.let {
            // Prefills the email only on a fresh start, so restored text is not overwritten after
            // recreation.
            if (savedInstanceState == null) {
                binding.emailInputLayout.editText?.setText(it.email)
            }
        }
    }
}
