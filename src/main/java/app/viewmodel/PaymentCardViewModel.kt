/*
 * Holds the entry state for one payment card form: the raw values for card number, expiry date and
 * verification code, plus flags for disabled, storable and add-to-account. A card without a cardId
 * counts as new and uses all three fields, while an existing card uses only the verification code
 * field. Each value setter stores the text and then passes the matching field object to every
 * registered PaymentCardObserver. Focus changes go through setCurrentField, which notifies only
 * when the field really changes. getLast moves the focus forward through the fields array in
 * order, and getFirst reports the field that has focus.
 */
package app.viewmodel

import app.form.card.expiry.CustomInputField
import app.form.card.expiry.ExpiryDateField
import app.form.card.expiry.PaymentCardNumberField
import app.form.card.expiry.PaymentCardVerificationCodeField
import app.mobile.model.CardType
import app.viewmodel.base.BotAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentCardViewModel(
    private val cardId: String? = null,
    private var paymentCardIssuer: String? = null,
    private var cardNumber: String? = null,
    private var expirationDate: String? = null,
    private var verificationCode: String? = null,
    val onCancel: ChoiceViewModel,
    val onSwitch: ChoiceViewModel? = null,
    private val paymentLabel: String,
    private var disabled: Boolean = false,
    override val contentDescription: String = "",
    private var addToAccount: Boolean = false,
    override val delay: Long = 0L,
    private var storable: Boolean = true,
) : BotAction, DelayedContent, ViewModelState, ProposalNavigator {

    interface PaymentCardObserver {
        fun onFieldChanged(field: CustomInputField)

        fun onCurrentFieldChanged(field: CustomInputField?)

        fun onDisabledChanged(isDisabled: Boolean)
    }

    /**
     * CardType.valueOf throws IllegalArgumentException when the issuer string names no constant.
     * This is computed before the field objects below so that they receive the card type.
     */
    private var cardType: CardType? = paymentCardIssuer?.let { CardType.valueOf(it) }

    @SerialName("paymentCardNumber")
    private val cardNumberField: PaymentCardNumberField = PaymentCardNumberField(cardType)

    @SerialName("paymentCardExpirationDate")
    private val expirationDateField: ExpiryDateField = ExpiryDateField()

    @SerialName("paymentCardVerificationCode")
    private val verificationCodeField: PaymentCardVerificationCodeField = PaymentCardVerificationCodeField(cardType)

    private val isNewPaymentCard: Boolean = cardId == null

    /**
     * The order of this array sets the navigation order used by focusFirstField and getLast.
     */
    private val fields: Array<CustomInputField> =
        if (isNewPaymentCard) {
            arrayOf(cardNumberField, expirationDateField, verificationCodeField)
        } else {
            arrayOf(verificationCodeField)
        }

    private var currentField: CustomInputField? = null

    /**
     * Runs after the initializers above but before observerSet exists, so anything called from
     * here must not notify observers.
     */
    init {
        setCardType(paymentCardIssuer?.let { CardType.valueOf(it) })
    }

    /**
     * Because this is a set, adding the same observer twice keeps only one entry.
     */
    private val observerSet: MutableSet<PaymentCardObserver?> = mutableSetOf()

    private fun notifyFieldChanged(field: CustomInputField) {
        observerSet.forEach { it?.onFieldChanged(field) }
    }

    private fun notifyCurrentFieldChanged(field: CustomInputField?) {
        observerSet.forEach { it?.onCurrentFieldChanged(field) }
    }

    fun setCardType(cardType: CardType?) {
        this.cardType = cardType
        paymentCardIssuer = cardType?.name
    }

    fun isAddToAccount() = addToAccount

    fun setAddToAccount(addToAccount: Boolean) {
        this.addToAccount = addToAccount
    }

    fun isDisabled() = disabled

    /**
     * Observers are told on every call, even when the value does not change.
     */
    fun setDisabled(isDisabled: Boolean) {
        this.disabled = isDisabled
        observerSet.forEach {
            it?.onDisabledChanged(isDisabled)
        }
    }

    fun getCardId() = cardId

    fun getCardNumber() = cardNumber

    fun setCardNumber(cardNumber: String?) {
        this.cardNumber = cardNumber
        notifyFieldChanged(cardNumberField)
    }

    fun getCardType() = cardType

    fun getExpirationDate() = expirationDate

    fun setExpirationDate(expirationDate: String?) {
        this.expirationDate = expirationDate
        notifyFieldChanged(expirationDateField)
    }

    fun getPaymentCardIssuer() = paymentCardIssuer

    fun getPaymentLabel() = paymentLabel

    fun getVerificationCode() = verificationCode

    fun setVerificationCode(verificationCode: String?) {
        this.verificationCode = verificationCode
        notifyFieldChanged(verificationCodeField)
    }

    /**
     * A disabled card counts as registered even without a cardId. resetFields uses this to keep
     * the card number.
     */
    fun isCardRegistered() = disabled || cardId != null

    fun isCardDisabled() = disabled

    fun isExpirationRequired() = disabled || cardId != null

    fun isNewPaymentCard() = isNewPaymentCard

    /**
     * A new card needs all three values, while an existing card needs only the verification code.
     */
    fun isComplete(): Boolean =
        if (isNewPaymentCard) {
            (cardNumberField.isNotEmpty(cardNumber) &&
                expirationDateField.isNotEmpty(expirationDate) &&
                verificationCodeField.isNotEmpty(verificationCode))
        } else {
            verificationCodeField.isNotEmpty(verificationCode)
        }

    fun removeObserver(observer: PaymentCardObserver) {
        observerSet.remove(observer)
    }

    /**
     * Clears only the values that are not locked. The card number stays when the card is
     * registered, the expiry stays when isExpirationRequired is true, and the code stays when the
     * card is disabled.
     */
    fun resetFields() {
        fields.forEach { field ->
            when (field) {
                is PaymentCardNumberField -> {
                    if (!isCardRegistered()) setCardNumber(null)
                }

                is ExpiryDateField -> {
                    if (!isExpirationRequired()) setExpirationDate(null)
                }

                is PaymentCardVerificationCodeField -> {
                    if (!isDisabled()) setVerificationCode(null)
                }
            }
        }
        setCurrentField(null)
        // Makes sure observers get a null focus even when it was already null. If focus had been
        // set, they receive null twice.
        notifyCurrentFieldChanged(null)
    }

    fun focusFirstField() {
        // For an existing card, fields[0] is the verification code field. Observers are notified
        // again with the new focus, so on a change they hear it twice.
        setCurrentField(fields[0])
        notifyCurrentFieldChanged(getFirst())
    }

    fun focusCardNumber() {
        setCurrentField(cardNumberField)
    }

    fun focusExpirationDate() {
        setCurrentField(expirationDateField)
    }

    fun focusVerificationCode() {
        setCurrentField(verificationCodeField)
    }

    override fun clear() {
        setCurrentField(null)
    }

    override fun setLabel(
        field: CustomInputField,
        labelField: String?,
    ) {
        // Sends the text to the setter that matches the field's type. Fields of any other type are
        // ignored.
        when (field) {
            is PaymentCardNumberField -> setCardNumber(labelField)
            is ExpiryDateField -> setExpirationDate(labelField)
            is PaymentCardVerificationCodeField -> setVerificationCode(labelField)
        }
    }

    override fun isStorable(): Boolean = storable

    override fun getLabel(field: CustomInputField): String? =
        when (field) {
            is PaymentCardNumberField -> cardNumber
            is ExpiryDateField -> expirationDate
            is PaymentCardVerificationCodeField -> verificationCode
            else -> null
        }

    override fun reset() {
        // Observers are removed before the code is cleared, so that clear sends them no
        // notification.
        super<ViewModelState>.reset()
        clearObservers()
        setVerificationCode(null)
    }

    override fun getFirst(): CustomInputField? = currentField

    // Moves the focus to the field following the current one, or clears it after the last field.
    override fun getLast(): CustomInputField? {
        if (getFirst() != null) {
            val next =
                fields.indexOfFirst { it::class == getFirst()!!::class } + 1
            setCurrentField(
                if (next < fields.size) {
                    fields[next]
                } else {
                    null
                },
            )
        }
        return getFirst()
    }

    fun setCurrentField(field: CustomInputField?) {
        // Compared with equals, so setting the same field again sends no notification.
        if (getFirst() != field) {
            currentField = field
            notifyCurrentFieldChanged(field)
        }
    }

    fun addObserver(observer: PaymentCardObserver) {
        observerSet.add(observer)
    }

    fun clearObservers() {
        observerSet.clear()
    }
}
