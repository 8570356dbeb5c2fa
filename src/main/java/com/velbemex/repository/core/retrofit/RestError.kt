/*
 * Holds the code and optional label parsed from an error body.
 */
package com.velbemex.repository.core.retrofit

data class RestError(val code: String,
                     val label: String?)
