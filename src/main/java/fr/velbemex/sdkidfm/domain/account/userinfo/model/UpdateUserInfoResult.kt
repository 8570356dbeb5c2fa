/*
 * Update outcome: a success flag and an optional ResultError, null by default.
 */
package fr.velbemex.sdkidfm.domain.account.userinfo.model

import fr.velbemex.sdkidfm.domain.common.ResultError

data class UpdateUserInfoResult(val updated: Boolean, val resultError: ResultError? = null)
