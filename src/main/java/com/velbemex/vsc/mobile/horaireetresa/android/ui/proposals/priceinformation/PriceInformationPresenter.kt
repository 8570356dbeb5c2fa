/*
 * Marker presenter type for the price screen, adding nothing beyond Startable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.priceinformation

import app.hra.base.Startable

interface PriceInformationPresenter : Startable {}
