/*
 * The sealed base of error kinds, extended here by the local and remote types that each wrap a
 * reason.
 */
package com.velbemex.core.model

sealed class ErrorType
