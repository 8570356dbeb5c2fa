/*
 * Holds three optional, private parts of an account update request.
 */
package com.velbemex.repository.account.model.query

data class UpdateQuery(private val contact: Contact?, private val preferences: Preferences?, private val user: User?)
