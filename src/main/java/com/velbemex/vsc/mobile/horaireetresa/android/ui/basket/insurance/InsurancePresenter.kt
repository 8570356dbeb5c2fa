/*
 * Presenter type for the insurance screen; it adds nothing to Startable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.insurance

import app.hra.base.Startable

interface InsurancePresenter : Startable
