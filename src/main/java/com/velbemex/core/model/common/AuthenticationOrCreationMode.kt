package com.velbemex.core.model.common

/**
 * Connexion methods
 */
data class AuthenticationOrCreationMode(
    val mode: String,
    val isEnabled: Boolean,
    val connectURL: String?,
    val isCreation: Boolean = false
)
