/*
 * Account flags and counts that formatAccountDetails joins into one pipe-separated mode string.
 */
package app.hr.labels

data class CustomerAccountDetails(
    val type: AccountType,
    val hasFceCode: Boolean,
    val isConnect: Boolean,
    val bradeLiaCount: Int,
    val fidelityCardCount: Int,
    val isAgent: Boolean,
    val isRecipient: Boolean
)
