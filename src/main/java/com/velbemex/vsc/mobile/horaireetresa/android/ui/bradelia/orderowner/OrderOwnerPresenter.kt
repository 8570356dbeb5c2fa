/*
 * start() prefills the form; onSubmit validates raw field values and reports either errors or the
 * accepted owner to the view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.orderowner

import app.hra.base.Startable

interface OrderOwnerPresenter : Startable {
    override fun start()

    fun onSubmit(
        civilityMr: Boolean,
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        newsletterOptIn: Boolean
    )
}
