/*
 * Drives a login and password card bound to a CredentialsViewModel, which supplies the values,
 * validity, disabled flag and quick reply entries and calls back through FieldObserver.
 * setViewModel must run before any other member reads the model. A field click reports which field
 * to edit, and onFieldFilled copies the new value into its view. Once both values are complete the
 * form disables itself and reports onLogin. refreshState switches between a loading veil and an
 * editable form whose first invalid field waits for edition.
 */
package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import chat.bot.core.R
import app.form.card.expiry.CustomInputField
import app.form.card.expiry.LoginField
import app.form.card.expiry.PasswordField
import app.viewmodel.CredentialsViewModel
import app.viewmodel.CredentialsViewModel.FieldObserver
import app.viewmodel.QuickReplyViewModel
import app.util.Logger2
import sncf.oui.bot.ui.quickreplies.QuickRepliesListView

class CredentialsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, FieldObserver, FormInputField.FieldActionListener, QuickRepliesListView.QuickRepliesListener {

    /**
     * Receives every user outcome; while null those events are dropped.
     */
    var listener: CredentialsListener? = null
    /**
     * Set only by setViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var loginViewModel: CredentialsViewModel

    init {
        LayoutInflater.from(context).inflate(R.layout.bot_view_credentials, this)

        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.bot_card_padding))

        elevation = resources.getDimension(R.dimen.bot_card_elevation)
        layoutParams = ViewGroup.MarginLayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply { this.setMargins(0, 0, 0, resources.getDimensionPixelSize(R.dimen.bot_card_bottom_margin)) }

        // Both fields report their clicks back here, and the quick reply list starts empty until
        // hideLoading fills it.
        findViewById<FormInputField>(R.id.credentials_login).listener = this
        findViewById<FormInputField>(R.id.credentials_password).listener = this
        findViewById<QuickRepliesListView>(R.id.quickRepliesListView).setListener(this)
        findViewById<QuickRepliesListView>(R.id.quickRepliesListView).clearQuickReplies()

    }

    /**
     * Clicking a field that is already waiting for edition counts as a cancel.
     */
    override fun onClickWhileWaitingForEdition() {
        listener?.onCancel()
    }

    /**
     * Other fields stop waiting first, then the click is routed by view id to the matching submit
     * callback.
     */
    override fun onClick(view: View?) {
        clearFieldWaiting(view?.id)

        val id = view?.id
        when {
            id == findViewById<FormInputField>(R.id.credentials_login).id -> {
                listener?.onLoginSubmitted((loginViewModel))
            }
            id == findViewById<FormInputField>(R.id.credentials_password).id -> {
                listener?.onPasswordSubmitted((loginViewModel))
            }
        }

        // GONE only drops the validate entry; cancel and help stay listed if the model has them.
        updateQuickReplies(View.GONE)
    }

    /**
     * Afterwards exactly this field waits for edition, because every other field is cleared first.
     */
    private fun focusField(@IdRes fieldId: Int) {
        clearFieldWaiting(fieldId)
        findViewById<FormInputField>(fieldId).waitingForEdition = true
    }

    /**
     * When enabled and no field is invalid, focusInvalidField(null) clears all waiting and calls
     * onFieldsCleared.
     */
    private fun refreshState() {
        if (loginViewModel.disabled) {
            showLoading()
        } else {
            hideLoading()
            focusInvalidField(loginViewModel.getFirst())
        }
    }

    private fun showLoading() {
        findViewById<View>(R.id.credentials_card_veil).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.credentials_form).isEnabled = false
        findViewById<FormInputField>(R.id.credentials_login).isEnabled = false
        findViewById<FormInputField>(R.id.credentials_password).isEnabled = false

        // Quick replies are emptied while the veil is shown.
        resetQuickReplies()
    }

    private fun hideLoading() {
        findViewById<View>(R.id.credentials_card_veil).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.credentials_form).isEnabled = true
        enableFields()

        // Validate appears only when the form is complete and getFirst finds nothing to fix;
        // otherwise just cancel and help are offered.
        updateQuickReplies(if(loginViewModel.isComplete() && loginViewModel.getFirst() == null) View.VISIBLE else View.GONE)
    }

    private fun enableFields() {
        // A prefilled email keeps the login field read-only, while the password field is always
        // enabled and shown.
        findViewById<FormInputField>(R.id.credentials_login).isEnabled = !loginViewModel.emailPrefilled
        findViewById<FormInputField>(R.id.credentials_password).apply {
            isEnabled = true
            visibility = View.VISIBLE
        }
    }

    private fun resetQuickReplies() {
        findViewById<QuickRepliesListView>(R.id.quickRepliesListView).clearQuickReplies()
    }

    private fun updateQuickReplies(visibility: Int) {
        // listOfNotNull skips absent entries, so the list holds up to three replies in the order
        // validate, cancel, help.
        findViewById<QuickRepliesListView>(R.id.quickRepliesListView).setQuickReplies(listOfNotNull((if (visibility == View.VISIBLE) loginViewModel.onValidate else null), loginViewModel.onCancel, loginViewModel.onHelp))
    }

    /**
     * A null id leaves every field as it is; otherwise each field except the one with that id
     * stops waiting.
     */
    private fun clearFieldWaiting(@IdRes except: Int?) {
        if (except != null) {
            listOf<FormInputField>(findViewById(R.id.credentials_login), findViewById(R.id.credentials_password))
                .filterNot { it.id == except }
                .forEach { it.waitingForEdition = false }
        }
    }

    /**
     * Nothing is sent unless both values are non-null. Callers set disabled just before, so
     * refreshState shows the veil before onLogin fires.
     */
    private fun submitLogin(quickReply: String?) {
        val login = loginViewModel.login
        val password = loginViewModel.password

        if (login != null && password != null) {
            refreshState()
            listener?.onLogin(quickReply, login, password)
        }
    }

    fun observeViewModel() {
        loginViewModel.removeObserver(this)
    }

    override fun onQuickReplyClicked(quickReplyViewModel: QuickReplyViewModel) {
        // Entries are matched by equality against the model's own validate and cancel replies;
        // validate and cancel disable the form before anything is reported.
        when (quickReplyViewModel) {
            loginViewModel.onValidate -> {
                loginViewModel.disabled = true
                submitLogin(quickReplyViewModel.name)
            }
            loginViewModel.onCancel -> {
                loginViewModel.disabled = true
                refreshState()
                listener?.onQuickReplySelected(quickReplyViewModel)
            }
            else -> {
                listener?.onQuickReplySelected(quickReplyViewModel)
            }
        }
    }

    /**
     * The filled value is copied into its view, then the form submits by itself once complete,
     * with no quick reply title.
     */
    override fun onFieldFilled(currentInput: CustomInputField) {
        fillFieldValues(currentInput)
        if (loginViewModel.isComplete()) {
            loginViewModel.disabled = true
            submitLogin(null)
        }
    }

    /**
     * Focus changes are ignored while the form is disabled, so the veil stays in place.
     */
    override fun onCurrentChanged(field: CustomInputField?) {
        if (!loginViewModel.disabled) {
            focusInvalidField(field)
        }
    }

    override fun onDisabledChanged() {
        refreshState()
    }

    /**
     * The model must be assigned before enableFields and fillFieldValues read it, and the observer
     * is added last, after the first render.
     */
    fun setViewModel(viewModel: CredentialsViewModel) {
        this.loginViewModel = viewModel
        enableFields()
        fillFieldValues(null)
        viewModel.addObserver(this)
    }

    /**
     * Maps the model's field type to its view; an unknown type is only logged.
     */
    private fun focusInvalidField(first: CustomInputField?) {
        when (first) {
            is LoginField -> {
                val login = findViewById<FormInputField>(R.id.credentials_login)
                focusField(login.id)
            }
            is PasswordField -> {
                val password = findViewById<FormInputField>(R.id.credentials_password)
                focusField(password.id)
            }
            null -> {
                // No view has id 0, so every field stops waiting for edition
                clearFieldWaiting(0)
                listener?.onFieldsCleared()
            }
            else -> {
                Logger2.logInfo(message = "Credentials view unknown field to activate")
            }
        }
    }

    /**
     * A null field refreshes both views, as setViewModel does; every call ends in refreshState.
     */
    private fun fillFieldValues(field: CustomInputField?) {
        if (field is LoginField || field == null) {
            findViewById<FormInputField>(R.id.credentials_login).setValue(loginViewModel.login)
        }
        if (field is PasswordField || field == null) {
            findViewById<FormInputField>(R.id.credentials_password).setValue(loginViewModel.password)
        }
        refreshState()
    }

    /**
     * Implemented by the host to react to field clicks, submission, cancellation and other quick
     * replies.
     */
    interface CredentialsListener {

        /**
         * Called when the login field is clicked.
         */
        fun onLoginSubmitted(loginViewModel: CredentialsViewModel)

        /**
         * Called when the password field is clicked.
         */
        fun onPasswordSubmitted(loginViewModel: CredentialsViewModel)

        /**
         * Called when no field is left to activate
         */
        fun onFieldsCleared()

        /**
         * This method is called once user cancel the operation
         */
        fun onCancel()

        /**
         * Called with the login and password once both are filled in.
         * @param quickReply the title of the validating quick reply, if any
         */
        fun onLogin(quickReply: String?, login: String, password: String)

        /**
         * Called when some button, other than continue, is clicked
         */
        fun onQuickReplySelected(quickReplyViewModel: QuickReplyViewModel)
    }
}
