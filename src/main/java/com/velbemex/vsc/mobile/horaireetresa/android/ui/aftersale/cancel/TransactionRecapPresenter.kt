/*
 * Presenter contract for the transaction recap, adding nothing beyond Startable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import app.hra.base.Startable

interface TransactionRecapPresenter : Startable
