/*
 * Two travel classes, FIRST and SECOND, used by agents and recipients.
 */
package com.velbemex.repository.account.model.response

enum class TravelClass {
    FIRST,
    SECOND
}
