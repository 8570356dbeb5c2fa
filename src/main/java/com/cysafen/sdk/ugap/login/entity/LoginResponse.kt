/*
 * Holds the login reply: whether access was granted, and the issued token.
 */
package com.cysafen.sdk.ugap.login.entity

import com.google.gson.annotations.SerializedName

data class LoginResponse(
	@SerializedName("authorized") val authorized: Boolean,
	@SerializedName("token") val token: String
)
