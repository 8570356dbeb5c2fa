/*
 * Holds one nullable code string in a private field that outside code cannot read.
 */
package com.velbemex.repository.account.model.query

data class AuthenticateConnectQuery(private val code: String?)
