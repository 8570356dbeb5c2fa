/*
 * Lets a screen hold a CompanionPresenter and report core errors to the user.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.base

import app.hra.base.StartableHolder
import com.velbemex.core.model.Error

interface CompanionView : StartableHolder<CompanionPresenter> {

    fun showError(error: Error)
}
