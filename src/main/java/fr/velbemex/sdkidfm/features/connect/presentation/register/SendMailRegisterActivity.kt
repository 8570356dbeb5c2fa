/*
 * Shows a single padded text view built in code, with the confirmation sentence filled in with the
 * login taken from the launching intent, and records the screen view. The companion intent builder
 * writes the extra under the same key that onCreate reads.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import fr.velbemex.sdkidfm.domain.account.connection.model.UserCredentials
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import javax.inject.Inject

/**
 * Tells a new user that the mail confirming the account was sent to the address signed up with.
 */
class SendMailRegisterActivity : BaseActivity() {
    @Inject
    lateinit var registerTracker: RegisterTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so the sentence still renders, just without a
        // login.
        val login = intent.getStringExtra(EXTRA_LOGIN).orEmpty()
        setContentView(AppCompatTextView(this).apply {
            val padding = resources.getDimensionPixelSize(R.dimen.user_account_sheet_padding)
            setPadding(padding, padding, padding, padding)
            text = getString(R.string.nfc_idfm_register_send_mail, login)
        })
        registerTracker.trackSendMailScreen()
    }

    companion object {
        private const val EXTRA_LOGIN = "login"

        fun intent(context: Context, userCredentials: UserCredentials) =
            Intent(context, SendMailRegisterActivity::class.java).putExtra(EXTRA_LOGIN, userCredentials.login)
    }
}
