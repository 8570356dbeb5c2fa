package com.velbemex.vsc.mobile.horaireetresa.android.ui.observer

import android.widget.FrameLayout
import com.velbemex.core.ui.activity.lifecycleobserver.BaseHRANetworkObserver
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BaseActivity

class HRANetworkObserver(hraActivity: BaseActivity, frameLayout: FrameLayout) :
    BaseHRANetworkObserver(hraActivity, frameLayout), BaseHRANetworkObserver.Callback {

    init {
        // The observer is its own Callback, so the base class reads and writes the flag through
        // preferences.
        this.callback = this
    }

    /**
     * Network-lost state is the stored show-network-error flag, so it outlasts this activity.
     */
    override fun isNetworkLost(): Boolean = AppPreferences2.shouldShowNetworkError()

    override fun setDisplayed(value: Boolean) {
        AppPreferences2.setShowNetworkError(value)
    }
}
