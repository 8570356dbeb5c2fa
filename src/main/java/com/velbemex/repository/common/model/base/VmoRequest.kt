package com.velbemex.repository.common.model.base

/**
 * Request wrapper: the payload is held in a `request` field.
 *
 */
data class VmoRequest<T>(val request: T)
