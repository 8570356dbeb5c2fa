/*
 * Serializable record of a web account's login, id and token, with an optional password.
 */
package com.velbemex.core.model.common

import java.io.Serializable

data class WebAccount(val login: String, val id: String, val password: String?, val token: String) : Serializable
