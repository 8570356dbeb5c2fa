/*
 * Ties a NetworkChangeReceiver to a lifecycle owner, registering it on start and unregistering it
 * on stop. When the network drops and the callback's isNetworkLost returns true, it shows an error
 * snackbar whose action reports setDisplayed(false). When the network returns it reports
 * setDisplayed(true) and dismisses the snackbar. While callback is null, a loss shows nothing.
 */
package com.velbemex.core.ui.activity.lifecycleobserver

import android.content.Context
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.velbemex.core.ui.R
import app.ui.text.SnackbarHelper

open class BaseHRANetworkObserver(private val context: Context, private val snackBarParentView: View) : DefaultLifecycleObserver, NetworkChangeReceiver.Listener {

    interface Callback {
        fun isNetworkLost(): Boolean
        fun setDisplayed(status: Boolean)
    }

    /**
     * Created at construction with this observer as its listener, so network events reach
     * onNetworkLost and onNetworkAvailable below.
     */
    private val networkChangeReceiver = NetworkChangeReceiver(context, this)
    private var errorSnackBar: Snackbar? = null
    protected var callback: Callback? = null

    override fun onNetworkLost() {
        if (callback?.isNetworkLost() == true) {
            // Each loss replaces the stored snackbar reference, so only the most recent one is
            // dismissed when the network comes back.
            errorSnackBar = SnackbarHelper.makeErrorActionSnackbar(context, snackBarParentView, R.string.network_error, View.OnClickListener {
                callback?.setDisplayed(false)
            })
            errorSnackBar?.show()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        networkChangeReceiver.register()
    }

    override fun onStop(owner: LifecycleOwner) {
        networkChangeReceiver.unregister()
    }

    override fun onNetworkAvailable() {
        callback?.setDisplayed(true)
        errorSnackBar?.dismiss()
    }

}
