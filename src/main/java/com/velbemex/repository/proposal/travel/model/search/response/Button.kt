/*
 * Holds a button's title and target URL; either may be null.
 */
package com.velbemex.repository.proposal.travel.model.search.response

data class Button(val title: String?, val url: String?)
