/*
 * Serializable value holding an eligibility flag that defaults to false, an optional migration
 * token and three optional URLs, all null by default.
 */
package com.velbemex.core.model.common

import java.io.Serializable

data class ConnectInformation(val eligibleConnect: Boolean = false,
                              val migrationToken: String? = null,
                              val creationUrl: String? = null,
                              val authenticationUrl: String? = null,
                              val updateAccountUrl: String? = null
) : Serializable
