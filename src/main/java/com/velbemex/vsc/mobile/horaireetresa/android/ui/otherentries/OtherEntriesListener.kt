/*
 * Startable callbacks for the other-entries screen, adding a dismiss action.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.otherentries

import app.hra.base.Startable

interface OtherEntriesListener : Startable {
    fun onDismiss()
}
