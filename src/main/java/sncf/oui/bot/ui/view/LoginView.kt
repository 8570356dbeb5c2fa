/*
 * Renders a login card whose two input fields, quick replies and loading veil follow the state of
 * a KiouiLoginViewModel. setViewModel must run before any other member that reads loginViewModel.
 * User edits, quick reply taps and field clicks arrive through onFieldChanged, onQuickReplyClicked
 * and onClick. Those handlers update the view model and forward events to listener. View model
 * notifications come back through onDisabledChanged and onCurrentFieldChanged. refreshLoginState
 * is the central step: a disabled model shows the veil and clears quick replies, otherwise the
 * veil is hidden, controls are rebuilt and the model's first field is focused.
 */
package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.mobile.model.UserRole
import kioui.bot.app.R
import app.form.card.expiry.CustomInputField
import app.form.card.expiry.KiouiLoginField
import app.form.card.expiry.KiouiPasswordField
import app.viewmodel.KiouiLoginViewModel
import app.viewmodel.QuickReplyViewModel
import sncf.oui.bot.ui.quickreplies.QuickRepliesListView

/**
 * Card that mirrors a KiouiLoginViewModel and reports user actions through listener; it observes the
 * view model once setViewModel has been called.
 */
class LoginView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    View.OnClickListener,
    KiouiLoginViewModel.Observer,
    FormInputField.FieldActionListener,
    QuickRepliesListView.QuickRepliesListener {

    /**
     * Assigned only by setViewModel; as a lateinit property, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginViewModel: KiouiLoginViewModel

    var listener: LoginListener? = null

    interface LoginListener {
        fun onLoginSubmitted(login: String?, cp: String, password: String?)
        fun onQuickReplyClicked(quickReplyViewModel: QuickReplyViewModel)
        fun onPasswordClicked(viewModel: KiouiLoginViewModel)
        fun onLoginClicked(viewModel : KiouiLoginViewModel)
        fun onDismissed()
        fun onBackRequested()
    }

    /**
     * Roles are applied to the fields before they are filled, so updateFieldValues sees the final
     * isEnabled when choosing between the raw and the formatted login. Observation starts last,
     * once the view already matches the model.
     */
    fun setViewModel(viewModel: KiouiLoginViewModel) {
        this.loginViewModel = viewModel
        updateButtonStates()
        updateFieldValues(null)
        viewModel.addObserver(this)
    }

    /**
     * A click on a field that is waiting for edition becomes a back request for the listener.
     */
    override fun onClickWhileWaitingForEdition() {
        listener?.onBackRequested()
    }

    /**
     * Stops this view observing the view model, so setViewModel must have been called first.
     */
    fun bindViewModel() {
        loginViewModel.removeObserver(this)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.kioui_login_view, this)
        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.kioui_card_padding_bottom))
        elevation = resources.getDimension(R.dimen.kioui_card_elevation)
        val marginLayoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        marginLayoutParams.setMargins(
            0,
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.kioui_card_margin_bottom)
        )
        layoutParams = marginLayoutParams
        (findViewById<FormInputField>(R.id.kioui_login)).listener = this
        (findViewById<FormInputField>(R.id.kioui_password)).listener = this
        findViewById<QuickRepliesListView>(R.id.kioui_quick_replies).setListener(this)
        findViewById<QuickRepliesListView>(R.id.kioui_quick_replies).clearQuickReplies()
    }

    /**
     * Sets waitingForEdition to false on each field whose id differs from fieldToExclude. A null
     * argument leaves both fields untouched, while an id matching neither field clears both.
     */
    private fun clearWaitingFields(fieldToExclude: Int?) {
        if (fieldToExclude != null) {
            listOf(
                findViewById<FormInputField>(R.id.kioui_login),
                findViewById<FormInputField>(R.id.kioui_password)
            )
                .filter { it.id != fieldToExclude }
                .forEach { it.waitingForEdition = false }
        }
    }

    /**
     * VISIBLE puts the validate reply ahead of cancel and help; any other value shows only cancel
     * and help.
     */
    private fun updateQuickReplies(visibility: Int) {
        findViewById<QuickRepliesListView>(R.id.kioui_quick_replies).setQuickReplies(
            if (visibility == VISIBLE) listOf(
                loginViewModel.getOnValidate(),
                loginViewModel.getOnCancel(),
                loginViewModel.getOnHelp()
            ) else listOf(
                loginViewModel.getOnCancel(),
                loginViewModel.getOnHelp()
            )
        )
    }

    /**
     * Does nothing when the model has no cp. Otherwise it refreshes the state, which shows the
     * veil when the caller has already disabled the model, and then reports the login.
     */
    private fun submitLogin(buttonClicked: String?) {
        val cp = loginViewModel.getCp()
        val password = loginViewModel.getPassword()
        if (cp != null) {
            refreshLoginState()
            listener?.onLoginSubmitted(buttonClicked, cp, password)
        }
    }

    /**
     * A null field refreshes both fields, while a login or password field refreshes only itself.
     * An enabled login field shows the raw cp. A disabled one shows cp through kioui_login_format,
     * or null when cp is absent.
     */
    private fun updateFieldValues(currentField: CustomInputField?) {
        if (currentField == null || currentField is KiouiLoginField) {
            findViewById<FormInputField>(R.id.kioui_login).apply {
                setValue(when {
                    isEnabled -> loginViewModel.getCp()
                    loginViewModel.getCp() != null -> this@LoginView.resources.getString(R.string.kioui_login_format, loginViewModel.getCp())
                    else -> null
                })
            }
        }
        if (currentField == null || currentField is KiouiPasswordField) {
            findViewById<FormInputField>(R.id.kioui_password).setValue(loginViewModel.getPassword())
        }
        refreshLoginState()
    }


    /**
     * Agents get a visible password field, and their login stays editable only outside a
     * reconnection request. Every other role edits the login, with the password field disabled and
     * hidden.
     */
    private fun updateButtonStates() {
        if (loginViewModel.getStatus() == UserRole.AGENT) {
            findViewById<FormInputField>(R.id.kioui_login).isEnabled =
                !loginViewModel.getReconnectionRequest()
            findViewById<FormInputField>(R.id.kioui_password).isEnabled = true
            findViewById<FormInputField>(R.id.kioui_password).visibility = View.VISIBLE
        } else {
            findViewById<FormInputField>(R.id.kioui_login).isEnabled = true
            findViewById<FormInputField>(R.id.kioui_password).isEnabled = false
            findViewById<FormInputField>(R.id.kioui_password).visibility = GONE
        }
    }

    private fun focusField(fieldId: Int) {
        clearWaitingFields(fieldId)
        findViewById<FormInputField>(fieldId).waitingForEdition = true
    }

    /**
     * Both fields and the form are disabled while the veil is shown, so no input reaches them.
     */
    private fun showLoadingVeil() {
        findViewById<View>(R.id.kioui_card_veil).visibility = VISIBLE
        findViewById<ConstraintLayout>(R.id.kioui_login_form).isEnabled = false
        findViewById<FormInputField>(R.id.kioui_login).isEnabled = false
        findViewById<FormInputField>(R.id.kioui_password).isEnabled = false
        clearQuickReplies()
    }

    /**
     * updateButtonStates restores each field's role-based enabled state. The validate reply
     * appears only when the model is valid and getFirst returns null; a valid model that still has
     * a first field shows only cancel and help.
     */
    private fun hideLoadingVeil() {
        findViewById<View>(R.id.kioui_card_veil).visibility = GONE
        findViewById<ConstraintLayout>(R.id.kioui_login_form).isEnabled = true
        updateButtonStates()
        updateQuickReplies(if(loginViewModel.isValid && loginViewModel.getFirst() == null) VISIBLE else GONE)
    }

    /**
     * A field of any other type matches no branch and leaves the view unchanged.
     */
    private fun handleFieldFocus(field: CustomInputField?) {

        when(field) {
            is KiouiLoginField -> {
                findViewById<FormInputField>(R.id.kioui_login).also {
                    focusField(it.id)
                }
            }
            is KiouiPasswordField -> {
                findViewById<FormInputField>(R.id.kioui_password).also {
                    focusField(it.id)
                }
            }
            null -> {
                // 0 matches no field id, so every field stops waiting for edition
                clearWaitingFields(0)
                listener?.onDismissed()
            }
        }
    }

    private fun clearQuickReplies(){
        findViewById<QuickRepliesListView>(R.id.kioui_quick_replies).clearQuickReplies()
    }

    private fun refreshLoginState() {
        if (loginViewModel.isDisabled()) {
            showLoadingVeil()
        } else {
            hideLoadingVeil()
            handleFieldFocus(loginViewModel.getFirst())
        }
    }

    /**
     * Validate disables the model, submits, and returns without forwarding the tap. Cancel
     * disables the model, refreshes, and is then forwarded. Any other reply is only forwarded.
     */
    override fun onQuickReplyClicked(quickReplyViewModel: QuickReplyViewModel) {

        if (quickReplyViewModel == loginViewModel.getOnValidate()) {
            loginViewModel.setDisabled(true)
            submitLogin(quickReplyViewModel.name)
            return
        }

        if (quickReplyViewModel == loginViewModel.getOnCancel()) {
            loginViewModel.setDisabled(true)
            refreshLoginState()
        }
        listener?.onQuickReplyClicked(quickReplyViewModel)
    }

    /**
     * Each edit re-renders the edited field. Once the model is valid, it is disabled before
     * submitting so that the refresh inside submitLogin shows the veil.
     */
    override fun onFieldChanged(field: CustomInputField) {
        updateFieldValues(field)
        if (loginViewModel.isValid) {
            loginViewModel.setDisabled(true)
            submitLogin(null)
        }
    }

    /**
     * Focus changes are ignored while the model is disabled, so the veil and the cleared quick
     * replies stay as they are.
     */
    override fun onCurrentFieldChanged(currentField: CustomInputField?) {
        if (!loginViewModel.isDisabled()) {
            handleFieldFocus(currentField)
        }
    }

    override fun onDisabledChanged() {
        refreshLoginState()
    }

    /**
     * A click on either field stops the other field waiting for edition, and a null view clears
     * nothing. Afterwards the quick replies drop to cancel and help, whatever was clicked.
     */
    override fun onClick(view: View?) {
        clearWaitingFields(view?.id)
        when(view?.id) {
            findViewById<FormInputField>(R.id.kioui_login).id -> {
                listener?.onLoginClicked(loginViewModel)
            }
            findViewById<FormInputField>(R.id.kioui_password).id -> {
                listener?.onPasswordClicked(loginViewModel)
            }
        }
        updateQuickReplies(GONE)
    }
}
