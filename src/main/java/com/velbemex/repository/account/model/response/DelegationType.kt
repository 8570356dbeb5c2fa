/*
 * Three delegation levels, ALL, RESTRICTED or NONE, with no further data.
 */
package com.velbemex.repository.account.model.response

enum class DelegationType {
    ALL, RESTRICTED, NONE
}
