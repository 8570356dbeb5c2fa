/*
 * Holds the state of a login form used as a bot action: a login value, a password value, the
 * selected input field and a disabled flag. The user role fixes the field order at construction:
 * agents get login then password, and every other role gets only login. Setters store values and
 * notify registered observers. getFirst reads the selection and getLast advances it through that
 * order. isValid checks that the values the role requires are present.
 */
package app.viewmodel

import app.form.card.expiry.CustomInputField
import app.form.card.expiry.KiouiLoginField
import app.form.card.expiry.KiouiPasswordField
import app.mobile.model.UserRole
import app.viewmodel.base.BotAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("sncf.oui.bot.multiplatform.viewmodel.KiouiLoginViewModel")
data class KiouiLoginViewModel(
    private var cp: String? = null,
    private var password: String? = null,
    private val status: UserRole,
    private val onValidate: ChoiceViewModel,
    private val onCancel: ChoiceViewModel,
    private val onHelp: QuickReplyUrlViewModel,
    private val reconnectionRequest: Boolean = false,
    private var _currentField: CustomInputField? = null,
    private var disabled: Boolean = false,
    override val contentDescription: String? = "",
    override val delay: Long = 0L,
    override var storable: Boolean = true,
) : BotAction, DelayedContent, StorableModel, ProposalNavigator {

    private val loginField: KiouiLoginField = KiouiLoginField()

    private val passwordField: KiouiPasswordField = KiouiPasswordField()

    /**
     * Built once from status. getLast steps through this order, which is login then password for
     * AGENT and login alone for any other role.
     */
    private val fields = if (status == UserRole.AGENT) {
        arrayOf(
            loginField,
            passwordField,
        )
    } else {
        arrayOf(
            loginField,
        )
    }

    /**
     * Being a set, the same observer added twice is registered once; mutableSetOf keeps insertion
     * order, so observers are notified in the order they were added.
     */
    private var observerSet = mutableSetOf<Observer?>()

    /**
     * Declared after loginField and passwordField so both exist when selectDefaultField runs
     * during construction.
     */
    private var currentField: CustomInputField? = selectDefaultField()

    // An agent who already entered a login starts on the password field
    private fun selectDefaultField(): CustomInputField? {
        return if (status == UserRole.AGENT) {
            if (cp.isNullOrBlank()) loginField else passwordField
        } else {
            loginField
        }
    }

    /**
     * Choosing the field that is already current does nothing and sends no notification. Passing
     * null clears the selection and is announced to observers as null.
     */
    fun setCurrentField(field: CustomInputField?) {
        if (getFirst() != field) {
            currentField = field
            notifyCurrentFieldChanged(field)
        }
    }

    fun isDisabled() = disabled

    /**
     * Observers are notified on every call, even when the value does not change.
     */
    fun setDisabled(value: Boolean) {
        disabled = value
        observerSet.forEach { it?.onDisabledChanged() }
    }

    fun selectLoginField() {
        setCurrentField(loginField)
    }

    fun setPassword(value: String?) {
        password = value
        notifyFieldChanged(passwordField)
    }

    fun selectPasswordField() {
        setCurrentField(passwordField)
    }

    /**
     * Only the selection is dropped; cp and password keep their values.
     */
    override fun clear() {
        setCurrentField(null)
    }

    /**
     * Field types other than these two match no branch and are ignored.
     */
    override fun setLabel(field: CustomInputField, value: String?) {
        when (field) {
            is KiouiLoginField -> setCp(value)
            is KiouiPasswordField -> setPassword(value)
        }
    }

    override fun getLabel(field: CustomInputField): String? {
        return when (field) {
            is KiouiLoginField -> cp
            is KiouiPasswordField -> password
            else -> null
        }
    }

    /**
     * Observers are removed before the selection is cleared, so that change reaches no observer.
     */
    override fun reset() {
        super<StorableModel>.reset()
        clearObservers()
        setCurrentField(null)
    }

    override fun getFirst(): CustomInputField? {
        return currentField
    }

    // Moves the selection to the next field; past the last field, or for a beneficiary, the selection is cleared
    override fun getLast(): CustomInputField? {
        if (getFirst()!=null) {
            // Worked example: an agent on login goes from index 0 to 1, the password field; on
            // password, index 2 is at or past the size of 2, so the selection becomes null. A
            // field not in fields gives index -1, so the next index is 0. For example, a
            // non-beneficiary non-agent on the password field moves to login.
            val currentIndex = fields.indexOf(getFirst())
            val lastIndex = currentIndex + 1
            val result = if (status == UserRole.BENEFICIARY || lastIndex >= fields.size) {
                null
            } else {
                fields[lastIndex]
            }

            setCurrentField(result)
        }
        // With no current selection, nothing changes and null is returned.
        return getFirst()
    }

    interface Observer {
        fun onFieldChanged(field: CustomInputField)
        fun onCurrentFieldChanged(field: CustomInputField?)
        fun onDisabledChanged()
    }

    private fun notifyFieldChanged(field: CustomInputField) {
        observerSet.forEach {
            it?.onFieldChanged(field)
        }
    }

    private fun notifyCurrentFieldChanged(field: CustomInputField?) {
        observerSet.forEach { it?.onCurrentFieldChanged(field) }
    }

    fun addObserver(observer: Observer) {
        observerSet.add(observer)
    }

    fun removeObserver(observer: Observer) {
        observerSet.remove(observer)
    }

    fun clearObservers() {
        observerSet.clear()
    }

    fun getCp() = cp

    fun setCp(value: String?) {
        cp = value
        notifyFieldChanged(loginField)
    }

    fun getPassword() = password

    fun getOnCancel() = onCancel

    fun getOnHelp() = onHelp

    fun getOnValidate() = onValidate

    fun getReconnectionRequest() = reconnectionRequest

    fun getStatus() = status

    /**
     * A value such as "  " counts as missing because of isNullOrBlank. Agents need both a login
     * and a password, while other roles need only a login, and their password is never checked.
     */
    val isValid: Boolean
        get() {
            if (status == UserRole.AGENT) {
                if (cp.isNullOrBlank()) return false
                if (password.isNullOrBlank()) return false
            } else if (cp.isNullOrBlank()) {
                return false
            }
            return true
        }
}
