/*
 * Every field is nullable, even the eligibility flag, so any may be absent.
 */
package com.velbemex.repository.account.model.response

data class ConnectInformation(
    val eligibleConnect: Boolean?,
    val migrationToken: String?,
    val creationUrl: String?,
    val updateAccountUrl: String?,
    val authenticationUrl: String?
)
