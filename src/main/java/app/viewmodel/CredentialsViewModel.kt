/*
 * Holds the login and password of a two-field credentials form, tracks which field is focused, and
 * tells registered observers about each change. Values arrive through updateLogin, updatePassword
 * or setLabel, and each one fires onFieldFilled. Focus moves through selectLogin, selectPassword,
 * getLast, clear or reset, and observers are told only when the focused field actually changes.
 * The starting focus is computed once, at construction.
 */
package app.viewmodel

import app.form.card.expiry.CustomInputField
import app.form.card.expiry.LoginField
import app.form.card.expiry.PasswordField
import app.viewmodel.base.BotAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.CredentialsViewModel")
data class CredentialsViewModel(
    var login: String? = null,
    var password: String? = null,

    val onValidate: ChoiceViewModel,
    val onCancel: ChoiceViewModel,

    val onHelp: QuickReplyUrlViewModel? = null,

    val emailPrefilled: Boolean = false,
    private var _currentInput: CustomInputField? = null,
    var disabled: Boolean = false,

    override val contentDescription: String = "",
    override val delay: Long = 0L,
    override var storable: Boolean = true
) : BotAction, DelayedContent, StorableModel,
    ProposalNavigator {

    private val loginField = LoginField()
    private val passwordField = PasswordField()

    /**
     * The order here is the order getLast walks: login first, then password.
     */
    private val fields: Array<CustomInputField> = arrayOf(loginField, passwordField)

    /**
     * The initializer writes the backing field directly and skips the setter, so nothing is
     * notified. This matters because observerSet is declared later and is not yet set up at this
     * point.
     */
    var currentField: CustomInputField? = initialField()
        set(value) {
            // Assigning the field that is already current does nothing, so observers never get a
            // repeated onCurrentChanged.
            if (currentField != value) {
                field = value
                notifyCurrentChanged(value)
            }
        }

    // Starts on the login field while no login is known yet.
    private fun initialField(): CustomInputField? {
        return if (login.isNullOrBlank()) {
            loginField
        } else {
            passwordField
        }
    }

    fun updateLogin(login: String?) {
        // The stored value is replaced and observers are told, but focus stays where it is. Null
        // or blank values are stored as given.
        this.login = login
        notifyFieldFilled(loginField)
    }

    fun selectLogin() {
        currentField = loginField
    }

    fun updatePassword(password: String?) {
        this.password = password
        notifyFieldFilled(passwordField)
    }

    fun selectPassword() {
        currentField = passwordField
    }

    fun updateDisabled(disabled: Boolean) {
        this.disabled = disabled
        // Observers are told on every call, even when the value is unchanged.
        observerSet.forEach { it?.onDisabledChanged() }
    }

    override fun getFirst(): CustomInputField? = currentField

    // Moves to the field after the current one, or to none after the last field.
    override fun getLast(): CustomInputField? {
        // Each call advances one step, so calling it twice skips a field. Once null,
        // it stays null. A field not in fields gives index 0 and lands on the login field.
        if (currentField != null) {
            val index = fields.indexOf(currentField) + 1
            currentField = if (index < fields.size) fields[index] else null
        }
        return currentField
    }

    override fun setLabel(field: CustomInputField, value: String?) {
        // Field types other than the two known ones are silently ignored.
        when (field) {
            is LoginField -> updateLogin(value)
            is PasswordField -> updatePassword(value)
            else -> {}
        }
    }

    override fun getLabel(field: CustomInputField): String? {
        return when (field) {
            is LoginField -> login
            is PasswordField -> password
            else -> null
        }
    }

    /**
     * Elements may be null, and notifications skip them. Because it is a set, adding an equal
     * observer twice keeps only one.
     */
    private var observerSet: MutableSet<FieldObserver?> = mutableSetOf()

    fun addObserver(observer: FieldObserver) {
        observerSet.add(observer)
    }

    fun removeObserver(observer: FieldObserver) {
        observerSet.remove(observer)
    }

    fun clearObservers() {
        observerSet.clear()
    }

    private fun notifyFieldFilled(field: CustomInputField) {
        observerSet.forEach { it?.onFieldFilled(field) }
    }

    private fun notifyCurrentChanged(field: CustomInputField?) {
        observerSet.forEach { it?.onCurrentChanged(field) }
    }

    override fun clear() {
        currentField = null
    }

    override fun reset() {
        super<StorableModel>.reset()
        // Observers are removed before focus is nulled, so none of them hear that final change.
        clearObservers()
        currentField = null
    }

    fun isComplete(): Boolean {
        // A login and password made only of whitespace count as missing. For example, login "a"
        // with password " " returns false.
        return !login.isNullOrBlank() && !password.isNullOrBlank()
    }

    interface FieldObserver {
        fun onFieldFilled(field: CustomInputField)
        fun onCurrentChanged(field: CustomInputField?)
        fun onDisabledChanged()
    }
}
