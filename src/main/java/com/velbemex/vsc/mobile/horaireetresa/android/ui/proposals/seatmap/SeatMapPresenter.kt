package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.seatmap

import app.hra.base.Startable

/** @suppress */
interface SeatMapPresenter : Startable
