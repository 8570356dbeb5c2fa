/*
 * Presenter contract for the finalize-cancellation screen, with only Startable behaviour.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import app.hra.base.Startable

interface FinalizeCancellationPresenter : Startable
