package com.velbemex.vsc.mobile.horaireetresa.android.ui.observer

import android.widget.FrameLayout
import com.velbemex.core.ui.activity.lifecycleobserver.BaseHRANetworkObserver
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity

class HRANetworkObserver(hraActivity: BaseActivity, frameLayout: FrameLayout) :
    BaseHRANetworkObserver(hraActivity, frameLayout), BaseHRANetworkObserver.Callback2 {

    init {
        // The observer is its own Callback2, so the base class reads and writes the flag through
        // preferences.
        this.setListener(this)
    }

    /**
     * Network-lost state is the stored error-logged flag, so it outlasts this activity.
     */
    override fun isNetworkLost(): Boolean = AppPreferences2.isErrorLogged()

    override fun setDisplayed(value: Boolean) {
        AppPreferences2.setErrorLogged(value)
    }
}
