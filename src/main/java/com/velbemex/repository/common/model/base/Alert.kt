package com.velbemex.repository.common.model.base

/**
 * An [Alert] from service
 *
 */
data class Alert(val code: String, val label: String?)
