/*
 * Display side of the other-entries screen: holds its listener and shows entries for a login flow,
 * positions, loading or an error.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.otherentries

import app.hra.base.StartableHolder
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow

interface OtherEntriesView : StartableHolder<OtherEntriesListener> {

    fun showEntries(loginFlow: LoginFlow)

    fun showPositions(list: MutableList<Int>)

    fun showLoading()

    fun showError()

}
